/*
 * On the last frame of its countdown, it averages the decibel and score of the beans in the round
 * list and maps them to a trueScore of at most 100. It appends that result to readAloudData,
 * schedules fourStartRunnable and scrolls the view. Earlier frames only move threeProgress3.
 */
package com.melteria.dtpd.ui.game.game6;

import app.util.JsonUtils;
import app.util.LogUtils;

import android.animation.ValueAnimator;

import com.melteria.dtpd.bean.ReadAloudSonBean;

import java.util.ArrayList;

public  class ScoredSentenceProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final ReadAloudSonBean bean;
    public final ScoredSentenceStarter starter;
    public ScoredSentenceProgressListener(ScoredSentenceStarter starter, ReadAloudSonBean bean) {
        this.starter = starter;
        this.bean = bean;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        starter.activity.binding.threeProgress3.setProgress(value);
        // Only the last frame reaches exactly 1000, because IntEvaluator truncates every earlier
        // value.
        if (value == 1000) {
            starter.activity.endOneGame(starter.list, bean);
            float decibel = 0;
            float score = 0;
            // An empty list gives NaN averages, but its zero total trips the guard below, so
            // trueScore is still 0.
            for (int i = 0; i < starter.list.size(); i++){
                decibel = decibel + ((ReadAloudSonBean)(starter.list.get(i))).getDecibel();
                score = score + ((ReadAloudSonBean)(starter.list.get(i))).getScore();
            }
            ReadAloudSonBean readAloudSonBean = new ReadAloudSonBean();
            readAloudSonBean.setDecibel(decibel/ starter.list.size());
            // Example for the 20-point part below: an average score of 3121.5 gives 3.1215 / 6.243
            // * 20 = 10, and any average of 6243 or more gives 20.
            readAloudSonBean.setScore(score/ starter.list.size());



            // score part scaled to 20 points, loudness part to 80 points (capped at 60 dB)
            float meScore = (readAloudSonBean.getScore() < 6243 ? readAloudSonBean.getScore() / 1000
                    : 6.243f) / 6.243f * 20;



            float myDecibel = 0 ;
            // Example: an average of 30 dB gives 30 / 60 * 80 = 40, and anything above 60 dB gives
            // the full 80.
            if(readAloudSonBean.getDecibel() > 60){
                myDecibel = 80;
            }else{
                myDecibel = readAloudSonBean.getDecibel() /  60 * 80;
            }
            // This uses the summed score. A total of zero or less zeroes both parts, whatever the
            // loudness.
            if(score <= 0){
                meScore = 0;
                myDecibel = 0;
            }
            LogUtils.logLong("看看这个数据难道不对么" , meScore + "==");
            LogUtils.logLong("看看这个数据难道不对么" , myDecibel + "==");

            readAloudSonBean.setTrueScore(meScore + myDecibel);
            ArrayList<ReadAloudSonBean> arrayList = starter.activity.readAloudData.getDetailList();
            // The averaged bean becomes one new entry in readAloudData's detail list, and the list
            // is then stored back.
            arrayList.add(readAloudSonBean) ;
            starter.activity.readAloudData.setDetailList(arrayList);
            LogUtils.logLong("看看当前这个算的独步对" , JsonUtils.toJson(starter.activity.readAloudData) + "====!!!");
            // The next step waits delayMillis, not the fixed 2 s the unscored rounds use.
            starter.activity.handler.postDelayed(starter.activity.fourStartRunnable, starter.activity.delayMillis);


            // This runs at once, before the delayed runnable fires, and moves scrollView to y =
            // 500 px.
            starter.activity.binding.scrollView.smoothScrollTo(0 , 500);
        }

    }
}
