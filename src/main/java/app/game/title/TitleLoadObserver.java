/*
 * Waits for the title screen's load call to succeed, then lets the loading view finish its
 * animation. In that finish callback it opens the game screen that matches the activity's drug
 * detail id, passing the id, the remind id, the Long received as the start value and the detail's
 * times. On error or failure it runs the base observer handling and then closes the title
 * activity. The activity's binding, drugDetail and remindId are read only when the callback runs.
 */
package app.game.title;

import app.util.ActivityStarter;

import com.lihang.smartloadview.SmartLoadingView;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.databinding.GameTitleActivityBinding;
import com.melteria.dtpd.ui.game.GameTitleActivity;
import com.melteria.dtpd.ui.game.GameTitleViewModel;
import com.melteria.dtpd.ui.game.game1.WalkLineActivity;
import com.melteria.dtpd.ui.game.game2.StrideWalkActivity;
import com.melteria.dtpd.ui.game.game3.TurnWalkActivity;
import com.melteria.dtpd.ui.game.game4.HorizontalWalkActivity;
import com.melteria.dtpd.ui.game.game5.RotateActivity;
import com.melteria.dtpd.ui.game.game6.ReadAloudActivity;

/**
 * 游戏标题加载观察者，加载完成后启动相应的游戏Activity
 */
public class TitleLoadObserver extends BaseActivity<GameTitleViewModel, GameTitleActivityBinding>.BaseObserver<Long> {

    /**
     * Title activity that supplies the binding, drug detail and remind id for the launch, and that
     * is closed on error or failure.
     */
    public final GameTitleActivity activity;

    public TitleLoadObserver(GameTitleActivity activity) {
        // BaseObserver is an inner class of BaseActivity, so this qualified super call makes the
        // given activity the observer's enclosing instance.
        activity.super();
        this.activity = activity;
    }

    /**
     * The finish listener captures the start value, and it is sent unchanged as the serializable
     * useStart extra. The drug detail is checked only after the loading animation ends, not when
     * the result arrives.
     */
    @Override
    public void onSuccess(Long start) {
        //加载完成，跳转到响应的游戏页面
        activity.binding.loadingView.finishLoading(new SmartLoadingView.FinishListener() {
            @Override
            public void onFinished() {
                // Ids map as 1 walk line, 6 turn walk, 2 horizontal walk, 5 rotate, 4 read aloud
                // and 3 stride walk. Any other id matches no branch, so no game starts and the
                // title activity stays open. Every branch sets the same extras and starter
                // options, so a new game needs a branch that copies all of them.
                if (activity.drugDetail.getDrugDetailId() == 1) {
                    ActivityStarter from = ActivityStarter.from(activity, WalkLineActivity.class);
                    from.putIntExtra("drugDetailId", activity.drugDetail.getDrugDetailId());
                    from.putStringExtra("remindId", activity.remindId);
                    // The game receives the start value from the load call under the key useStart.
                    from.putSerializableExtra("useStart", start);
                    from.putIntExtra("time", activity.drugDetail.getTimes());
                    from.setAnimations(0, 0);
                    from.setFinishAfter(true);
                    from.start();
                } else if (activity.drugDetail.getDrugDetailId() == 6) {
                    ActivityStarter from = ActivityStarter.from(activity, TurnWalkActivity.class);
                    from.putIntExtra("drugDetailId", activity.drugDetail.getDrugDetailId());
                    from.putStringExtra("remindId", activity.remindId);
                    from.putSerializableExtra("useStart", start);
                    from.putIntExtra("time", activity.drugDetail.getTimes());
                    from.setAnimations(0, 0);
                    from.setFinishAfter(true);
                    from.start();
                }else if (activity.drugDetail.getDrugDetailId() == 2) {
                    ActivityStarter from = ActivityStarter.from(activity, HorizontalWalkActivity.class);
                    from.putIntExtra("drugDetailId", activity.drugDetail.getDrugDetailId());
                    from.putStringExtra("remindId", activity.remindId);
                    from.putSerializableExtra("useStart", start);
                    from.putIntExtra("time", activity.drugDetail.getTimes());
                    from.setAnimations(0, 0);
                    from.setFinishAfter(true);
                    from.start();
                } else if (activity.drugDetail.getDrugDetailId() == 5) {
                    ActivityStarter from = ActivityStarter.from(activity, RotateActivity.class);
                    from.putIntExtra("drugDetailId", activity.drugDetail.getDrugDetailId());
                    from.putStringExtra("remindId", activity.remindId);
                    from.putSerializableExtra("useStart", start);
                    from.putIntExtra("time", activity.drugDetail.getTimes());
                    from.setAnimations(0, 0);
                    from.setFinishAfter(true);
                    from.start();
                }else if (activity.drugDetail.getDrugDetailId() == 4) {
                    ActivityStarter from = ActivityStarter.from(activity, ReadAloudActivity.class);
                    from.putIntExtra("drugDetailId", activity.drugDetail.getDrugDetailId());
                    from.putStringExtra("remindId", activity.remindId);
                    from.putSerializableExtra("useStart", start);
                    from.putIntExtra("time", activity.drugDetail.getTimes());
                    from.setAnimations(0, 0);
                    from.setFinishAfter(true);
                    from.start();
                } else if (activity.drugDetail.getDrugDetailId() == 3) {
                    ActivityStarter from = ActivityStarter.from(activity, StrideWalkActivity.class);
                    from.putIntExtra("drugDetailId", activity.drugDetail.getDrugDetailId());
                    from.putStringExtra("remindId", activity.remindId);
                    from.putSerializableExtra("useStart", start);
                    from.putIntExtra("time", activity.drugDetail.getTimes());
                    from.setAnimations(0, 0);
                    from.setFinishAfter(true);
                    from.start();

                }
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        // Base handling runs first, and then the title activity is finished, because a game is
        // only opened after a successful load.
        super.onError(e);
        activity.finish();
    }

    @Override
    public void onFailure(String s) {
        // Handled the same way as onError: base handling, then the title screen closes instead of
        // waiting.
        super.onFailure(s);
        activity.finish();
    }
}
