/*
 * Fills sixProgress1 as the animator from StartShortRoundTask runs. When the value hits 1000, the
 * round is ended, a fresh ding player replaces the released one and starts, and sixFinishRunnable
 * is posted after two seconds.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;

import com.melteria.dtpd.R;
import com.melteria.dtpd.bean.ReadAloudSonBean;

/**
 * 进度Listener
 */
public  class ShortRoundProgressListener implements ValueAnimator.AnimatorUpdateListener {

    private final StartShortRoundTask task;
    private final ReadAloudSonBean bean;

    public ShortRoundProgressListener(StartShortRoundTask task, ReadAloudSonBean bean) {
        this.task=task;
        this.bean=bean;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value is a boxed Integer from ofInt(0, 1000), so the cast yields 0 through 1000.
        final int progressValue = (int) animation.getAnimatedValue();
        task.activity.binding.sixProgress1.setProgress(progressValue);
        if (progressValue == 1000) {
            task. activity.endOneGame(task.list, bean);
            task. activity.mediaPlayer.release();
            task. activity.mediaPlayer = MediaPlayer.create(task. activity, R.raw.ding);
            //开始播放声音
            task. activity.mediaPlayer.start();
            task.activity.handler.postDelayed(task.activity.sixFinishRunnable, 2000);
        }
    }
}
