/*
 * Runs a timed waist-turning exercise. A five-step on-screen countdown starts a once-a-second
 * clock and a repeating beep whose rate comes from a seek bar, while an orientation-sensor
 * listener counts turns. The handler runnables and the listener share the walking flag: the
 * countdown sets it, the clock clears it when time runs out, and the listener ignores readings
 * while it is false. Each time the body comes back near its starting angle, setData records the
 * widest swing since the last record and updates the averages, extremes and score in walkData.
 * When the clock runs out, upLoad sends walkData wrapped in resultData through the view model.
 */
package com.melteria.dtpd.ui.game.game3;

import com.gyf.immersionbar.ImmersionBar;
import app.helper.TimeFormatter;
import app.helper.VibrateHelper;

import android.animation.ValueAnimator;
import android.content.Context;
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

import app.data.result.PageState;
import app.dialog.DialogUtils;
import app.drug.SharedData;
import app.game.title.turnwalk.TurnWalkReportObserver;
import app.util.ActivityStarter;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.SpUtils;

import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.bean.ResultBean;
import com.melteria.dtpd.bean.SingleTestBean;
import com.melteria.dtpd.bean.TrunWalkBean;
import com.melteria.dtpd.bean.WalkLineSonBean;
import com.melteria.dtpd.databinding.ActivityTurnWalkBinding;
import com.melteria.dtpd.ui.game.GameTitleActivity;
import com.melteria.dtpd.ui.game.game1.GameViewModel;

import java.util.ArrayList;

public class TurnWalkActivity extends BaseActivity<GameViewModel, ActivityTurnWalkBinding> {
    public int drugDetailId;
    public int remindId;
    public Long useStart;
    public ResultBean resultData;
    public TrunWalkBean walkData;
    public Handler handler = new Handler();
    public Runnable countdownRunnable;
    public Runnable timeRunnable;
    public Runnable tickRunnable;
    public SingleTestBean singleTest;
    public MediaPlayer mediaPlayer;

    /**
     * Lead-in length in ticks; the runnable shows 5 down to 1, one per second, and starts the
     * session on the tick where it reaches 0.
     */
    public int countdown = 5;
    /**
     * Seconds left in the session, replaced in initView by the time extra converted from minutes.
     */
    public int remainingTime = 120;
    /**
     * Milliseconds between beeps, set by setEventTime; tickRunnable reads it each time it reposts,
     * so a change applies from the next beat.
     */
    public int beatInterval = 4000;
    public SensorManager sensorManager; // 传感器管理器
    public SensorEventListener sensorListener; // 传感器监听器
    public float referenceDegrees = -1; // 参考角度
    public int stepCount = 0; // 转腰计数
    public boolean canCount = true; // 是否允许计数
    /**
     * Widest deviation from the reference since the last record; -1 means there is nothing to
     * record, and setData restores -1 after each record.
     */
    public float currentDegrees = -1;
    /**
     * Beats per minute from the seek bar; -1 means not yet loaded, which makes setEventTime read
     * the saved value.
     */
    public int progress = -1;
    /**
     * True only from the end of the countdown until the clock runs out; the sensor listener drops
     * every reading while it is false.
     */
    public boolean walking;

