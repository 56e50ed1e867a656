/*
 * On the last frame of its countdown, it turns the whole round list into one scored result. It
 * averages the beans' decibel and score, maps them to a trueScore of at most 100, appends that to
 * readAloudData's detail list and schedules fiveStartRunnable. Earlier frames only move
 * fourProgress3.
 */
package com.melteria.dtpd.ui.game.game6;

import app.util.JsonUtils;
import app.util.LogUtils;

import android.animation.ValueAnimator;

import com.melteria.dtpd.bean.ReadAloudSonBean;

import java.util.ArrayList;

public  class ScoredFourthSentenceProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final ReadAloudSonBean bean;
    public final ScoredFourthSentenceStarter starter;
    public ScoredFourthSentenceProgressListener(ScoredFourthSentenceStarter starter, ReadAloudSonBean bean) {
        this.starter = starter;
        this.bean = bean;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        starter.activity.binding.fourProgress3.setProgress(value);
        if (value == 1000) {
            starter.activity.endOneGame(starter.list, bean);
            // Sums over every bean in starter.list right after endOneGame has taken it. An empty
            // list makes the averages NaN, but its total score of 0 trips the guard below, so
            // trueScore becomes 0.
            float decibel = 0;
            float score = 0;
            for (int i = 0; i < starter.list.size(); i++){
                decibel = decibel + ((ReadAloudSonBean)(starter.list.get(i))).getDecibel();
                score = score + ((ReadAloudSonBean)(starter.list.get(i))).getScore();
            }
            ReadAloudSonBean readAloudSonBean = new ReadAloudSonBean();
            readAloudSonBean.setDecibel(decibel/ starter.list.size());
            // Example for the 20-point part below: an average score of 2364 gives 2.364 / 4.728 *
            // 20 = 10, and any average of 4728 or more gives 20.
            readAloudSonBean.setScore(score/ starter.list.size());




            // score part scaled to 20 points, loudness part to 80 points (capped at 60 dB)
            float meScore = (readAloudSonBean.getScore() < 4728 ? readAloudSonBean.getScore() / 1000
                    : 4.728f) / 4.728f * 20;
            float myDecibel = 0 ;
            // Example: an average of 45 dB gives 45 / 60 * 80 = 60 points, and anything above 60
            // dB gives 80.
            if(readAloudSonBean.getDecibel() > 60){
                myDecibel = 80;
            }else{
                myDecibel = readAloudSonBean.getDecibel() /  60 * 80;
            }
            // Tests the summed score, not the average. A zero or negative total voids the loudness
            // part as well.
            if(score <= 0){
                meScore = 0;
                myDecibel = 0;
            }
            LogUtils.logLong("看看这个数据难道不对么" , meScore + "==");
            LogUtils.logLong("看看这个数据难道不对么" , myDecibel + "==");

            readAloudSonBean.setTrueScore(meScore + myDecibel);
            // The averaged bean, not the beans of each sentence, becomes the single new entry in
            // the detail list.
            ArrayList<ReadAloudSonBean> arrayList = starter.activity.readAloudData.getDetailList();
            arrayList.add(readAloudSonBean) ;
            starter.activity.readAloudData.setDetailList(arrayList);
            LogUtils.logLong("看看当前这个算的独步对" , JsonUtils.toJson(starter.activity.readAloudData) + "====!!!");
            // The next step waits delayMillis, then posts fiveStartRunnable.
            starter.activity.handler.postDelayed(starter.activity.fiveStartRunnable, starter.activity.delayMillis);
        }
    }
}
