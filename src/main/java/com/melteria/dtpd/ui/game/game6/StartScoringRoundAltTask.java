/*
 * Starts the alternate scoring round when run. It registers a fresh bean with startOneGame,
 * recolors twoText3 and runs a linear 0–1000 countdown over 5524 ms. Its
 * ScoringRoundAltProgressListener then averages the round's readings.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.melteria.dtpd.bean.ReadAloudSonBean;

import java.util.ArrayList;

public class StartScoringRoundAltTask implements Runnable {

    public final ReadAloudActivity activity;
    /**
     * Raw list that ScoringRoundAltProgressListener sums over, casting each element to
     * ReadAloudSonBean.
     */
    public final ArrayList list;

    public StartScoringRoundAltTask(ReadAloudActivity readAloudActivity, ArrayList list) {
        this.activity=readAloudActivity;
        this.list=list;
    }

    @Override
    public void run() {
        ReadAloudSonBean oneGameData = new ReadAloudSonBean();
        activity. startOneGame(oneGameData);
        activity.binding.twoText3.setTextColor(Color.parseColor("#1296E9"));

        // Must be stored before the lines below, which all read this animator.
        activity.countdownAnimator = ValueAnimator.ofInt(0, 1000);
        activity.countdownAnimator.setInterpolator(new LinearInterpolator());
        activity.countdownAnimator.setDuration(5524);
        // The listener is given this task and the bean opened above, so it can end this round and
        // score task.list.
        activity.countdownAnimator.addUpdateListener(new ScoringRoundAltProgressListener(this,oneGameData));
        activity.countdownAnimator.start();
    }
}
