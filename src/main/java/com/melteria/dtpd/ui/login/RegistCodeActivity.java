/*
 * Takes the phone passed in by LoginActivity, asks for a code at once, and signs in with the four
 * typed digits. initListener loops over codeInputs, which initData builds, so it needs initData to
 * have run first. Typing a digit moves focus forward and the last box calls login, while delete on
 * an empty box clears and focuses the one before it. Both requests go through LoginhipViewModel,
 * and their results go to RegistCodeResultListener and RegistResultListener. onDestroy stops the
 * resend timer.
 */
package com.melteria.dtpd.ui.login;

import app.data.result.PageState;
import app.drug.RequestParams;
import app.ui.login.RegistCodeResultListener;
import app.ui.login.RegistResultListener;
import app.widget.CodeCountDownTimer;

import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.databinding.ActivityRegistCodeBinding;

/**
 * 输入验证码: the code is requested for the phone LoginActivity passes; the four digits make
 * the code, and the fourth one logs in.
 */
public class RegistCodeActivity extends BaseActivity<LoginhipViewModel, ActivityRegistCodeBinding> {

    public String phone;
    public CodeCountDownTimer timer;
    public EditText[] codeInputs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist_code;
    }

    @Override
    public void initData() {
        phone = getIntent().getStringExtra("phone");
        binding.hintText.setText(getString(R.string.code_sent_hint, phone));
        codeInputs = new EditText[]{binding.firstCodeInput, binding.secondCodeInput, binding.thirdCodeInput, binding.fourthCodeInput};
        // 60000 ms in 1000-ms ticks gives 60 steps, shown on actionText.
        timer = new CodeCountDownTimer(60000, 1000, binding.actionText, true);
        // The code is requested as soon as the screen opens, without a tap.
        requestCode();
    }

    @Override
    public void initListener() {
        binding.setOnClickListener(this);
        for (int i = 0; i < codeInputs.length; i++) {
            // index is copied into a final local so that each listener keeps its own box.
            final int index = i;
            codeInputs[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // An emptied box, as after a delete, neither moves focus nor logs in.
                    if (editable.length() == 0) {
                        return;
                    }
                    // With four boxes, a digit in box 0, 1 or 2 moves focus to the next box, and a
                    // digit in box 3 tries to log in.
                    if (index < codeInputs.length - 1) {
                        codeInputs[index + 1].requestFocus();
                    } else {
                        login();
                    }
                }
            });
            // 删除键回到前一位
            codeInputs[i].setOnKeyListener((v, keyCode, event) -> {
                // Delete on an empty box that is not the first clears the box before it and moves
                // there, so one press removes the previous digit; returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && index > 0 && codeInputs[index].length() == 0) {
                    codeInputs[index - 1].setText("");
                    codeInputs[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_text://重新获取
                requestCode();
                break;
            case R.id.content_layout://点输入框区域，回到第一个空位
                for (EditText input : codeInputs) {
                    // Focus goes to the first empty box, and when all four are full the loop stops
                    // at the fourth.
                    if (input.length() == 0 || input == binding.fourthCodeInput) {
                        input.requestFocus();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * The four digits in order; shorter while any of them is empty.
     */
    public String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText input : codeInputs) {
            // trim keeps spaces out of the code, so a box holding only a space counts as empty.
            code.append(input.getText().toString().trim());
        }
        return code.toString();
    }

    public final void requestCode() {
        PageState pageState = PageState.create();
        // Each request gets its own PageState with hasMore cleared.
        pageState.setHasMore(false);
        viewModel.requestCode(RequestParams.phoneParams(phone), pageState)
                .observe(this, resource -> resource.handle(new RegistCodeResultListener(this)));
    }

    public final void login() {
        String code = getCode();
        // A short code means a box is empty: with three of four boxes filled, the length is 3 and
        // nothing is sent.
        if (code.length() < codeInputs.length) {
            return;
        }
        // ANDROID_ID is sent as the device number, together with the phone, the code and
        // Build.MODEL.
        String deviceNo = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        PageState pageState = PageState.create();
        pageState.setHasMore(false);
        viewModel.login(RequestParams.deviceParams(phone, code, Build.MODEL, deviceNo), pageState)
                .observe(this, resource -> resource.handle(new RegistResultListener(this)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timer is still null if onDestroy runs before initData, and cancelling it stops ticks
        // once the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
