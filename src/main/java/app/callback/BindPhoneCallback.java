/*
 * Handles the result of the phone-binding request made by EditPhoneActivity: on success it puts
 * that activity's pendingPhone into the stored login user, saves the user and closes the screen.
 */
package app.callback;

import com.melteria.dtpd.MyApplication;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.bean.User;
import com.melteria.dtpd.databinding.EditorPhoneActivityBinding;
import com.melteria.dtpd.ui.demo.set.editor.EditorViewModel;
import com.melteria.dtpd.ui.setting.EditPhoneActivity;

public class BindPhoneCallback extends BaseActivity<EditorViewModel, EditorPhoneActivityBinding>.ResultObserver<Object> {
    public final EditPhoneActivity activity;

    public BindPhoneCallback(EditPhoneActivity activity) {
        // ResultObserver is an inner class of BaseActivity, so this qualified super call makes the
        // given activity its enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The stored user takes the new phone; BindPhoneActivity shows it again in onStart.
        User user = MyApplication.getLoginUser();
        user.setPhone(activity.pendingPhone);
        MyApplication.updateUser(user);
        activity.finish();
    }
}
