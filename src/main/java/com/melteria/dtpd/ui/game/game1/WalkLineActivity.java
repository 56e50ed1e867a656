/*
 * Runs a timed straight-line walking test: after a five-second countdown it samples the phone's
 * heading from the orientation sensor, charts how much the heading changed between samples, and
 * turns that into a straightness score. All timing runs on one main-thread Handler: the countdown
 * runnable starts the sample, clock and beep runnables, and the clock runnable stops sampling and
 * beeping and uploads the result when time runs out. The sampler only raises angleReady every 250
 * ms, and the sensor callback consumes that flag in updateAngle, so there are at most four samples
 * per second. A seek bar sets the metronome tempo, which is stored between runs.
 */
package com.melteria.dtpd.ui.game.game1;

import com.gyf.immersionbar.ImmersionBar;
import chart.widget.data.model.ChartSeries;
import app.helper.TimeFormatter;
import app.helper.VibrateHelper;

import app.data.result.PageState;
import app.dialog.DialogUtils;
import app.drug.SharedData;
import app.game.title.walkline.WalkLineReportObserver;
import app.util.ActivityStarter;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.SpUtils;

import android.animation.ValueAnimator;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.bean.ResultBean;
import com.melteria.dtpd.bean.SingleTestBean;
import com.melteria.dtpd.bean.WalkLineBean;
import com.melteria.dtpd.bean.WalkLineSonBean;
import com.melteria.dtpd.databinding.ActivityTestWalkBinding;
import com.melteria.dtpd.ui.game.GameTitleActivity;

import java.util.ArrayList;

/**
 * 行走过程-直线测试
 */
public class WalkLineActivity extends BaseActivity<GameViewModel, ActivityTestWalkBinding> {

    public SensorManager sensorManager;
    public SensorEventListener sensorListener;
    public SingleTestBean singleTest;
    public WalkLineBean walkLine;
    public ResultBean result;
    /**
     * Holds the heading at the previous accepted sample; -1 marks "no sample yet", so the first
     * recorded sensor event replaces it and that first sample charts as no change.
     */
    public float lastAngle = -1;  //初始值为无效，-1
    /**
     * Index of the 10-degree heading band last seen while recording (heading / 10, truncated); -1
     * until the first recorded event.
     */
    public int lastShake = -1;
    public boolean recording; //标记现在是否在录数据
    public MediaPlayer player;
    public Handler handler = new Handler();
    public Runnable sampleRunnable; //采样Runnable
    public Runnable timerRunnable; //计时Runnable
    public Runnable countdownRunnable; //倒计时Runnable
    public Runnable beepRunnable; //节拍Runnable
    /**
     * Overwritten in initView from the "time" extra given in minutes, so 2 becomes 120 seconds.
     */
    public int remainSeconds = 120; //剩余时间
    public int countdown = 5; //倒计时
    public boolean angleReady = false; //是否可以采下一个角度包

    public int drugDetailId;
    public int remindId;
    public Long useStart;

    /**
     * Milliseconds between beeps, derived from speed by setEventTime; the beep runnable reads it
     * each time it reposts itself.
     */
    public int interval = 4000;
    /**
     * Beats per minute from the seek bar; -1 means the stored value has not been loaded yet.
     */
    public int speed = -1;
    public ArrayList<String> scaleLabels = new ArrayList<>();
    /**
     * Sliding window of the last 40 chart values, one per sample, matching the 40 horizontal
     * labels, so about ten seconds at four samples per second.
     */
    public ArrayList<Integer> chartData = new ArrayList<>();

