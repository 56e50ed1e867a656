/*
 * Starts a timed round. It hands a fresh bean to startOneGame, colors fourText2 and runs a linear
 * 0–1000 countdown over 7092 ms, which ThirdSentenceProgressListener turns into progress and an
 * end-of-round step.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.melteria.dtpd.bean.ReadAloudSonBean;

import java.util.ArrayList;

public  class ThirdSentenceStarter implements Runnable {
    public  final  ReadAloudActivity activity;
    public  final ArrayList list;

    public ThirdSentenceStarter(ReadAloudActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        ReadAloudSonBean bean = new ReadAloudSonBean();
        activity.startOneGame(bean);
        activity.binding.fourText2.setTextColor(Color.parseColor("#1296E9"));
        // This overwrites the activity's countdownAnimator, so the field now holds this round's
        // animator.
        activity.countdownAnimator = ValueAnimator.ofInt( 0 , 1000 );
        activity.countdownAnimator.setInterpolator( new LinearInterpolator() );
        activity.countdownAnimator.setDuration( 7092 );
        activity.countdownAnimator.addUpdateListener(new  ThirdSentenceProgressListener(this,bean));
        activity.countdownAnimator.start();
    }
}
