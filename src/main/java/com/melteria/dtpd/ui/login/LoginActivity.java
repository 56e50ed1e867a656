/*
 * Handles every tap on the sign-in screen in one onClick. The check box flips its own selected
 * state, which is the only record of the agreement. The statusView tap checks the phone, then the
 * agreement, and only then starts RegistCodeActivity with the phone. The two links open
 * WebActivity with an address in the "url" extra, through WebNavigator's goweb1 and goweb2.
 */
package com.melteria.dtpd.ui.login;

import app.ui.login.WebNavigator;
import app.util.ActivityStarter;
import app.util.PhoneUtils;
import app.util.ToastUtils;

import android.view.View;

import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.databinding.LoginActivityBinding;
import com.melteria.dtpd.ui.demo.activity.WebActivity;

/**
 * 登录: the phone is entered and the agreement ticked; RegistCodeActivity then takes the code.
 */
public class LoginActivity extends BaseActivity<LoginhipViewModel, LoginActivityBinding> implements WebNavigator {

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public void initListener() {
        binding.agreementLayout.checkBox.setOnClickListener(this);
        binding.agreementLayout.statusView.setOnClickListener(this);
        binding.agreementLayout.userAgreement.setOnClickListener(this);
        binding.agreementLayout.privacyPolicy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkBox://同意协议
                // Nothing else stores the agreement; the code reads it back from this selected
                // flag.
                binding.agreementLayout.checkBox.setSelected(!binding.agreementLayout.checkBox.isSelected());
                break;
            case R.id.statusView://获取验证码
                // trim drops surrounding spaces before the number is checked and passed on.
                String phone = binding.phoneInput.getText().toString().trim();
                // The phone is checked first, so with a bad number and an unticked box, only the
                // phone message shows.
                if (!PhoneUtils.isValidPhone(phone)) {
                    ToastUtils.showToast("请输入正确手机号");
                } else if (!binding.agreementLayout.checkBox.isSelected()) {
                    ToastUtils.showToast(getString(R.string.agreement_unchecked));
                } else {
                    ActivityStarter starter = ActivityStarter.from(this, RegistCodeActivity.class);
                    // RegistCodeActivity reads this "phone" extra in its initData.
                    starter.putStringExtra("phone", phone);
                    starter.start();
                }
                break;
            case R.id.user_agreement://用户协议
                goweb1();
                break;
            case R.id.privacy_policy://隐私政策
                goweb2();
                break;
        }
    }

    @Override
    public void goweb1() {
        ActivityStarter starter = ActivityStarter.from(this, WebActivity.class);
        starter.putStringExtra("url", "https://docs.example/agreement/agreement.html?channel=2&type=1");
        starter.start();
    }

    @Override
    public void goweb2() {
        ActivityStarter starter = ActivityStarter.from(this, WebActivity.class);
        // This address differs from goweb1's only in its type parameter.
        starter.putStringExtra("url", "https://docs.example/agreement/agreement.html?channel=2&type=2");
        starter.start();
    }
}
