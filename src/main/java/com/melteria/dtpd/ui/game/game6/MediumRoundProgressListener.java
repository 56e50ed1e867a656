/*
 * Moves twoProgress1 through the countdown built by StartMediumRoundTask. On the full value it
 * calls endOneGame, replaces and starts the ding player, and hands off to twoFinishRunnable two
 * seconds later.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;

import com.melteria.dtpd.R;
import com.melteria.dtpd.bean.ReadAloudSonBean;

/**
 * 进度Listener
 */
public  class MediumRoundProgressListener implements ValueAnimator.AnimatorUpdateListener {

    private final StartMediumRoundTask task;
    private final ReadAloudSonBean bean;

    public MediumRoundProgressListener(StartMediumRoundTask task, ReadAloudSonBean bean) {
        this.task=task;
        this.bean=bean;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator comes from ofInt, so the boxed Integer casts straight to an int between 0
        // and 1000.
        final int progressValue = (int) animation.getAnimatedValue();
        task.activity.binding.twoProgress1.setProgress(progressValue);
        if (progressValue == 1000) {
            task. activity.endOneGame(task.list,bean);
            task. activity.mediaPlayer.release();
            task. activity.mediaPlayer = MediaPlayer.create(task. activity, R.raw.ding);
            //开始播放声音
            task. activity.mediaPlayer.start();
            task.activity.handler.postDelayed(task.activity.twoFinishRunnable, 2000);
        }
    }
}
