/*
 * Fills sixProgress2 as the animator from StartShortRoundAltTask runs. On the final frame it ends
 * the round with the task's list and bean, releases and recreates the ding player and starts it,
 * then queues sixDelayRunnable two seconds later.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;

import com.melteria.dtpd.R;
import com.melteria.dtpd.bean.ReadAloudSonBean;

/**
 * 进度Listener
 */
public  class ShortRoundAltProgressListener implements ValueAnimator.AnimatorUpdateListener {

    private final StartShortRoundAltTask task;
    private final ReadAloudSonBean bean;

    public ShortRoundAltProgressListener(StartShortRoundAltTask task, ReadAloudSonBean bean) {
        this.task=task;
        this.bean=bean;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final int progressValue = (int) animation.getAnimatedValue();
        task.activity.binding.sixProgress2.setProgress(progressValue);
        // For an int animator from 0 to 1000, the value equals 1000 only at the end, so this block
        // runs as the countdown completes.
        if (progressValue == 1000) {
            task.activity.endOneGame(task.list,bean);
            task. activity.mediaPlayer.release();
            task. activity.mediaPlayer = MediaPlayer.create(task. activity, R.raw.ding);
            //开始播放声音
            task. activity.mediaPlayer.start();
            task.activity.handler.postDelayed(task.activity.sixDelayRunnable, 2000);
        }
    }
}
