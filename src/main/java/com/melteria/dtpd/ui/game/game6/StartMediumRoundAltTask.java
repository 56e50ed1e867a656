/*
 * Starts the medium alternate round when run. It creates a bean, registers it with startOneGame
 * and recolors twoText2. It then runs a linear 0–1000 countdown over 5524 ms, whose
 * MediumRoundAltProgressListener receives this task and the same bean.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.melteria.dtpd.bean.ReadAloudSonBean;

import java.util.ArrayList;

public class StartMediumRoundAltTask implements Runnable {

    /**
     * These fields are public so MediumRoundAltProgressListener can pass activity and list to
     * endOneGame and reach the activity's state.
     */
    public final ReadAloudActivity activity;
    public final ArrayList list;

    public StartMediumRoundAltTask(ReadAloudActivity readAloudActivity, ArrayList list) {
        this.activity=readAloudActivity;
        this.list=list;
    }

    @Override
    public void run() {
        ReadAloudSonBean oneGameData = new ReadAloudSonBean();
        activity. startOneGame(oneGameData);
        activity.binding.twoText2.setTextColor(Color.parseColor("#1296E9"));

        //计时交给进度条去做
        activity.countdownAnimator = ValueAnimator.ofInt(0, 1000);
        // These lines read the animator stored just above; keep the set first.
        activity.countdownAnimator.setInterpolator(new LinearInterpolator());
        // 1000 units over 5524 ms is about 181 units per second.
        activity.countdownAnimator.setDuration(5524);
        activity.countdownAnimator.addUpdateListener(new MediumRoundAltProgressListener(this,oneGameData));
        activity.countdownAnimator.start();
    }
}
