/*
 * Handles the result of EditPhoneActivity's send-code request; on success it starts that
 * activity's countDownTimer.
 */
package app.callback;

import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.databinding.EditorPhoneActivityBinding;
import com.melteria.dtpd.ui.demo.set.editor.EditorViewModel;
import com.melteria.dtpd.ui.setting.EditPhoneActivity;

public class SendCodeCallback extends BaseActivity<EditorViewModel, EditorPhoneActivityBinding>.ResultObserver<Object> {
    public final EditPhoneActivity activity;

    public SendCodeCallback(EditPhoneActivity activity) {
        // The qualified super call binds this inner ResultObserver to the given activity as its
        // enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The code went to the new phone: the resend countdown starts.
        activity.countDownTimer.start();
    }
}
