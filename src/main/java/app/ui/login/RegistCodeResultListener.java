/*
 * When the registration code request succeeds, starts the activity's timer and ignores the
 * returned data. Errors fall through to the base observer.
 */
package app.ui.login;

import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.databinding.ActivityRegistCodeBinding;
import com.melteria.dtpd.ui.login.LoginhipViewModel;
import com.melteria.dtpd.ui.login.RegistCodeActivity;

public class RegistCodeResultListener extends BaseActivity<LoginhipViewModel, ActivityRegistCodeBinding>.ResultObserver<Object> {
    public final RegistCodeActivity activity;

    public RegistCodeResultListener(RegistCodeActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The timer is started only after success.
        activity.timer.start();
    }
}
