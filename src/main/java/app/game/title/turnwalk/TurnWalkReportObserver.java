/*
 * Handles the result of a turn-walk test. The returned SingleTestBean is saved on the activity.
 * While the report id is 0, a progress dialog shows how far generation has got; once an id exists,
 * the report loading screen opens with it. Errors and failures run the base handling and close the
 * activity.
 */
package app.game.title.turnwalk;

import app.dialog.ProgressDialogBuilder;
import app.util.ActivityStarter;

import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.bean.SingleTestBean;
import com.melteria.dtpd.databinding.ActivityTurnWalkBinding;
import com.melteria.dtpd.ui.game.game1.GameViewModel;
import com.melteria.dtpd.ui.game.game3.TurnWalkActivity;
import com.melteria.dtpd.ui.game.report.ReportLoadingActivity;

/**
 * 转身走游戏测试结果的观察器
 */
public class TurnWalkReportObserver extends BaseActivity<GameViewModel, ActivityTurnWalkBinding>.BaseObserver<SingleTestBean> {

    public final TurnWalkActivity activity;

    public TurnWalkReportObserver(TurnWalkActivity activity) {
        // The activity becomes the enclosing instance of the inner BaseObserver through this
        // qualified super call.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(SingleTestBean singleTest) {
        // The result is saved before the check, so the activity holds it whether or not the report
        // exists yet.
        activity.singleTest = singleTest;
        // A report id of 0 means the report is not ready. A fresh dialog is built each time, and
        // its progress is set before it is shown.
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
