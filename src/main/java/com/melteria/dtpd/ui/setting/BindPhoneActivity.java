/*
 * Shows the logged-in user's phone number with its middle four digits masked, and opens the phone
 * edit screen when that text is tapped. The number is read again each time the screen starts, so
 * it reflects whatever the login user holds at that moment.
 */
package com.melteria.dtpd.ui.setting;

import android.view.View;

import com.melteria.dtpd.MyApplication;
import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.base.NormalViewModel;
import com.melteria.dtpd.databinding.EditorBindphoneActivityBinding;

import app.util.ActivityStarter;

public class BindPhoneActivity extends BaseActivity<NormalViewModel, EditorBindphoneActivityBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.editor_bindphone_activity;
}


    @Override
    public void initData() {

    }

@Override
public void initListener() {
        // Hands this activity to the layout binding as its click handler, so views wired in the
        // layout reach onClick below.
        binding.setOnClickListener(this);
        binding.titleBar.backView.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so the number is re-read after returning from
        // the edit screen.
        showMaskedPhone();
    }

    /**
     * Requires a number of at least 11 characters, or substring throws. For example, 13812345678
     * becomes 138 + **** + 5678 = 138****5678.
     */
    public final void showMaskedPhone() {

    String phone = MyApplication.getLoginUser().getPhone();
    String  phone1 = phone.substring(0, 3);//提取出前3位
    String  phone3 = phone.substring(7, 11);//提取出后尾数

    binding.actionText.setText(phone1+"****"+phone3);

    }


    @Override
    public void onClick(View v) {
            switch (v.getId()){
                    case R.id.action_text://更改
                            ActivityStarter.from(BindPhoneActivity.this, EditPhoneActivity.class).start();
                            break;
                    case R.id.back_view://返回
                            finish();
                            break;
                    }
    }


}