    /**
     * Every accepted sample counts toward totalCount, and samples whose heading change is within
     * ten degrees also count toward goodCount.
     */
    public int totalCount = 0;
    public int goodCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_walk;
    }

    @Override
    public void initView() {
        player = MediaPlayer.create(this, R.raw.beep);

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.viewStatusBar.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight();
        binding.viewStatusBar.setLayoutParams(params);
        setEventTime();

        drugDetailId = getIntent().getIntExtra("drugDetailId", 0);
        remindId = getIntent().getIntExtra("remindId", 0);
        useStart = getIntent().getLongExtra("useStart", 0L);
        // A missing extra gives 0 seconds. The clock then shows 0 once and ends the test on its
        // next tick.
        remainSeconds = getIntent().getIntExtra("time", 0) * 60;
        binding.tvTime.setText(TimeFormatter.format(remainSeconds));

        result = new ResultBean();
        result.setDrugDetailId(drugDetailId);
        result.setRemindId(remindId);
        result.setUseStart(useStart);
        walkLine = new WalkLineBean();
        ArrayList<WalkLineSonBean> list = new ArrayList<>();
        walkLine.setDetailList(list);

        initSensor();
        initScaleLabels();

        // Re-arms the one-shot flag that lets updateAngle take its next sample. It is only posted
        // once the countdown ends.
        sampleRunnable = new Runnable() {
            @Override
            public void run() {
                angleReady = true;
                handler.postDelayed(this, 250);
            }
        };
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // The clock shows the current value before it counts down. A 120-second test shows
                // 120 through 0 and stops one tick later, when the value reaches -1. That path
                // does not repost, so the clock stops itself.
                if (remainSeconds < 0) {
                    handler.removeCallbacks(sampleRunnable);
                    handler.removeCallbacks(beepRunnable);
                    recording = false;
                    VibrateHelper.vibrate(); //结束震动
                    VibrateHelper.vibrate(200);
                    upLoad();
                } else {
                    binding.tvTime.setText(TimeFormatter.format(remainSeconds));
                    remainSeconds--;
                    handler.postDelayed(this, 1000);
                }
            }
        };
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.logLong("看看这个数字是", "是不是3秒呢====" + countdown);
                // Ticks once a second: it shows 5, 4, 3, 2, 1 and, on the tick where countdown
                // reaches 0, fades the mask and starts recording. That sixth tick does not repost.
                if (countdown <= 0) {
                    ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    animator.setDuration(500);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float currentValue = (Float) animation.getAnimatedValue();
                            binding.viewMask.setAlpha(currentValue);
                            if (currentValue == 0) {
                                binding.viewMask.setVisibility(View.GONE);
                            }
                        }
                    });
                    animator.start();

                    recording = true; //注意！5秒过后才会开始录数据
                    // beepRunnable is assigned after this runnable is posted, but a posted
                    // runnable only runs after initView returns, so the field is set by then.
                    handler.postDelayed(sampleRunnable, 250);
                    handler.postDelayed(timerRunnable, 1000);
                    handler.postDelayed(beepRunnable, interval);
                    VibrateHelper.vibrate(); //倒计时结束震动
                    VibrateHelper.vibrate(500);
                } else {
                    binding.tvCountdown.setVisibility(View.VISIBLE);
                    binding.tvCountdown.setText("" + countdown);

                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator.setDuration(300);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float currentValue = (Float) animation.getAnimatedValue();
                            binding.tvCountdown.setPivotX(binding.tvCountdown.getMeasuredWidth() / 2);
                            binding.tvCountdown.setPivotY(binding.tvCountdown.getMeasuredHeight() / 2);
                            binding.tvCountdown.setScaleX(currentValue);
                            binding.tvCountdown.setScaleY(currentValue);
                        }
                    });
                    animator.start();
                    // Only on the first tick, the tip text fades out alongside the number 5.
                    if (countdown == 5) {
                        ValueAnimator animator2 = ValueAnimator.ofFloat(1.0f, 0.0f);
                        animator2.setDuration(500);
                        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float currentValue = (Float) animation.getAnimatedValue();
                                binding.tvTip.setAlpha(currentValue);
                                if (currentValue == 0) {
                                    binding.tvTip.setVisibility(View.GONE);
                                }
                            }
                        });
                        animator2.start();
                    }

                    countdown--;
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.post(countdownRunnable);
        // Plays the beep every interval milliseconds. If the previous beep is still sounding it is
        // rewound and restarted, so each beat starts from the beginning of the sound.
        beepRunnable = new Runnable() {
            @Override
            public void run() {
                // At speed 0 the runnable keeps its one-second schedule but plays nothing, so
                // raising the speed later resumes beeping without reposting.
                if (speed != 0) {  //从有节拍到0节拍
                    if (player.isPlaying()) {
                        player.seekTo(0);
                        player.start();
                    } else {
                        player.start();
                    }
                }
                handler.postDelayed(this, interval);
            }
        };
    }

    @Override
    public void initListener() {
        binding.layoutTitle.backView.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Speed tracks progress for every change, including programmatic ones. The
                // floating label moves only for user drags.
                speed = progress;
                if (fromUser) {
                    binding.tvSpeed.setText(speed + "次/分");
                    int sx = -(int) getResources().getDimension(R.dimen.dp_12);
                    binding.tvSpeed.setTranslationX(sx);
                    int available = (int) (ScreenUtils.getScreenWidth() - getResources().getDimension(R.dimen.dp_76));
                    // The label starts dp_12 to the left and slides across the screen width minus
                    // dp_76 in proportion to progress/100; at progress 50 it sits at -dp_12 plus
                    // half that width.
                    binding.tvSpeed.setTranslationX(sx + (progress / 100f * available));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.tvSpeed.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.tvSpeed.setVisibility(View.GONE);
                // Releasing the bar recomputes interval and saves the tempo. The beep already
                // queued keeps its old delay, so the new tempo applies from the next beat.
                setEventTime();
            }
        });
    }

    public final void initScaleLabels() {
        scaleLabels = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            scaleLabels.add("" + i);
        }
        binding.lineChart.setHoriItems(scaleLabels);
    }

    /**
     * Registers the orientation listener for the activity's lifetime at game rate. values[0] is
     * used as the heading in degrees; the listener always rotates the arrow, but it only vibrates
     * and samples while recording.
     */
    public final void initSensor() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorListener = new SensorEventListener() {

            @Override
            public void onSensorChanged(SensorEvent event) {
                float angle = event.values[0];
                if (recording) { //只有在录制的时候才判断震动
                    if (lastAngle == -1) {
                        lastAngle = angle;
                    }
                    if (lastShake == -1) {
                        // Seeding the band from the first recorded event keeps that event from
                        // triggering a vibration.
                        lastShake = (int) (angle / 10);
                    }
                    int nowShake = (int) (angle / 10);
                    // Crossing a 10-degree boundary vibrates once, for example moving from 19.5 to
                    // 20.1 changes the band from 1 to 2.
                    if (nowShake != lastShake) {
                        LogUtils.logLong("这是震动的逻辑", nowShake + "====" + lastShake + "===开始震动");
                        VibrateHelper.vibrate(); //震动
                        VibrateHelper.vibrate(50);
                        lastShake = nowShake;
                    }
                }

                binding.ivDirection.setRotation(angle);
                LogUtils.logLong("看看这个角度", "x轴偏移角度====" + event.values[0] +
                        "       y轴偏移角度====" + event.values[1] +
                        "       z轴偏移角度====" + event.values[2]);
                updateAngle(angle);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };

        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    /**
     * Turns the heading change since the previous sample into a chart value from 0 to 40, where 20
     * means no change, and recomputes the score from the counts. It only acts when the sampler has
     * set angleReady, and it clears the flag so each 250 ms window yields one sample.
     */
    public final synchronized void updateAngle(float newAngle) {
        if (angleReady) {
            float needAngle;
            float distance = Math.abs(lastAngle - newAngle);
            // A jump of more than 180 degrees is taken as wrapping past north. Going from 350 to
            // 10 gives 340, which becomes -(360-340) = -20; going from 10 to 350 gives 360-340 =
            // 20.
            if (distance > 180) {
                if (lastAngle - newAngle > 0) {
                    needAngle = -(360 - (lastAngle - newAngle));
                } else {
                    needAngle = 360 + (lastAngle - newAngle);
                }
            } else {
                needAngle = lastAngle - newAngle;
            }
            // The shift by 20 and the clamp map a change of -20 to +20 degrees onto the chart's 0
            // to 40 range; larger turns pin at the edges.
            needAngle += 20;
            if (needAngle > 40) {
                needAngle = 40;
            } else if (needAngle < 0) {
                needAngle = 0;
            }

            // Once 40 values are held, the oldest is dropped so the chart scrolls.
            if (chartData.size() < 40) {
                chartData.add(Math.round(needAngle));
            } else {
                chartData.remove(0);
                chartData.add(Math.round(needAngle));
            }
            LogUtils.logLong("我这里走了没有啊", newAngle + "=========" + needAngle);
            initChartLineData();

            angleReady = false;
            lastAngle = newAngle;
            ArrayList<WalkLineSonBean> detailList = walkLine.getDetailList();
            WalkLineSonBean sonBean = new WalkLineSonBean();
            // The stored detail is the clamped change itself, between -20 and 20 degrees.
            sonBean.setDegrees(needAngle - 20);
            detailList.add(sonBean);
            walkLine.setDetailList(detailList);
            totalCount++;
            // A chart value from 10 to 30 means the heading moved by at most 10 degrees in that
            // window.
            if (needAngle >= 10 && needAngle <= 30) {
                goodCount++;
            }
            float percent = ((float) goodCount) / totalCount;
            // 90% good samples or more earns 100. Below that the score scales linearly: 3 good out
            // of 4 gives 0.75, then 75/90*100 = 83.3 for the score and 75 for straightness.
            if (percent >= 0.9f) {
                walkLine.setScore(100);
            } else {
                float pScore = (percent * 100) / 90;
                walkLine.setScore((pScore * 100));
            }
            walkLine.setStraightness((int) (percent * 100));
            // The result JSON is rebuilt on every sample, so upLoad always sends the latest score
            // and details.
            result.setJson(JsonUtils.toJson(walkLine));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_view:
                openCloseRemind();
                break;
            case R.id.btn_positive:
                // Looks through the shared drug progress list for the entry whose drugDetailId
                // matches and opens its title screen with the same remindId, finishing this
                // screen.
                DrugProgressBean drugProgressBean = SharedData.drugProgress;
                if (drugProgressBean != null && drugProgressBean.getDrugDetailList() != null) {
                    for (int i = 0; i < SharedData.drugProgress.getDrugDetailList().size(); i++) {
                        if (singleTest.getDrugDetailId() == SharedData.drugProgress.getDrugDetailList().get(i).getDrugDetailId()) {
                            ActivityStarter starter = ActivityStarter.from(this, GameTitleActivity.class);
                            starter.putSerializableExtra("game", SharedData.drugProgress.getDrugDetailList().get(i));
                            starter.putIntExtra("remindId", remindId);
                            starter.setFinishAfter(true);
                            starter.start();
                        }
                    }
                }
                break;
            case R.id.tv_progress_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering the sensor and removing all four runnables stops callbacks from touching
        // views or the released player after the activity is gone.
        sensorManager.unregisterListener(sensorListener);
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
        }
        if (handler != null) {
            handler.removeCallbacks(sampleRunnable);
            handler.removeCallbacks(timerRunnable);
            handler.removeCallbacks(countdownRunnable);
            handler.removeCallbacks(beepRunnable);
        }
    }

    @Override
    public void onBackPressed() {
        openCloseRemind();
    }

    /**
     * Confirming only finishes the activity; upLoad is not called on this path.
     */
    public void openCloseRemind() {
        DialogUtils.showCancelDialog(WalkLineActivity.this, "结束用药后，不会记录您此次用药的相关数据，您确定要结束此次用药么?", "结束用药", "取消", new DialogUtils.ConfirmCallback() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    /**
     * On first use this loads the saved tempo (50 if none) into speed and the seek bar. Tempo 50
     * gives 60000/50 = 1200 ms per beat, and speed 0 is given a fixed 1000 ms so there is no
     * division by zero. The result is saved back every time.
     */
    public void setEventTime() {
        if (speed == -1) {
            speed = (int) SpUtils.getValue("walkLine", 50);
            binding.seekBar.setProgress(speed);
        }
        if (speed == 0) {
            interval = 1000;
        } else {
            interval = 60000 / speed;
        }
        SpUtils.putValue("walkLine", speed);
    }

    /**
     * 提交成绩
     */
    public void upLoad() {
        // Sends the accumulated result JSON once, observes the response with this activity's
        // lifecycle, and hands it to the walk-line report observer.
        viewModel.getSingleTest(JsonUtils.toJson(result), PageState.create()).
                observe(this, resultBeanResult -> resultBeanResult.handle(new WalkLineReportObserver(WalkLineActivity.this)));
    }

    /**
     * Rebuilds a single series from the current window and replaces the chart's items after each
     * sample.
     */
    public void initChartLineData() {
        ArrayList<ChartSeries> data = new ArrayList<>();
        ChartSeries chartSeries = new ChartSeries(chartData, R.color.color_F9E4AC, "昨日", false, false);
        data.add(chartSeries);
        binding.lineChart.setItems(data);
    }
}
