/*
 * Drives the on-screen progress bar from one read-aloud round's 0–1000 countdown animator, and on
 * the final frame turns that round into a scored entry. It averages decibel and score over every
 * bean in the runnable's shared list and maps each average onto a capped part. The two parts are
 * added into a true score, and the new bean is appended to the activity's readAloudData detail
 * list. After that the device vibrates and the activity's upload is triggered.
 */
package com.melteria.dtpd.ui.game.game6;

import android.animation.ValueAnimator;

import app.helper.VibrateHelper;
import app.util.JsonUtils;
import app.util.LogUtils;

import com.melteria.dtpd.bean.ReadAloudSonBean;

import java.util.ArrayList;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener{
    /**
     * Gives access to the activity and to the list of sampled beans that the round collected.
     */
    public final ReadAloudRunnable runnable;
    public final ReadAloudSonBean sonBean;

    public ProgressUpdateListener(ReadAloudRunnable runnable, ReadAloudSonBean sonBean) {
        this.runnable = runnable;
        this.sonBean = sonBean;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        //在动画变化中，获取的变化过程中，在0到1000的值
        int data = (int) animation.getAnimatedValue();
        runnable.activity.binding.progressBar.setProgress(data);
        // The frame carrying the animator's end value is the only one that reaches 1000, so this
        // block runs once per finished round.
        if (data == 1000) {
            // endOneGame is handed the list before it is averaged below.
            runnable.activity.endOneGame(runnable.list,sonBean);
            //在这里表示结束了
            float decibel = 0;
            float score=0;
            // With an empty list, both averages below become 0f/0, which in float arithmetic is
            // NaN.
            for (int i = 0; i < runnable.list.size(); i++) {
                decibel =decibel+((ReadAloudSonBean) runnable.list.get(i)).getDecibel();
                score =score+((ReadAloudSonBean) runnable.list.get(i)).getScore();
            }
            ReadAloudSonBean sonBean1 = new ReadAloudSonBean();
            sonBean1.setDecibel(decibel/runnable.list.size());
            sonBean1.setScore(score/runnable.list.size());

            //计算指标，算分的问题
            float score1 = sonBean1.getScore()<8385?(sonBean1.getScore()/1000):8.385f;
            // Below 8385 this maps the average score linearly onto 0..20, e.g. 4192.5 -> 4.1925 ->
            // 10; from 8385 on it is the full 20.
            score1=((score1/8.385f)*20);

            float decibel1;
            // Averages above 60 give the full 80; below that the part is linear, e.g. 45 →
            // 45/60*80 = 60.
            if(sonBean1.getDecibel()>60){
                decibel1=80;
            }else {
                decibel1 = (sonBean1.getDecibel()/60f)*80;
            }
            //最终总分值
            if(score<=0){
                //没有r分
                score1=0;
            }

            // This tests the raw summed score, not the mapped one, so a round with no positive
            // score totals 0 whatever its loudness.
            if(score<=0){
                decibel1=0;
            }

            LogUtils.logLong("看看这个数据难道不对么",score1+"==");
            LogUtils.logLong("看看这个数据难道不对么",decibel1+"==");
            // The total ranges over 0..100, at most 80 from loudness plus 20 from score.
            float trueScoreTemp = decibel1 + score1;
            sonBean1.setTrueScore(trueScoreTemp);

            // The averaged bean is appended to the activity's existing list, so every finished
            // round adds exactly one entry.
            ArrayList<ReadAloudSonBean> detailList = runnable.activity.readAloudData.getDetailList();
            detailList.add(sonBean1);
            runnable.activity.readAloudData.setDetailList(detailList);
            LogUtils.logLong("看看当前这个算的独步对", JsonUtils.toJson(runnable.activity.readAloudData)+"====!!!");
            // Any running vibration is cancelled first, so the 200 ms pulse starts fresh.
            VibrateHelper.cancel();
            VibrateHelper.vibrate(200);
            runnable.activity.upLoad();
        }
    }
}
