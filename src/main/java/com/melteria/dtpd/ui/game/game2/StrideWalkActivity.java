/*
 * Runs a timed stride-walking exercise and submits a score at the end. initView posts
 * countdownRunnable, which shows a five-second countdown. At zero it sets isRunning and schedules
 * three repeating runnables on the shared handler: the time limit, the metronome beat and a stats
 * refresh. While isRunning is true, the orientation listener counts steps from heading swings and
 * calls setData, which turns stepCount and maxPace into walkData figures. maxPace is also raised
 * by the accelerometer step detector. When time runs out, durationRunnable calls upLoad, which
 * scores walkData and sends it through the view model.
 */
package com.melteria.dtpd.ui.game.game2;

import com.gyf.immersionbar.ImmersionBar;
import app.data.result.PageState;
import app.drug.SharedData;
import app.dialog.DialogUtils;
import app.game.title.stride.StepListener;
import app.game.title.stride.StepSensorDetector;
import app.game.title.stride.StrideWalkReportObserver;
import app.util.ActivityStarter;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.SpUtils;
import app.helper.TimeFormatter;
import app.helper.VibrateHelper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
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
import com.melteria.dtpd.bean.StrideWalkBean;
import com.melteria.dtpd.databinding.ActivityStrideWalkBinding;
import com.melteria.dtpd.ui.game.GameTitleActivity;
import com.melteria.dtpd.ui.game.game1.GameViewModel;

import java.util.Random;

public class StrideWalkActivity extends BaseActivity<GameViewModel, ActivityStrideWalkBinding> {
    //是否支持计步传感器
    public boolean isSupportStep() {
        PackageManager pm = getPackageManager();
        boolean stepCounter = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
        boolean stepDetector = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR);
        if (stepCounter || stepDetector) {
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stride_walk;
    }

