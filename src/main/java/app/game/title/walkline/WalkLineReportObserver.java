/*
 * Handles the result of a walk-line test. The returned SingleTestBean is saved to the activity. A
 * report id of 0 shows a progress dialog; any other id starts the report loading screen with that
 * id. Errors and failures fall back to the base handling and then finish the activity.
 */
package app.game.title.walkline;

import app.dialog.ProgressDialogBuilder;
import app.util.ActivityStarter;

import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.bean.SingleTestBean;
import com.melteria.dtpd.databinding.ActivityTestWalkBinding;
import com.melteria.dtpd.ui.game.game1.GameViewModel;
import com.melteria.dtpd.ui.game.game1.WalkLineActivity;
import com.melteria.dtpd.ui.game.report.ReportLoadingActivity;

/**
 * 走直线游戏测试结果的观察器
 */
public class WalkLineReportObserver extends BaseActivity<GameViewModel, ActivityTestWalkBinding>.BaseObserver<SingleTestBean> {

    public final WalkLineActivity activity;

    public WalkLineReportObserver(WalkLineActivity activity) {
        // This qualified super call ties the inner BaseObserver to the given activity.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(SingleTestBean singleTest) {
        // The result is saved first, so the activity has it in both the waiting and the ready
        // case.
        activity.singleTest = singleTest;
        // A report id of 0 means the report is not generated yet. Every such result builds another
        // dialog, and its progress is applied between build and show.
        if (singleTest.getReportId() == 0) {
            //报告未生成好，显示一个进度条
            ProgressDialogBuilder builder = new ProgressDialogBuilder(activity, activity);
            builder.build();
            builder.setProgress(singleTest.getCurrentProgress(), singleTest.getTotalProgress());
            builder.show();
        } else {
            //报告已生成，跳转到结果页
            ActivityStarter from = ActivityStarter.from(activity, ReportLoadingActivity.class);
            from.putIntExtra("reportId", singleTest.getReportId());
            from.setFinishAfter(true);
            from.start();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.finish();
    }

    @Override
    public void onFailure(String s) {
        super.onFailure(s);
        activity.finish();
    }
}
