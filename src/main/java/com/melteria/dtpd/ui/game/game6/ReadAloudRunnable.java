/*
 * Starts one read-aloud round: a fresh bean is registered with the activity, the tip text is
 * recoloured, and a linear 0–1000 animator runs for 12577 ms. Its frames go to a
 * ProgressUpdateListener bound to this runnable and bean.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.melteria.dtpd.bean.ReadAloudSonBean;

import java.util.ArrayList;

public class ReadAloudRunnable implements Runnable{
    public final ReadAloudActivity activity;
    /**
     * Raw list shared with ProgressUpdateListener, which casts each element to ReadAloudSonBean
     * when averaging.
     */
    public final ArrayList list;

    public ReadAloudRunnable(ReadAloudActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        ReadAloudSonBean sonBean = new ReadAloudSonBean();
        //开始游戏了
        activity.startOneGame(sonBean);
        activity.binding.tipText.setTextColor(Color.parseColor("#1296E9"));
        //开始进行动画
        activity.countdownAnimator = ValueAnimator.ofInt(0,1000);
        //匀速进行动画
        activity.countdownAnimator.setInterpolator(new LinearInterpolator());
        //动画持续时长
        activity.countdownAnimator.setDuration(12577);
        //添加监听
        activity.countdownAnimator.addUpdateListener(new ProgressUpdateListener(this, sonBean));
        //开启动画
        activity.countdownAnimator.start();
    }
}
