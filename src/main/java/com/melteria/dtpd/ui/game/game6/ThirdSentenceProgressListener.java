/*
 * Gets every frame of the countdown that ThirdSentenceStarter starts, and reaches the binding,
 * mediaPlayer, handler and round list through that starter's activity. Earlier frames only update
 * the bar; the last frame gives the round's bean to endOneGame and chains onward.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;

import com.melteria.dtpd.R;
import com.melteria.dtpd.bean.ReadAloudSonBean;

/**
 * Drives progress bar fourProgress2 from the countdown. At the end it closes the round, plays a
 * sound and posts fourDelayRunnable 2 s later.
 */
public  class ThirdSentenceProgressListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * This is the bean the starter passed to startOneGame, so endOneGame closes the same round.
     */
    public final ReadAloudSonBean bean;
    public final ThirdSentenceStarter starter;
    public ThirdSentenceProgressListener(ThirdSentenceStarter starter, ReadAloudSonBean bean) {
        this.starter = starter;
        this.bean = bean;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        starter.activity.binding.fourProgress2.setProgress(value);
        // Truncation keeps earlier frames below 1000, so this block runs once per countdown.
        if (value == 1000) {
            starter.activity.endOneGame(starter.list, bean);
            // Releasing first frees the previous player before the shared field is pointed at a
            // new one.
            starter.activity.mediaPlayer.release();
            starter.activity.mediaPlayer = MediaPlayer.create(starter.activity, R.raw.ding);
            starter.activity.mediaPlayer.start();
            starter.activity.handler.postDelayed(starter.activity.fourDelayRunnable, 2000);
        }
    }
}
