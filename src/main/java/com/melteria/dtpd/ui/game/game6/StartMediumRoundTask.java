/*
 * Starts the medium round when run. A new bean is registered with startOneGame, twoText1 is
 * recolored, and a linear 0–1000 countdown over 5524 ms is started with a
 * MediumRoundProgressListener that ends the round.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.melteria.dtpd.bean.ReadAloudSonBean;

import java.util.ArrayList;

public class StartMediumRoundTask implements Runnable {

    /**
     * Public so MediumRoundProgressListener can read the activity and the list it forwards to
     * endOneGame.
     */
    public final ReadAloudActivity activity;
    public final ArrayList list;

    public StartMediumRoundTask(ReadAloudActivity readAloudActivity, ArrayList list) {
        this.activity=readAloudActivity;
        this.list=list;
    }

    @Override
    public void run() {
        ReadAloudSonBean oneGameData = new ReadAloudSonBean();
        activity. startOneGame(oneGameData);
        activity.binding.twoText1.setTextColor(Color.parseColor("#1296E9"));


        // This replaces the stored animator before the lines below use it.
        activity.countdownAnimator = ValueAnimator.ofInt(0, 1000);
        activity.countdownAnimator.setInterpolator(new LinearInterpolator());
        activity.countdownAnimator.setDuration(5524);
        // The listener gets the same bean that startOneGame received, so endOneGame closes the
        // round that run opened.
        activity.countdownAnimator.addUpdateListener(new MediumRoundProgressListener(this,oneGameData));
        activity.countdownAnimator.start();
    }
}
