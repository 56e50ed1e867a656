/*
 * Runs twoProgress3 for the scoring round started by StartScoringRoundAltTask and, at the end,
 * turns the round's readings into one score out of 100. After endOneGame, it averages decibel and
 * score over the beans in task.list and maps them to a 20-point score part and an 80-point
 * loudness part. It appends the result as a new bean to the activity's readAloudData detail list
 * and schedules threeStartRunnable after delayMillis.
 */
package com.melteria.dtpd.ui.game.game6;

import app.util.JsonUtils;
import app.util.LogUtils;

import android.animation.ValueAnimator;

import com.melteria.dtpd.bean.ReadAloudSonBean;

import java.util.ArrayList;

/**
 * 进度Listener
 */
public  class ScoringRoundAltProgressListener implements ValueAnimator.AnimatorUpdateListener {

    private final StartScoringRoundAltTask task;
    private final ReadAloudSonBean bean;

    public ScoringRoundAltProgressListener(StartScoringRoundAltTask task, ReadAloudSonBean bean) {
        this.task=task;
        this.bean=bean;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final int progressValue = (int) animation.getAnimatedValue();
        task.activity.binding.twoProgress3.setProgress(progressValue);
        if (progressValue == 1000) {
            // endOneGame runs first, so the sums below read task.list as it stands after that
            // call.
            task. activity.endOneGame(task.list,bean);
            float avgDecibel=0.0f;
            float avgScore=0.0f;
            //累加每一步的分贝和得分
            for (int i = 0; i < task.list.size(); i++) {
                // The elements are cast because task.list is a raw ArrayList.
                avgDecibel+= ((ReadAloudSonBean)task.list.get(i)).getDecibel();
                avgScore+= ((ReadAloudSonBean)task.list.get(i)).getScore();
            }
            ReadAloudSonBean avgBean=new ReadAloudSonBean();
            float avgDecibel1 = avgDecibel / task.list.size();
            avgBean.setDecibel(avgDecibel1);
            float avgScore1 = avgScore / task.list.size();
            avgBean.setScore(avgScore1);
            //换算成百分制：得分部分最多20，分贝部分最多80
            float tempScore=0.0f;
            float tempDecibel=0.0f;
            // Below 3683, an average of 1841.5 gives 1.8415 and so 10 points; at or above, the
            // value is 3.683, the full 20 points.
            if (avgBean.getScore()<3683){
                tempScore= avgBean.getScore()/1000.0f;
            }else {
                tempScore= 3.683f;
            }
            float finalScore=(tempScore/3.683f)*20.0f;
            if (avgBean.getDecibel()>60){
                tempDecibel=80.0f;
            }else {
                // Up to 60 the loudness part scales linearly: an average of 45 gives 45 / 60 * 80
                // = 60 points. Anything above 60 earns the full 80.
                tempDecibel=(avgBean.getDecibel()/60.0f)*80.0f;
            }
            // This tests the sum, not the mean. An empty list, or readings that sum to zero or
            // less, sets both parts to 0, so the true score is 0.
            if (avgScore<=0){
                finalScore=0.0f;
                tempDecibel=0.0f;
            }
            LogUtils.logLong("看看这个数据难道不对么",finalScore+"==");
            LogUtils.logLong("看看这个数据难道不对么",tempDecibel+"==");
            float scoreTT=(finalScore+tempDecibel);
            avgBean.setTrueScore(scoreTT);
            //保存这个步骤的数据
            ArrayList<ReadAloudSonBean> detailList = task.activity.readAloudData.getDetailList();
            detailList.add(avgBean);
            task.activity.readAloudData.setDetailList(detailList);
            LogUtils.logLong("看看当前这个算的独步对",JsonUtils.toJson(task.activity.readAloudData)+"====!!!");
            // The wait comes from delayMillis, not the fixed 2000 ms used by the ding rounds.
            task.activity.handler.postDelayed(task.activity.threeStartRunnable, task.activity.delayMillis);
        }
    }
}
