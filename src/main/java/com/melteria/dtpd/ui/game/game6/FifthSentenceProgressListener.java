/*
 * Gets every frame of the countdown that FifthSentenceStarter starts, and reaches all shared state
 * (binding, mediaPlayer, handler, the round list) through that starter's activity. Earlier frames
 * only move the bar; the last frame gives this round's bean to endOneGame and chains to the next
 * step.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;

import com.melteria.dtpd.R;
import com.melteria.dtpd.bean.ReadAloudSonBean;

/**
 * Drives progress bar fiveProgress1 from the countdown. At the end it closes the round, plays a
 * sound and posts fiveFinishRunnable 2 s later.
 */
public  class FifthSentenceProgressListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * This is the same bean that was passed to startOneGame when this countdown began, so
     * endOneGame closes the round that was opened.
     */
    public final ReadAloudSonBean bean;
    public final FifthSentenceStarter starter;
    public FifthSentenceProgressListener(FifthSentenceStarter starter, ReadAloudSonBean bean) {
        this.starter = starter;
        this.bean = bean;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        starter.activity.binding.fiveProgress1.setProgress(value);
        // IntEvaluator truncates, so frames before the end stay below 1000 and only the last frame
        // of ofInt(0, 1000) enters here.
        if (value == 1000) {
            starter.activity.endOneGame(starter.list, bean);
            starter.activity.mediaPlayer.release();
            starter.activity.mediaPlayer = MediaPlayer.create(starter.activity, R.raw.ding);
            starter.activity.mediaPlayer.start();
            starter.activity.handler.postDelayed(starter.activity.fiveFinishRunnable, 2000);
        }
    }
}
