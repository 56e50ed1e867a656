/*
 * Starts the short round when run. It registers a new bean through startOneGame, recolors
 * sixText1, and runs a linear countdown over 5133 ms. ShortRoundProgressListener ends the round
 * when the countdown finishes.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.melteria.dtpd.bean.ReadAloudSonBean;

import java.util.ArrayList;

public class StartShortRoundTask implements Runnable {

    /**
     * Public so ShortRoundProgressListener can read the activity and forward the list to
     * endOneGame.
     */
    public final ReadAloudActivity activity;
    public final ArrayList list;

    public StartShortRoundTask(ReadAloudActivity readAloudActivity, ArrayList list) {
        this.activity=readAloudActivity;
        this.list=list;
    }

    @Override
    public void run() {
        ReadAloudSonBean oneGameData = new ReadAloudSonBean();
        activity. startOneGame(oneGameData);
        activity.binding.sixText1.setTextColor(Color.parseColor("#1296E9"));
        //进度条在动画时长内从0走到1000
        activity.countdownAnimator = ValueAnimator.ofInt(0, 1000);
        // The animator is replaced first, so these lines act on the new one.
        activity.countdownAnimator.setInterpolator(new LinearInterpolator());
        activity.countdownAnimator.setDuration(5133);
        // Handing over the same bean lets endOneGame close the round that startOneGame opened at
        // the top of run.
        activity.countdownAnimator.addUpdateListener(new ShortRoundProgressListener(this,oneGameData));
        activity.countdownAnimator.start();
    }
}