    @Override
    public void initListener() {
        binding.includeTitle.backView.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for programmatic setProgress calls as well as drags, but beatIntervalMs is
                // only recomputed in setEventTime, so a dragged tempo takes effect when the touch
                // ends.
                beatsPerMinute = progress;
                if (fromUser) {
                    binding.tvBeat.setText(beatsPerMinute + "次/分");
                    // The label starts shifted left by a dimension offset and then moves right by
                    // progress/100 of the usable width; for example, progress 50 places it halfway
                    // across.
                    int maxOffset = -(int) getResources().getDimension(R.dimen.游戏7);
                    binding.tvBeat.setTranslationX(maxOffset);
                    int width = (int) (ScreenUtils.getScreenWidth() - getResources().getDimension(R.dimen.游戏新6));
                    //提示文字跟随进度移动
                    binding.tvBeat.setTranslationX(maxOffset + (progress / 100f) * width);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.tvBeat.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.tvBeat.setVisibility(View.GONE);
                // Recomputes the interval and saves the tempo; beatRunnable reads beatIntervalMs
                // each time it reposts, so the beat already scheduled still uses the old interval.
                setEventTime();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // tv_progress_cancel closes at once, back_view asks for confirmation first, and
        // btn_positive opens the title screen for each drug detail entry whose id matches
        // singleTest, finishing this screen afterwards.
        switch (v.getId()) {
            case R.id.tv_progress_cancel:
                finish();
                return;
            case R.id.back_view:
                openCloseRemind();
                break;
            case R.id.btn_positive:
                DrugProgressBean dp = SharedData.drugProgress;
                if (dp != null && dp.getDrugDetailList() != null) {
                    for (int i = 0; i < SharedData.drugProgress.getDrugDetailList().size(); i++) {
                        if (singleTest.getDrugDetailId() == SharedData.drugProgress.getDrugDetailList().get(i).getDrugDetailId()) {
                            ActivityStarter starter = ActivityStarter.from(StrideWalkActivity.this, GameTitleActivity.class);
                            starter.putSerializableExtra("game", SharedData.drugProgress.getDrugDetailList().get(i));
                            starter.putIntExtra("remindId", remindId);
                            starter.setFinishAfter(true);
                            starter.start();
                        }
                    }
                }
                break;
        }
    }

    public void openCloseRemind() {
        // Only the confirm callback finishes the activity; cancelling leaves the exercise running.
        DialogUtils.showCancelDialog(this, "结束用药后，不会记录您此次用药的相关数据，您确定要结束此次用药么?", "结束用药", "取消", new DialogUtils.ConfirmCallback() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both sensor listeners are unregistered and all four runnables are removed, so no sensor
        // event or delayed tick touches the views after destruction.
        sensorManager.unregisterListener(angleListener);
        sensorManager.unregisterListener(stepDetector);
        if (metronome != null) {
            if (metronome.isPlaying()) {
                metronome.stop();
            }
            metronome.release();
        }
        if (handler != null) {
            handler.removeCallbacks(countdownRunnable);
            handler.removeCallbacks(beatRunnable);
            handler.removeCallbacks(durationRunnable);
            handler.removeCallbacks(statsRunnable);
        }
    }


    public Runnable countdownRunnable;
    public Runnable beatRunnable;
    public Runnable durationRunnable;
    public Runnable statsRunnable;
    public MediaPlayer metronome;
    public Handler handler = new Handler();
    /**
     * Counted down once per second by countdownRunnable, from 5 to 0.
     */
    public int countdownSeconds = 5;
    /**
     * Overwritten in initView from the "time" extra, which is given in minutes.
     */
    public int remainingSeconds = 120; // 默认2分钟
    /**
     * Milliseconds between metronome beats, derived from beatsPerMinute in setEventTime.
     */
    public int beatIntervalMs = 4000;
    public int drugDetailId, remindId;
    public Long useStart;
    /**
     * Raised by 2 on each accelerometer step and, in setData, to at least stepCount, so maxPace -
     * stepCount is never negative there.
     */
    public int maxPace;//最大步频
    //基准角度
    public float baseAngle = -1;
    public SensorManager sensorManager;
    public StepSensorDetector stepDetector;
    public SensorEventListener angleListener;
    public int stepCount = 0;//计步器
    /**
     * Allows one step per swing away from the base; it is re-armed when the heading returns within
     * 5 degrees.
     */
    public boolean stepReady = true;
    public StrideWalkBean walkData;
    /**
     * Largest deviation of at least 7 degrees seen since the last setData; -1 means no swing is
     * pending.
     */
    public float pendingAngle = -1;
    public Random random = new Random();
    public SingleTestBean singleTest;
    /**
     * -1 means the saved tempo has not been loaded yet; 0 means the metronome stays silent.
     */
    public int beatsPerMinute = -1;
    public ResultBean result;

    @Override
    public void initView() {
        // The player is created before any beat can be scheduled, because beatRunnable calls it
        // without a null check.
        metronome = MediaPlayer.create(this, R.raw.s2);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        RelativeLayout.LayoutParams btParams = (RelativeLayout.LayoutParams) binding.statusBar.getLayoutParams();
        btParams.height = ScreenUtils.getStatusBarHeight();
        binding.statusBar.setLayoutParams(btParams);
        //设置节拍
        setEventTime();

        drugDetailId = getIntent().getIntExtra("drugDetailId", 0);
        remindId = getIntent().getIntExtra("remindId", 0);
        useStart = getIntent().getLongExtra("useStart", 0L);
        // For example, a time of 2 gives 120 seconds; a missing extra gives 0, and
        // durationRunnable then shows 0 for one tick and uploads on the next.
        remainingSeconds = getIntent().getIntExtra("time", 0) * 60;
        binding.tvTime.setText(TimeFormatter.formatSeconds(remainingSeconds));
        result = new ResultBean();
        result.setDrugDetailId(drugDetailId);
        result.setRemindId(remindId);
        result.setUseStart(useStart);
        walkData = new StrideWalkBean();
        registerStepSensor();//计步器
        registerAngleSensor();


        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.logLong("看看这个数字是", "是不是3秒呢====" + countdownSeconds);
                // Ticks show 5, 4, 3, 2, 1 one second apart; on the call that finds 0, the overlay
                // fades out and the exercise starts.
                if (countdownSeconds <= 0) {
                    ValueAnimator countdownAnimator = ValueAnimator.ofFloat(1f, 0f);
                    countdownAnimator.setDuration(500); // 较长的渐变
                    countdownAnimator.addUpdateListener(animation -> {
                        float progress = (float) animation.getAnimatedValue();
                        binding.countdownLayout.setAlpha(progress);
                        if (progress == 0) {
                            binding.countdownLayout.setVisibility(View.GONE);
                        }
                    });
                    countdownAnimator.start();
                    // Enabling isRunning is what lets the orientation listener start counting
                    // steps.
                    isRunning = true;
                    // The first timer tick comes after 1 s, the first beat after one interval, and
                    // the first stats refresh after 10 s.
                    handler.postDelayed(durationRunnable, 1000);
                    handler.postDelayed(beatRunnable, beatIntervalMs);
                    handler.postDelayed(statsRunnable, 10000); // 每10秒更新统计
                    VibrateHelper.cancel();
                    VibrateHelper.vibrate(500);
                } else {
                    binding.tvCountdown.setVisibility(View.VISIBLE);
                    binding.tvCountdown.setText(countdownSeconds + "");

                    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0f, 1f);
                    scaleAnimator.setDuration(300); // 快速出现
                    scaleAnimator.addUpdateListener(animation -> {
                        float scale = (float) animation.getAnimatedValue();
                        binding.tvCountdown.setPivotX(binding.tvCountdown.getMeasuredWidth() / 2);
                        binding.tvCountdown.setPivotY(binding.tvCountdown.getMeasuredHeight() / 2);
                        binding.tvCountdown.setScaleX(scale);
                        binding.tvCountdown.setScaleY(scale);

                    });
                    scaleAnimator.start();
                    // The tip layout fades only on the first tick, when the 5 is shown.
                    if (countdownSeconds == 5) {
                        ValueAnimator countdownAnimator = ValueAnimator.ofFloat(1f, 0f);
                        countdownAnimator.setDuration(500); // 较长的渐变
                        countdownAnimator.addUpdateListener(animation -> {
                            float progress = (float) animation.getAnimatedValue();
                            binding.tipLayout.setAlpha(progress);
                            if (progress == 0) {
                                binding.tipLayout.setVisibility(View.GONE);
                            }
                        });
                        countdownAnimator.start();
                    }
                    countdownSeconds--;
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.post(countdownRunnable);


        durationRunnable = new Runnable() {
            @Override
            public void run() {
                // The check is for values below zero, so the display reaches 0 and the session
                // lasts about remainingSeconds + 1 seconds after the countdown.
                if (remainingSeconds < 0) {
                    isRunning = false;
                    // Stops the metronome; the timer itself is not reposted, so upLoad runs once.
                    handler.removeCallbacks(beatRunnable);
                    VibrateHelper.cancel();
                    VibrateHelper.vibrate(200);
                    upLoad();
                } else {
                    binding.tvTime.setText(TimeFormatter.formatSeconds(remainingSeconds));
                    remainingSeconds--;
                    handler.postDelayed(this, 1000);
                }
            }
        };


        beatRunnable = new Runnable() {
            @Override
            public void run() {
                // With tempo 0, setEventTime sets a 1000 ms interval, so the runnable keeps
                // polling without sound and resumes playing if the tempo is changed.
                if (beatsPerMinute != 0) {
                    // Rewinding a clip that is still playing restarts the tick on time instead of
                    // skipping a beat.
                    if (metronome.isPlaying()) {
                        metronome.seekTo(0);
                        metronome.start();
                    } else {
                        metronome.start();
                    }
                }
                handler.postDelayed(this, beatIntervalMs);
            }
        };

        statsRunnable = new Runnable() {
            @Override
            public void run() {
                //步频
                binding.tvPace.setText(walkData.getEffectivePace() + "");
                //距离
                binding.tvDistance.setText((int) walkData.getWalkingDistance() + "");
                //单位步频
                binding.tvAvgPace.setText((int) walkData.getAvgPace() + "");
                handler.postDelayed(this, 10000);
            }
        };
    }

    //监听角度变化
    public final void registerAngleSensor() {
        angleListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // The heading is read from values[0]; the log prints values[2].
                final float angle = event.values[0];
                LogUtils.logLong("看看当前的角度", "当前角度====" + event.values[2]);

                if (isRunning) {
                    // 初始化基准角度
                    if (baseAngle == -1) {
                        baseAngle = angle;
                    }
                    float delta = 0f;
                    //取小值

                    if (Math.abs(angle - baseAngle) > 180) {
                        if (baseAngle - angle > 0) {
                            delta = 360 - (baseAngle - angle);
                        } else {
                            delta = 360 + (baseAngle - angle);
                        }
                    } else {
                        delta = Math.abs(angle - baseAngle);
                    }

                    // A return near the base re-arms counting and calls setData, which records
                    // figures only if a swing was seen since the last call. Readings between 5 and
                    // 7 degrees do nothing.
                    if (delta <= 5f) {
                        stepReady = true;
                        //在这里设置值
                        setData();
                    }

                    // One step is counted per excursion of 7 degrees or more; further readings in
                    // the same excursion only update pendingAngle.
                    if (delta >= 7f) {
                        if (delta > pendingAngle) {
                            pendingAngle = delta;
                        }
                        if (stepReady) {
                            stepCount++;
                            stepReady = false;
                        }
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        sensorManager.registerListener(angleListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_FASTEST);
    }

    //获取到结果在这里设置
    public synchronized void setData() {
        LogUtils.logLong("看看当前的度数", pendingAngle + "======");
        // Skips repeated calls while the heading stays near the base without a new swing.
        if (pendingAngle == -1) {
            return;
        }
        //进行设置值
        walkData.setEffectivePace(stepCount);
        if (maxPace < walkData.getEffectivePace()) {
            maxPace = walkData.getEffectivePace();
        }
        float dis;
        //距离：按步数差值取不同系数
        if (Math.abs(maxPace - stepCount) <= 10) {
            dis = stepCount * 0.4f + (maxPace - stepCount) * 0.5f;
        } else if (Math.abs(maxPace - stepCount) > 10 && Math.abs(maxPace - stepCount) <= 30) {
            dis = maxPace * 0.4f;
        } else {
            dis = maxPace * 0.5f;
        }
        walkData.setWalkingDistance(dis);
        int randomOffset = random.nextInt(10);
        // maxPace is at least 1 here, because pendingAngle is set only by a swing that also
        // counted a step. Continuing the example, 11 × 100 / 26 ≈ 42.3, plus an offset from 0 to
        // 9.
        dis = dis * 100 / maxPace + randomOffset;
        walkData.setAvgPace(dis);

        // Resetting pendingAngle makes the next setData call wait for another swing.
        pendingAngle = -1;
    }

    //设置节拍
    public void setEventTime() {
        // The first call loads the saved tempo, defaulting to 50. setProgress then goes through
        // onProgressChanged with fromUser false, so the label is not moved.
        if (beatsPerMinute == -1) {
            beatsPerMinute = (int) SpUtils.getValue("strideWalk", 50);
            binding.seekBar.setProgress(beatsPerMinute);
        }
        if (beatsPerMinute == 0) {
            beatIntervalMs = 1000;
        } else {
            // For example, 50 beats per minute gives 60000 / 50 = 1200 ms.
            beatIntervalMs = 60 * 1000 / beatsPerMinute;
        }
        SpUtils.putValue("strideWalk", beatsPerMinute);
    }

    public boolean isRunning = false;

    //计步器
    public final void registerStepSensor() {
        // sensorManager is assigned here, so this method must run before registerAngleSensor,
        // which uses it.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        stepDetector = new StepSensorDetector();
        stepDetector.setListener(new StepListener() {
            @Override
            public void onStep() {
                // This listener does not check isRunning, so steps during the countdown also raise
                // maxPace.
                maxPace += 2;
                LogUtils.logLong("我这里是有效的吗", maxPace + "====");
            }
        });
        sensorManager.registerListener(stepDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
    }

    //上传
    public final void upLoad() {
        // Three capped parts add up to at most 100. Example: distance 75 gives 20, pace 150 gives
        // 15 and average pace 20 gives 15, for a total of 50.
        float score = 0;
        //距离得分：Y = 40 ; X>=150
        //         Y = 40X/150 ; X<150
        if (walkData.getWalkingDistance() >= 150) {
            score = 40;
        } else {
            score = 40 * (walkData.getWalkingDistance() / 150f);
        }
        //步频得分：Y = 30 ; X>=300
        //         Y = 30X/300 ; X < 300
        if (walkData.getEffectivePace() >= 300) {
            score += 30;
        } else {
            score += 30 * (walkData.getEffectivePace() / 300f);
        }

        //单位步频得分：Y = 30 ; X>=40
        //             Y = 30X/40 ; X < 40
        if (walkData.getAvgPace() >= 40) {
            score += 30;
        } else {
            score += 30 * (walkData.getAvgPace() / 40f);
        }


        walkData.setScore(score);
        LogUtils.logLong("看看最后的数据就完事了", JsonUtils.toJson(walkData));
        // The walk data is serialised into result's JSON field, and result is serialised again as
        // the request body. StrideWalkReportObserver handles the response.
        result.setJson(JsonUtils.toJson(walkData));
        viewModel.getSingleTest(JsonUtils.toJson(result), PageState.create()).observe(this, resource -> resource.handle(new StrideWalkReportObserver(this)));
    }
}
