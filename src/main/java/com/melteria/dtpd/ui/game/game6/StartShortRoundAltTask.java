/*
 * Starts the short alternate round when run. It creates a bean for startOneGame, recolors
 * sixText2, and starts a linear 0–1000 countdown lasting 5133 ms. Its
 * ShortRoundAltProgressListener ends the round and plays a ding.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.melteria.dtpd.bean.ReadAloudSonBean;

import java.util.ArrayList;

public class StartShortRoundAltTask implements Runnable {

    /**
     * Public so ShortRoundAltProgressListener can reach the activity's views, player and handler,
     * and pass the list to endOneGame.
     */
    public final ReadAloudActivity activity;
    public final ArrayList list;

    public StartShortRoundAltTask(ReadAloudActivity readAloudActivity, ArrayList list) {
        this.activity=readAloudActivity;
        this.list=list;
    }

    @Override
    public void run() {
        ReadAloudSonBean oneGameData=new ReadAloudSonBean();
        activity. startOneGame(oneGameData);
        activity.binding.sixText2.setTextColor(Color.parseColor("#1296E9"));

        // The new animator must be stored before the lines below, or they would act on the old one.
        activity.countdownAnimator = ValueAnimator.ofInt(0, 1000);
        activity.countdownAnimator.setInterpolator(new LinearInterpolator());
        activity.countdownAnimator.setDuration(5133);
        // The bean given to the listener is the one startOneGame received, so both ends of the
        // round share it.
        activity.countdownAnimator.addUpdateListener(new ShortRoundAltProgressListener(this,oneGameData));
        activity.countdownAnimator.start();
    }
}
