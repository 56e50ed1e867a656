/*
 * Reacts to a loaded report by opening the report detail screen. The report is passed as the
 * "bean" serializable extra, and finish-after is set on the starter. Error and failure handling
 * are left to the base observer, since neither is overridden.
 */
package app.ui.game.reportloading;

import app.util.ActivityStarter;

import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.bean.ReportBean;
import com.melteria.dtpd.databinding.ActivityReportLoadingBinding;
import com.melteria.dtpd.ui.game.GameTitleViewModel;
import com.melteria.dtpd.ui.game.report.ReportDetailActivity;
import com.melteria.dtpd.ui.game.report.ReportLoadingActivity;

public class ReportLoadingResultListener extends BaseActivity<GameTitleViewModel, ActivityReportLoadingBinding>.ResultObserver<ReportBean> {
    public final ReportLoadingActivity activity;

    public ReportLoadingResultListener(ReportLoadingActivity activity) {
        // Binds the inner observer to this activity as its enclosing instance.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReportBean data) {
        //goto report detail activity
        ActivityStarter starter = ActivityStarter.from(activity, ReportDetailActivity.class);
        starter.putSerializableExtra("bean", data);
        starter.setFinishAfter(true);
        starter.start();
    }
}
