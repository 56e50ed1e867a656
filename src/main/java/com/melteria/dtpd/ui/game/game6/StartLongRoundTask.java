/*
 * Starts the long round when run. It opens a fresh ReadAloudSonBean through startOneGame, recolors
 * threeText1 to #1296E9, and drives a linear 0–1000 countdown over 9364 ms whose listener ends the
 * round.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.melteria.dtpd.bean.ReadAloudSonBean;

import java.util.ArrayList;

public class StartLongRoundTask implements Runnable {

    /**
     * Both fields are public because LongRoundProgressListener reads them to reach the activity's
     * views, player, handler and endOneGame.
     */
    public final ReadAloudActivity activity;
    public final ArrayList list;

    public StartLongRoundTask(ReadAloudActivity readAloudActivity, ArrayList list) {
        this.activity=readAloudActivity;
        this.list=list;
    }

    @Override
    public void run() {
        ReadAloudSonBean oneGameData = new ReadAloudSonBean();
        activity. startOneGame(oneGameData);
        activity.binding.threeText1.setTextColor(Color.parseColor("#1296E9"));

        // Replaces the stored animator; the lines below depend on this order.
        activity.countdownAnimator = ValueAnimator.ofInt(0, 1000);
        activity.countdownAnimator.setInterpolator(new LinearInterpolator());
        // Over 9364 ms the linear animator advances about 107 units per second, one unit every
        // 9.364 ms.
        activity.countdownAnimator.setDuration(9364);
        activity.countdownAnimator.addUpdateListener(new LongRoundProgressListener(this,oneGameData));
        activity.countdownAnimator.start();
    }
}
