/*
 * Settings screen that routes taps to logout, agreement pages, phone binding and back. The two
 * legal pages open a web activity with a URL extra that differs only in its type parameter. The
 * logout and delete entries both show a confirm dialog. On confirm, each clears the login through
 * MyApplication.logOut and restarts MainActivity with isFrom set to 1, finishing this screen.
 */
package com.melteria.dtpd.ui.setting;

import app.dialog.DialogUtils;

import android.view.View;

import com.melteria.dtpd.MyApplication;
import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.databinding.SettingActivityBinding;
import com.melteria.dtpd.ui.MainActivity;
import com.melteria.dtpd.ui.demo.activity.WebActivity;
import com.melteria.dtpd.ui.login.LoginhipViewModel;

import app.util.ActivityStarter;

/**
 * 设置界面
 */

public class SeetActivity extends BaseActivity<LoginhipViewModel, SettingActivityBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.setting_activity;
    }


    @Override
    public void initData() {
    }

    @Override
    public void initListener() {


        binding.titleBar.backView.setOnClickListener(this);
        // Gives the layout binding this activity as click handler, which feeds onClick below.
        binding.setOnClickListener(this);
    }

    /**
     * Opens the user agreement page, type=1 in the query, in WebActivity via the url extra.
     */
    public final void openUserAgreement() {
        ActivityStarter starter = ActivityStarter.from(this, WebActivity.class);
        starter.putStringExtra("url", "https://docs.example/agreement/agreement.html?channel=2&type=1");
        starter.start();
    }

    /**
     * Same page as the agreement but with type=2, for the privacy policy.
     */
    public final void openPrivacyPolicy() {
        ActivityStarter starter = ActivityStarter.from(this, WebActivity.class);
        starter.putStringExtra("url", "https://docs.example/agreement/agreement.html?channel=2&type=2");
        starter.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_text://退出登录
                // The dialog is shown with empty strings for its texts; nothing happens until the
                // user confirms.
                DialogUtils.showCancelDialog(this, "", "", "", new DialogUtils.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // Logs out before starting MainActivity, so the new screen starts without
                        // the old login.
                        MyApplication.logOut();

                        ActivityStarter starter = ActivityStarter.from(SeetActivity.this, MainActivity.class);
                        // Tells MainActivity it was opened from here.
                        starter.putStringExtra("isFrom", "1");
                        // Finishes this settings screen once MainActivity starts.
                        starter.setFinishAfter(true);
                        starter.start();
                    }
                });
                break;
            case R.id.text22://用户协议
                openUserAgreement();
                break;
            case R.id.text23://隐私政策
                openPrivacyPolicy();
                break;
            case R.id.back_view: //返回
                finish();
                break;
            case R.id.text24://绑定手机号
                // Opens the masked phone screen, from which the number can be changed.
                ActivityStarter.from(SeetActivity.this, BindPhoneActivity.class).start();
                break;
            case R.id.action_delete:
                // Runs exactly the same confirm, logout and restart flow as the logout entry
                // above.
                DialogUtils.showCancelDialog(this, "", "", "", new DialogUtils.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        MyApplication.logOut();

                        ActivityStarter starter = ActivityStarter.from(SeetActivity.this, MainActivity.class);
                        starter.putStringExtra("isFrom", "1");
                        starter.setFinishAfter(true);
                        starter.start();
                    }
                });
                break;
        }
    }

}
