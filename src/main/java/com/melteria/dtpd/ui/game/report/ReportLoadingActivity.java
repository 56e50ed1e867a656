/*
 * Shows a loading image and waits 2500 ms before requesting the report whose id came in the
 * intent. The view model's result is observed with this activity as lifecycle owner. Each resource
 * it emits is passed to a ReportLoadingResultListener for handling.
 */
package com.melteria.dtpd.ui.game.report;

import app.data.result.PageState;
import app.ui.game.reportloading.ReportLoadingResultListener;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.bumptech.glide.Glide;
import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.databinding.ActivityReportLoadingBinding;
import com.melteria.dtpd.ui.game.GameTitleViewModel;

import java.util.concurrent.TimeUnit;

/**
 * 展示报告生成加载动画
 */
public class ReportLoadingActivity extends BaseActivity<GameTitleViewModel, ActivityReportLoadingBinding> {
    /**
     * Taken from the intent extra "reportId", defaulting to 0 when absent.
     */
    public int reportId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_loading;
    }

    @Override
    public void initView() {
        reportId=getIntent().getIntExtra("reportId",0);

        Glide.with(binding.iconView)
                .load(R.mipmap.report_loading)
                .centerCrop()
                .into(binding.iconView);

        //延迟加载报告数据
        Observable.timer(2500,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aLong -> {
                    loadReport();
                });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {

    }

    public final void loadReport(){
        // Requested as a single page with no further pages.
        PageState pageState = PageState.create();
        pageState.setHasMore(false);
        // Observed with this activity as owner, so updates stop when it is destroyed; each
        // resource gets a new listener.
        viewModel.getReport(reportId, pageState)
                .observe(this, resource -> resource.handle(new ReportLoadingResultListener(this)));
    }
}
