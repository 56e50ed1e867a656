/*
 * Lets the user change the bound phone number in two steps. First the user enters a number and
 * taps the send text to request an SMS code. Then the user enters the code and confirms. As the
 * code uses them, codeInput holds the phone number and phoneInput holds the SMS code. Each button
 * re-validates the number and stores it in pendingPhone before its request. The view model's
 * LiveData results are handed to callback objects bound to this activity.
 */
package com.melteria.dtpd.ui.setting;

import app.util.KeyboardUtils;
import app.util.PhoneUtils;
import app.util.ToastUtils;
import app.data.result.PageState;
import app.drug.RequestParams;
import app.widget.CodeCountDownTimer;
import app.callback.BindPhoneCallback;
import app.callback.SendCodeCallback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.databinding.EditorPhoneActivityBinding;
import com.melteria.dtpd.ui.demo.set.editor.EditorViewModel;

public class EditPhoneActivity extends BaseActivity<EditorViewModel, EditorPhoneActivityBinding> {

    /**
     * Gates the send button's colour and clickable updates in afterTextChanged. No code here sets
     * it to false.
     */
    public boolean buttonEnabled = true;
    public CodeCountDownTimer countDownTimer;
    /**
     * Holds the number last validated on a button tap. It is the number sent with the SMS code on
     * confirm.
     */
    public String pendingPhone = "";

    @Override
    public int getLayoutId() {
        return R.layout.editor_phone_activity;
    }

@Override
public void initData() {
        // Counts down 60000 ms in 1000 ms ticks, so 60 ticks, on the send text. The timer is only
        // created here; its start is not called in this file.
        countDownTimer = new CodeCountDownTimer(60000, 1000, binding.actionText, buttonEnabled);
    }

    @Override
    public void initListener() {
        binding.setOnClickListener(this);
        binding.titleBar.backView.setOnClickListener(this);
        binding.codeInput.addTextChangedListener(new TextWatcher() {
@Override
public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

@Override
public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

@Override
public void afterTextChanged(Editable editable) {
        String s = editable.toString();
        // Shows the clear icon only while the number field has text.
        if (TextUtils.isEmpty(s)) {
        binding.clearImage.setVisibility(View.INVISIBLE);
        } else {
        binding.clearImage.setVisibility(View.VISIBLE);
        }

        if (buttonEnabled) {

        // Makes the send text active once 11 or more characters are typed. For example, it stays
        // grey at 10 digits and turns primary and clickable at the 11th.
        if (!TextUtils.isEmpty(s) && s.length() >= 11) {
        binding.actionText.setTextColor(getResources().getColor(R.color.colorPrimary));
        binding.actionText.setClickable(true);
        } else {
        binding.actionText.setTextColor(getResources().getColor(R.color.gray_a));
        binding.actionText.setClickable(false);
        }
        }
        }
        });
        }

@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN, so each gesture is tested once. The event is always passed
        // on to super afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
        View v = getCurrentFocus();
        // Hides the keyboard and clears focus from both fields when a touch starts outside the
        // focused view.
        if (KeyboardUtils.isTouchOutside(v, ev)) {
        KeyboardUtils.hideKeyboard(binding.codeInput);
        binding.codeInput.clearFocus();
        binding.phoneInput.clearFocus();
        }
        }
        return super.dispatchTouchEvent(ev);
        }

@Override
public void onClick(View v) {
        switch (v.getId()) {
        case R.id.action_text:
        // Validates before sending. An invalid number shows a toast and sends no request.
        if (PhoneUtils.isValidPhone(getStringByUI(binding.codeInput))) {
        // Stores the number so a later confirm has it; confirm also stores it again before
        // binding.
        pendingPhone = getStringByUI(binding.codeInput);
        sendCode();
        } else {
        ToastUtils.showToast("请输入正确手机号");
        }
        break;
        case R.id.clear_image:
        binding.codeInput.setText("");
        break;
        case R.id.back_view:
            finish();
        break;
        case R.id.confirm_text:
        // Confirm also re-checks the number field, so it works even if the send step used another
        // value.
        if (PhoneUtils.isValidPhone(getStringByUI(binding.codeInput))) {
        pendingPhone = getStringByUI(binding.codeInput);
        bindPhone();
        } else {
        ToastUtils.showToast("请输入正确手机号");
        }
        break;
        }
        }


public final void sendCode() {
        // Builds the request from the field's current text, which equals pendingPhone at this
        // point because onClick sets it just before.
        String params = RequestParams.phoneParams(getStringByUI(binding.codeInput));
        PageState pageState = PageState.create();
        pageState.setHasMore(false);
        // Observing with this activity ties delivery of the result to its lifecycle.
        viewModel.requestSmsCode(
        params,
        pageState
        ).observe(this,
        resource -> resource.handle(new SendCodeCallback(this))
        );
        }

public final void bindPhone() {
        // Pairs the stored phone number with the code typed in phoneInput.
        String params = RequestParams.phoneSmsParams(pendingPhone, getStringByUI(binding.phoneInput));
        PageState pageState = PageState.create();
        pageState.setHasMore(false);
        viewModel.changePhone(
        params,
        pageState
        ).observe(this,
        resource -> resource.handle(new BindPhoneCallback(this))
        );
        }
}
