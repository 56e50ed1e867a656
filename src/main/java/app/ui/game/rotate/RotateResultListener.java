/*
 * Handles the server's answer to a rotate-game submission by saving the returned test state on the
 * activity. A report id of 0 means the test continues, so a progress dialog shows current against
 * total. Any other id opens the report-loading screen with it. An error or failure runs the base
 * handling, then closes the activity.
 */
package app.ui.game.rotate;

import app.dialog.ProgressDialogBuilder;
import app.util.ActivityStarter;

import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.bean.SingleTestBean;
import com.melteria.dtpd.databinding.ActivityRotateBinding;
import com.melteria.dtpd.ui.game.game1.GameViewModel;
import com.melteria.dtpd.ui.game.game5.RotateActivity;
import com.melteria.dtpd.ui.game.report.ReportLoadingActivity;

public class RotateResultListener extends BaseActivity<GameViewModel, ActivityRotateBinding>.ResultObserver<SingleTestBean> {
    public final RotateActivity activity;

    public RotateResultListener(RotateActivity activity) {
        // Qualified super call needed because ResultObserver is an inner class of BaseActivity.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(SingleTestBean data) {
        activity.singleTest = data;//更新数据
        if (data.getReportId() == 0) {
            //dialog
            ProgressDialogBuilder dialogBuilder = new ProgressDialogBuilder(activity, activity);
            dialogBuilder.build();
            dialogBuilder.setProgress(data.getCurrentProgress(), data.getTotalProgress());
            // Shown only after build and setProgress, for example 5 of 12.
            dialogBuilder.show();
        } else {//题做完了；
            ActivityStarter starter = ActivityStarter.from(activity, ReportLoadingActivity.class);
            starter.putIntExtra("reportId", data.getReportId());
            starter.setFinishAfter(true);
            starter.start();
        }
    }

    @Override
    public void onError(Throwable message) {
        super.onError(message);
        activity.finish();
    }

    @Override
    public void onFailure(String error) {
        super.onFailure(error);
        activity.finish();
    }
}
