/*
 * On successful registration, saves the phone number held by the activity and prefixes the user's
 * token with its token head. It then updates the application's user, posts a LoginEvent and opens
 * the main screen with finish-after set.
 */
package app.ui.login;

import app.data.result.LoginEvent;
import app.util.ActivityStarter;
import app.util.SpUtils;

import com.melteria.dtpd.MyApplication;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.bean.User;
import com.melteria.dtpd.databinding.ActivityRegistCodeBinding;
import com.melteria.dtpd.ui.MainActivity;
import com.melteria.dtpd.ui.login.LoginhipViewModel;
import com.melteria.dtpd.ui.login.RegistCodeActivity;

import org.greenrobot.eventbus.EventBus;

public class RegistResultListener extends BaseActivity<LoginhipViewModel, ActivityRegistCodeBinding>.ResultObserver<User> {
    public final RegistCodeActivity activity;

    public RegistResultListener(RegistCodeActivity activity) {
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(User data) {
        SpUtils.putValue("phone", activity.phone);
        // The stored token becomes head plus token; for example, head "X " and token "abc" give "X
        // abc".
        data.setToken(data.getTokenHead() + data.getToken());
        MyApplication.updateUser(data);
        //通知消息
        EventBus.getDefault().post(new LoginEvent(3));
        ActivityStarter starter = ActivityStarter.from(activity, MainActivity.class);
        starter.setFinishAfter(true);
        starter.start();
    }
}
