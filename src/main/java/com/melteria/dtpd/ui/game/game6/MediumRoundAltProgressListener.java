/*
 * Moves twoProgress2 along the countdown built by StartMediumRoundAltTask. When the bar is full it
 * ends the round with that task's list and bean, swaps in and starts a ding player, and posts
 * twoDelayRunnable after two seconds.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;

import com.melteria.dtpd.R;
import com.melteria.dtpd.bean.ReadAloudSonBean;

/**
 * 进度Listener
 */
public  class MediumRoundAltProgressListener implements ValueAnimator.AnimatorUpdateListener {

    private final StartMediumRoundAltTask task;
    private final ReadAloudSonBean bean;

    public MediumRoundAltProgressListener(StartMediumRoundAltTask task, ReadAloudSonBean bean) {
        this.task=task;
        this.bean=bean;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final int progressValue = (int) animation.getAnimatedValue();
        task.activity.binding.twoProgress2.setProgress(progressValue);
        if (progressValue == 1000) {
            task. activity.endOneGame(task.list,bean);
            // The previous player is released before the field is reassigned, so its resources are
            // freed before the field points at the new ding player.
            task. activity.mediaPlayer.release();
            task. activity.mediaPlayer = MediaPlayer.create(task. activity, R.raw.ding);
            //开始播放声音
            task. activity.mediaPlayer.start();
            task.activity.handler.postDelayed(task.activity.twoDelayRunnable, 2000);
        }
    }
}
