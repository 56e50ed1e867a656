/*
 * Starts the scoring round when run. It opens a new bean through startOneGame, recolors sixText3
 * and runs a linear 0–1000 countdown over 5133 ms. Its ScoringRoundProgressListener scores the
 * round when the bar fills.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.melteria.dtpd.bean.ReadAloudSonBean;

import java.util.ArrayList;

public class StartScoringRoundTask implements Runnable {

    public final ReadAloudActivity activity;
    public final ArrayList list;

    public StartScoringRoundTask(ReadAloudActivity readAloudActivity, ArrayList list) {
        this.activity=readAloudActivity;
        this.list=list;
    }

    @Override
    public void run() {
        ReadAloudSonBean oneGameData = new ReadAloudSonBean();
        activity. startOneGame(oneGameData);
        activity.binding.sixText3.setTextColor(Color.parseColor("#1296E9"));

        // The animator is stored first, so the calls below configure and start this new one.
        activity.countdownAnimator = ValueAnimator.ofInt(0, 1000);
        activity.countdownAnimator.setInterpolator(new LinearInterpolator());
        // 1000 units over 5133 ms is about 195 units per second.
        activity.countdownAnimator.setDuration(5133);
        activity.countdownAnimator.addUpdateListener(new ScoringRoundProgressListener(this,oneGameData));
        activity.countdownAnimator.start();
    }
}
