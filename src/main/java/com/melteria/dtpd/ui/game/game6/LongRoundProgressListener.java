/*
 * Advances the long round's progress bar on each animator frame. On the last frame it ends the
 * round, plays a ding and schedules threeFinishRunnable two seconds later. The task and the bean
 * come from StartLongRoundTask.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;

import com.melteria.dtpd.R;
import com.melteria.dtpd.bean.ReadAloudSonBean;

/**
 * 进度Listener
 */
public  class LongRoundProgressListener implements ValueAnimator.AnimatorUpdateListener {

    private final StartLongRoundTask task;
    private final ReadAloudSonBean bean;

    public LongRoundProgressListener(StartLongRoundTask task, ReadAloudSonBean bean) {
        this.task=task;
        this.bean=bean;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final int progressValue = (int) animation.getAnimatedValue();
        task.activity.binding.threeProgress1.setProgress(progressValue);
        // An int animator from 0 to 1000 reaches 1000 only at its final fraction, so this block
        // runs when the round's time is up.
        if (progressValue == 1000) {
            task. activity.endOneGame(task.list,bean);
            task. activity.mediaPlayer.release();
            task. activity.mediaPlayer = MediaPlayer.create(task. activity, R.raw.ding);
            //开始播放声音
            task. activity.mediaPlayer.start();
            task.activity.handler.postDelayed(task.activity.threeFinishRunnable, 2000);
        }
    }
}
