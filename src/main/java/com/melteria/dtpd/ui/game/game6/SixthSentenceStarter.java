/*
 * Starts a timed round. It hands a fresh bean to startOneGame, colors fiveText2 and runs a linear
 * 0–1000 countdown over 12577 ms, which SixthSentenceProgressListener turns into progress and an
 * end-of-round step.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.melteria.dtpd.bean.ReadAloudSonBean;

import java.util.ArrayList;

public  class SixthSentenceStarter implements Runnable {
    public  final  ReadAloudActivity activity;
    public  final ArrayList list;

    public SixthSentenceStarter(ReadAloudActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        ReadAloudSonBean bean = new ReadAloudSonBean();
        activity.startOneGame(bean);
        activity.binding.fiveText2.setTextColor(Color.parseColor("#1296E9"));
        // This overwrites the activity's countdownAnimator, so the field now holds this round's
        // animator.
        activity.countdownAnimator = ValueAnimator.ofInt( 0 , 1000 );
        activity.countdownAnimator.setInterpolator( new LinearInterpolator() );
        activity.countdownAnimator.setDuration( 12577 );
        activity.countdownAnimator.addUpdateListener(new  SixthSentenceProgressListener(this,bean));
        activity.countdownAnimator.start();
    }
}
