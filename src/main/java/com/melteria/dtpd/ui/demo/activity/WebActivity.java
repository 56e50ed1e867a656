package com.melteria.dtpd.ui.demo.activity;

import android.view.View;
import android.webkit.WebViewClient;

import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.base.NormalViewModel;
import com.melteria.dtpd.databinding.WebActivityBinding;

/**
 * Shows the page whose address comes in the "url" extra (user agreement, privacy policy).
 */
public class WebActivity extends BaseActivity<NormalViewModel, WebActivityBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.web_activity;
    }

    @Override
    public void initView() {
        // Links open inside this page, not in an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initListener() {
        binding.titleBar.backView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_view://返回
                finish();
                break;
        }
    }
}
