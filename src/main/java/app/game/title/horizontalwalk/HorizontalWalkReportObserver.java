/*
 * Handles the result of a horizontal-walk test. It stores the returned SingleTestBean on the
 * activity. While the report id is still 0 it shows a progress dialog; otherwise it opens the
 * report loading screen with that id. On error or failure it runs the base handling and finishes
 * the activity.
 */
package app.game.title.horizontalwalk;

import app.dialog.ProgressDialogBuilder;
import app.util.ActivityStarter;

import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.bean.SingleTestBean;
import com.melteria.dtpd.databinding.ActivityHorizontalwalkBinding;
import com.melteria.dtpd.ui.game.game1.GameViewModel;
import com.melteria.dtpd.ui.game.game4.HorizontalWalkActivity;
import com.melteria.dtpd.ui.game.report.ReportLoadingActivity;

/**
 * 水平走游戏测试结果的观察器
 */
public class HorizontalWalkReportObserver extends BaseActivity<GameViewModel, ActivityHorizontalwalkBinding>.BaseObserver<SingleTestBean> {

    public final HorizontalWalkActivity activity;

    public HorizontalWalkReportObserver(HorizontalWalkActivity activity) {
        // This qualified super call binds the inner BaseObserver to the given activity.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(SingleTestBean singleTest) {
        // The result is stored before branching, so the activity keeps the latest result whether
        // or not the report is ready; in this activity the field is named singleTestBean.
        activity.singleTestBean = singleTest;
        // A report id of 0 means the report is not ready. A new dialog is built for each such
        // result, showing current against total progress, such as 3 of 5.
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
