/*
 * Handles the result of a stride-walk test. The returned SingleTestBean is stored on the activity.
 * A report id of 0 brings up a progress dialog; any other id opens the report loading screen with
 * that id. Errors and failures run the base handling and then finish the activity.
 */
package app.game.title.stride;

import app.dialog.ProgressDialogBuilder;
import app.util.ActivityStarter;

import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.bean.SingleTestBean;
import com.melteria.dtpd.databinding.ActivityStrideWalkBinding;
import com.melteria.dtpd.ui.game.game1.GameViewModel;
import com.melteria.dtpd.ui.game.game2.StrideWalkActivity;
import com.melteria.dtpd.ui.game.report.ReportLoadingActivity;

/**
 * 大步走游戏测试结果的观察器
 */
public class StrideWalkReportObserver extends BaseActivity<GameViewModel, ActivityStrideWalkBinding>.BaseObserver<SingleTestBean> {

    public final StrideWalkActivity activity;

    public StrideWalkReportObserver(StrideWalkActivity activity) {
        // This qualified super call makes the activity the enclosing instance of the inner
        // BaseObserver.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(SingleTestBean singleTest) {
        // The result is kept on the activity before the ready check, so it is kept in both
        // branches.
        activity.singleTest = singleTest;
        // A report id of 0 means the report is still being generated. Each such result builds a
        // new dialog and sets its current and total progress before showing it.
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