    @Override
    public void initView() {
        mediaPlayer = MediaPlayer.create(this, R.raw.audio_beep_1);
        ImmersionBar  barConfig = ImmersionBar.with(this);
        barConfig.statusBarDarkFont(true);   barConfig. init();
        // 不可锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Sizes the spacer view to the status bar height so the layout starts below the immersive
        // status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.statusBarView.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight();
        binding.statusBarView.setLayoutParams(layoutParams);
        setEventTime();
        drugDetailId = getIntent().getIntExtra("drugDetailId", 0);
        remindId= getIntent().getIntExtra("remindId", 0);
        useStart= getIntent().getLongExtra("useStart", 0);
        // The extra is in minutes; when it is missing this gives 0, so the clock shows 0, goes
        // below it, and ends the session two seconds after the countdown.
        remainingTime = getIntent().getIntExtra("time", 0) * 60;
        binding.tvTime.setText(TimeFormatter.format(remainingTime));
        resultData = new ResultBean();
        resultData.setDrugDetailId(drugDetailId);
        resultData.setRemindId(remindId);
        resultData.setUseStart(useStart);
        walkData = new TrunWalkBean();
        // walkData needs a list before any reading arrives, because setData appends to it rather
        // than creating it.
        ArrayList<WalkLineSonBean> objects = new ArrayList<>();
        walkData.setDetailList(objects);
        // The listener is registered before the countdown starts, but it ignores readings until
        // walking is set.
        initSensor();
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.logLong("看看这个数字是",  "是不是3秒呢====" + countdown);
                // With countdown starting at 5, the else branch runs at 0 s through 4 s, and this
                // branch runs at 5 s; it does not repost itself, so the countdown loop stops here.
                if (countdown <= 0) {
                    // 倒计时结束，开始计时和节拍声音
                    ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
                    animator.setDuration(500); animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override public void onAnimationUpdate(ValueAnimator animation) {
                            float animatedValue = (float) animation. getAnimatedValue();
                            // The animator finishes exactly on 0f, so the layout is hidden once
                            // the fade completes.
                            binding.countdownLayout.setAlpha(animatedValue); if (animatedValue ==  0) {
                                binding.countdownLayout.setVisibility(View.GONE);   }          }
                    });
                    animator.start();
                     walking = true;
                    // The clock first ticks one second later and the first beep comes one full
                    // beat interval after the start.
                    handler.postDelayed(timeRunnable, 1000);
                    handler.postDelayed(tickRunnable, beatInterval);
                    VibrateHelper.cancel();
                    VibrateHelper.vibrate(500);

                } else {
                    // 更新倒计时显示
                    binding.tvCountdown.setVisibility(View.VISIBLE); binding.tvCountdown.setText(countdown + "");
                    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f); animator.setDuration(300);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() { @Override
                    public void onAnimationUpdate(ValueAnimator animation) { float animatedValue = (float) animation.getAnimatedValue();
                        // Scaling around the centre makes the digit grow outward from the middle
                        // instead of from its top-left corner.
                        binding.tvCountdown.setPivotX(binding.tvCountdown.getMeasuredWidth() / 2);binding.tvCountdown.setPivotY(binding.tvCountdown.getMeasuredHeight() / 2);
                        binding.tvCountdown.setScaleX(animatedValue); binding.tvCountdown.setScaleY(animatedValue); }
                    });
                    animator.start();
                    // Only the first tick fades out the tip view; later ticks just animate the
                    // digit.
                    if (countdown == 5) {
                        ValueAnimator animator2 = ValueAnimator.ofFloat(1f, 0f); animator2.setDuration(500);        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override    public void onAnimationUpdate(ValueAnimator animation) {   float animatedValue = (float) animation.getAnimatedValue();
                                binding.tipView.setAlpha(animatedValue); if (animatedValue == 0) {binding.tipView.setVisibility(View.GONE); }          }
                        });
                        animator2.start();
                    }

                    countdown--;
                    handler.postDelayed(this, 1000);

                }
            }
        };
        // Posted with no delay so that 5 appears at once.
        handler.post(countdownRunnable);

        // 计时，时间到后停止节拍声音并上传数据
        timeRunnable = new Runnable() {
            @Override
            public void run() {
                // With 120 seconds, ticks show 120 down to 0, and the tick after 0 sees -1 and
                // ends; this is 122 seconds after the countdown.
                if (remainingTime < 0) {
                    walking =false;
                    // Stops the beats; this branch does not repost the clock, so upLoad runs once
                    // per session.
                    handler.removeCallbacks(tickRunnable);
                    VibrateHelper.cancel();
                    VibrateHelper.vibrate(200);
                    upLoad();
                } else {
                    binding.tvTime.setText(TimeFormatter.format(remainingTime));
                    remainingTime--;
                    handler.postDelayed(this, 1000);
                }
            }
        };

        // 节拍声音
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                // At 0 beats per minute the beep is skipped, but the runnable keeps reposting
                // every 1000 ms, so beeps resume if the user picks a nonzero rate.
                if (progress != 0) {
                    if (mediaPlayer.isPlaying()) {
                        // A beep still sounding is rewound and replayed, so a short interval never
                        // silently drops a beat.
                        mediaPlayer.seekTo(0);
                        mediaPlayer.start();
                    } else {
                        mediaPlayer.start();
                    }
                }

                handler.postDelayed(this, beatInterval);
            }
        };


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_turn_walk;
    }

    @Override
    public void initListener() {
        binding.titleBar.backView.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // progress follows every change, including programmatic ones, but the label only
                // moves when the user drags.
                progress = i;
                if (b) {
                    binding.tvFrequency.setText(progress + "次/分");
                    float translationX = -(int) getResources().getDimension(R.dimen.dp_12);
                    binding.tvFrequency.setTranslationX(translationX);
                    int v = (int) (ScreenUtils.getScreenWidth() - getResources().getDimension(R.dimen.dp_76));
                    // The label starts dp_12 to the left and shifts right by progress/100 of the
                    // usable width; with progress 50 and a width of 880 px it moves 440 px.
                    binding.tvFrequency.setTranslationX(translationX + (progress / 100f* v));

                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.tvFrequency.setVisibility(View.VISIBLE);

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.tvFrequency.setVisibility(View.GONE);
                // The beat interval is recomputed only when the user lets go, not on each step
                // while dragging.
                setEventTime();

            }
        });
    }

    public void setEventTime() {
        if (progress == -1) {
            // With nothing saved the rate defaults to 50.
            progress =(int) SpUtils.getValue("turnWalk", 50);
            binding.seekBar.setProgress(progress);
        }
        if (progress == 0) {
            beatInterval = 1000;
        } else {
            // Integer division: 50 gives 1200 ms and 7 gives 8571 ms.
            beatInterval = 60000 / progress;
        }
        // Saves the rate so the next session starts with the same value.
        SpUtils.putValue("turnWalk", progress);
    }

    /**
     * 初始化方向传感器
     */
    public final void initSensor() {
        // 获取传感器管理器
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Counts one turn for each swing at least 10 degrees away from the reference. After that
        // swing the body must come back within 2 degrees, which records the swing's peak and
        // allows the next count.
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // 当前角度
                float degrees = event.values[1];
                LogUtils.logLong("看看当前的角度",  "当前角度====" + degrees);
                if (!walking) {
                    return;
                }
                if (referenceDegrees == -1) {
                    // 首次记录初始角度
                    referenceDegrees = degrees;
                }
                //计算与初始角度的差值
                float diffVal;
                // Folds the difference across the ±180 wrap: in both branches the result is 360
                // minus the raw gap, so a reference of 170 and a reading of -175 gives 15, not
                // 345.
                if (Math.abs(degrees - referenceDegrees) > 180) {
                    if (referenceDegrees - degrees > 0 ) {
                        diffVal = 360 - (referenceDegrees - degrees);
                    } else {
                        diffVal = 360 + (referenceDegrees - degrees);
                    }

                } else {
                    diffVal = Math.abs(degrees - referenceDegrees);
                }

                //判断是否允许计步
                //判定后续回到0附近允许计步
                if (diffVal <= 2) {
                    // The reading is back near the reference, so the next wide swing may count.
                    // setData runs on every such reading, but it does nothing unless a peak is
                    // pending.
                    canCount = true;
                    setData();
                }
                // Readings between 2 and 10 degrees neither record nor count, so small wobbles
                // near the start do not register.
                if (diffVal < 10) {
                    return;
                }
                // Keeps the largest deviation of the current swing; readings after the count can
                // still raise it.
                if (diffVal > currentDegrees) {
                    currentDegrees = diffVal;
                }
                //增加转腰计数
                if (canCount) {
                    // Clearing the flag means a swing counts once, however many readings exceed 10
                    // degrees before the body comes back.
                    canCount = false;
                    stepCount++;
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
                // 传感器精度变化时的回调
            }
        };
        // 注册监听器
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_FASTEST);
    }

    /**
     * Appends the pending peak and rebuilds all statistics over every stored peak. It then shows
     * the turn count, since stepCount was raised earlier while the swing was still in progress.
     */
    public synchronized void setData() {
        LogUtils.logLong("看看当前的度数",  currentDegrees + "======");
        // Returns when no swing has passed 10 degrees since the last record, so the repeated calls
        // from near-reference readings add nothing.
        if (currentDegrees == -1) {
            return;
        }
        binding.tvCount.setText(stepCount + "");
        ArrayList<WalkLineSonBean> detailList = walkData.getDetailList();
        WalkLineSonBean walkLineSonBean = new WalkLineSonBean();
        walkLineSonBean.setDegrees(currentDegrees);
        detailList.add(walkLineSonBean);
        walkData.setDetailList(detailList);
        walkData.setGroupsNums(stepCount);
        float degrees = 0;
        float maxDegrees = -1;
        float minDegrees = 100;
        for (int i = 0; i < detailList.size(); i++) {
            degrees += detailList.get(i).getDegrees();
            if (maxDegrees < detailList.get(i).getDegrees()) {
                maxDegrees = detailList.get(i).getDegrees();
            }
            if (minDegrees > detailList.get(i).getDegrees()) {
                minDegrees = detailList.get(i).getDegrees();
            }
        }
        // The list holds at least the peak just added, so the size is never zero here.
        degrees = degrees / detailList.size();
        walkData.setAvgDegrees(degrees);
        walkData.setMaxDegrees(maxDegrees);
        walkData.setMinDegrees(minDegrees);
        float realNumScore;
        // Each half is worth at most 50 points: an average of 15° gives 30 and 30 turns give 25,
        // for 55 in total.
        if (degrees >= 25) {
            realNumScore = 50;
        } else {
            realNumScore = degrees / 25 * 50;
        }
        float actionkScore;
        if (stepCount >= 60) {
            actionkScore = 50;
        } else {
            actionkScore = stepCount / 60f * 50;
        }
        walkData.setScore(realNumScore + actionkScore);
        binding.tvAvgDegrees.setText( (int) degrees+ "°");
        // Clears the pending peak so the next near-reference reading does not record it again.
        currentDegrees = -1;
    }

    /**
     * Serialises walkData into resultData and posts it; the result is handed to
     * TurnWalkReportObserver with this activity.
     */
    public final void upLoad() {
        LogUtils.logLong("看看最后的数据就完事了", JsonUtils.toJson(walkData));
        resultData.setJson(JsonUtils.toJson(walkData));
        viewModel.getSingleTest(JsonUtils.toJson(resultData), PageState.create())
                .observe(this, t -> t.handle(new TurnWalkReportObserver(this)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                // Leaving by the back arrow first asks for confirmation.
                openCloseRemind();
                break;
            case R.id.tv_progress_cancel:
                finish();
                break;
            case R.id.btn_positive:
                // Starts GameTitleActivity for each shared drug entry whose id matches singleTest,
                // passing the entry and the remind id.
                if (SharedData.drugProgress != null && SharedData.drugProgress.getDrugDetailList() != null) {
                    for (int i = 0; i < SharedData.drugProgress.getDrugDetailList().size(); i++) {
                        if (singleTest.getDrugDetailId() == SharedData.drugProgress.getDrugDetailList().get(i).getDrugDetailId()) {
                            ActivityStarter intent = ActivityStarter.from(this, GameTitleActivity.class);
                            intent.putSerializableExtra("game", SharedData.drugProgress.getDrugDetailList().get(i));
                            intent.putIntExtra("remindId", remindId);
                            intent.setFinishAfter(true);
                            intent.start();
                        }
                    }
                }


                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops sensor callbacks from reaching a destroyed activity.
        sensorManager.unregisterListener(sensorListener);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        if (handler != null) {
            // Removing the callbacks keeps the countdown, beep and clock runnables from touching
            // the released player or the views after destroy.
            handler.removeCallbacks(countdownRunnable);
            handler.removeCallbacks(tickRunnable);
            handler.removeCallbacks(timeRunnable);
        }
    }

    public void openCloseRemind() {
        // Confirming only finishes the activity; upLoad is not called on this path, so the current
        // session is not sent.
        DialogUtils.showCancelDialog(this,
                "结束用药后，不会记录您此次用药的相关数据，您确定要结束此次用药么?",
                "结束用药",
                "取消",
                new DialogUtils.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
    }
}
