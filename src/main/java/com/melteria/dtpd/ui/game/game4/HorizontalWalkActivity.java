/*
 * Runs a timed walking exercise. A five-second on-screen countdown comes first, then the
 * main-thread handler starts a metronome beep and a remaining-time clock. The orientation sensor
 * measures how far the device tilts from where it pointed when the walk began. Each swing beyond 5
 * degrees counts a step, and when the angle comes back within 2 degrees the swing's peak is stored
 * in walkBean, whose average, maximum, minimum and score are then recomputed. When the clock runs
 * out the beep stops and walkBean is serialized into resultBean and sent through the view model,
 * while the beat rate comes from a seek bar and is persisted under "horiWalk".
 */
package com.melteria.dtpd.ui.game.game4;

import com.gyf.immersionbar.ImmersionBar;
import app.util.ActivityStarter;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.SpUtils;
import app.drug.SharedData;
import app.dialog.DialogUtils;
import app.game.title.horizontalwalk.HorizontalWalkReportObserver;
import app.data.result.PageState;
import app.helper.TimeFormatter;
import app.helper.VibrateHelper;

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
import com.melteria.dtpd.bean.HoriWalkBean;
import com.melteria.dtpd.bean.ResultBean;
import com.melteria.dtpd.bean.SingleTestBean;
import com.melteria.dtpd.bean.WalkLineSonBean;
import com.melteria.dtpd.databinding.ActivityHorizontalwalkBinding;
import com.melteria.dtpd.ui.game.GameTitleActivity;
import com.melteria.dtpd.ui.game.game1.GameViewModel;

import java.util.ArrayList;

/**
 * The handler, the three runnables and the sensor listener are shared between initView, initSensor
 * and onDestroy; walkStarted gates sensor readings so nothing is measured during the countdown or
 * after time runs out.
 */
public class HorizontalWalkActivity extends BaseActivity<GameViewModel, ActivityHorizontalwalkBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_horizontalwalk;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_view:
                openCloseRemind();
                break;
            // Looks up the entry in SharedData.drugProgress whose drug detail id equals
            // singleTestBean's and reopens GameTitleActivity with it and remindId, finishing this
            // screen; with no progress data or no match nothing happens. singleTestBean must be
            // non-null here, and this class never assigns it.
            case R.id.btn_positive:
                DrugProgressBean drugProgress = SharedData.drugProgress;
                if (drugProgress != null && drugProgress.getDrugDetailList() != null) {
                    for (int i = 0; i < SharedData.drugProgress.getDrugDetailList().size(); i++) {
                        if (singleTestBean.getDrugDetailId() == SharedData.drugProgress.getDrugDetailList().get(i).getDrugDetailId()) {
                            ActivityStarter starter = ActivityStarter.from(this, GameTitleActivity.class);
                            starter.putSerializableExtra("game", SharedData.drugProgress.getDrugDetailList().get(i));
                            starter.putInt("remindId", remindId);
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
        // Stops sensor callbacks first so nothing writes to views of a destroyed activity.
        sensorManager.unregisterListener(sensorListener);

        // MediaPlayer.create can return null, hence the check; stop is called only while playing,
        // then release frees the player.
        if (soundPlayer != null) {
            if (soundPlayer.isPlaying()) { // 检查音频是否正在播放
                soundPlayer.stop(); // 停止音频播放
            }
            soundPlayer.release(); // 释放MediaPlayer资源
        }
        // Removing all three runnables ends the countdown, the beat and the clock, so no pending
        // tick touches views or the released player.
        if (handler != null) {
            handler.removeCallbacks(startCountdownRunnable);
            handler.removeCallbacks(beepRunnable);
            handler.removeCallbacks(timeRemainingRunnable);
        }

    }

    public void openCloseRemind() {
        // Confirming only finishes the activity; upLoad is never reached on this path, so nothing
        // measured so far is sent.
        DialogUtils.showCancelDialog(this,
                "结束用药后，不会记录您此次用药的相关数据，您确定要结束此次用药么?",
                "结束用药", "取消",
                new DialogUtils.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });

    }


    /**
     * Read from the intent in initView and copied into resultBean; missing extras become 0.
     */
    public int drugDetailId;
    public int remindId;
    public Long useStart;

    @Override
    public void initListener() {
        binding.hwTitle.backView.setOnClickListener(this);

        //设置节拍器的事件
        binding.hwSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Fires for programmatic changes too, such as setProgress in setEventTime, so
            // beepFrequency always follows the bar; the floating label moves only for user drags.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 当SeekBar的值改变时触发
                beepFrequency = progress;
                if (fromUser) {
                    binding.hwSpeed.setText(beepFrequency + "次/分");
                    // Label position starts dp_12 to the left, then adds the progress fraction of
                    // the screen width minus dp_76, taking 100 as the full range. If that width is
                    // 800 px and dp_12 is 36 px, progress 50 gives -36 + 0.5 × 800 = 364 px.
                    int translationX = -(int) getResources().getDimension(R.dimen.dp_12);
                    binding.hwSpeed.setTranslationX(translationX);
                    int viewWidth = (int) (ScreenUtils.getScreenWidth() - getResources().getDimension(R.dimen.dp_76));
                    float translationPercentage = progress / 100f;
                    float translationXNew = translationX + translationPercentage * viewWidth;
                    binding.hwSpeed.setTranslationX(translationXNew);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 当用户开始拖动SeekBar时触发
                binding.hwSpeed.setVisibility(View.VISIBLE);

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 当用户停止拖动SeekBar时触发
                binding.hwSpeed.setVisibility(View.GONE);
                // The interval is recomputed and the rate saved only when the drag ends; a beep
                // already posted still fires on its old delay, and later gaps use the new one.
                setEventTime();
            }
        });

    }


    public ResultBean resultBean;
    public HoriWalkBean walkBean;
    public SingleTestBean singleTestBean;

    @Override
    public void initView() {

        // Created once and reused for every beat, then released in onDestroy.
        soundPlayer = MediaPlayer.create(HorizontalWalkActivity.this, R.raw.beep);
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.hwStatusBar.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight();
        binding.hwStatusBar.setLayoutParams(params);

        //停止标准半径
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) binding.hwGauge.getLayoutParams();
        params2.height = ScreenUtils.getScreenWidth() / 2;
        binding.hwGauge.setLayoutParams(params2);

        // Runs before the intent is read: it loads the saved rate (default 50) into the bar and
        // sets beepIntervalMs, replacing the 4000 ms default before any beat is posted.
        setEventTime();

        //http请求的
        drugDetailId = getIntent().getIntExtra("drugDetailId", 0);
        remindId = getIntent().getIntExtra("remindId", 0);
        useStart = getIntent().getLongExtra("useStart", 0);
        // The "time" extra is in minutes; a missing extra gives 0, so the clock shows zero and the
        // walk ends about two seconds after the countdown.
        remainingSeconds = getIntent().getIntExtra("time", 0) * 60;
        binding.tvTime.setText(TimeFormatter.format(remainingSeconds));

        resultBean = new ResultBean();
        resultBean.setDrugDetailId(drugDetailId);
        resultBean.setRemindId(remindId);
        resultBean.setUseStart(useStart);

        // detailList starts empty; setData appends one entry per completed swing.
        walkBean = new HoriWalkBean();
        ArrayList<WalkLineSonBean> detailList = new ArrayList<>();
        walkBean.setDetailList(detailList);
        // Registered now, but readings are ignored until walkStarted is set at the end of the
        // countdown.
        initSensor();

        //倒计时逻辑
        startCountdownRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.logLong("看看这个数字是", "是不是3秒呢====" + countdownSeconds);
                // Runs with countdownSeconds 5, 4, 3, 2, 1 one second apart. On the sixth run, at
                // 0, the walk begins: the mask fades over 500 ms, walkStarted opens sensor
                // recording, the clock's first tick and the first beep are posted, and the device
                // vibrates.
                if (countdownSeconds <= 0) {
                    //倒计时完成逻辑
                    ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    fadeAnimator.setDuration(500); // 动画时长
                    fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (float) animation.getAnimatedValue();
                            binding.hwMask.setAlpha(value);
                            // An exact comparison works because ValueAnimator delivers the end
                            // value 0 on its last frame, so the mask is hidden once fully
                            // transparent.
                            if(value==0){
                                binding.hwMask.setVisibility(View.GONE);
                            }

                        }
                    });
                    fadeAnimator.start();
                    walkStarted = true;
                    // Both delays count from this moment: the clock ticks after 1 s, the first
                    // beep after one beat interval.
                    handler.postDelayed(timeRemainingRunnable, 1000);
                    handler.postDelayed(beepRunnable, beepIntervalMs);
                    //启动马达
                    VibrateHelper.init();
                    VibrateHelper.vibrate(500L);
                } else {
                    // 继续倒计时
                    // 显示倒计时数字，如3、2、1
                    binding.tvCountdown.setVisibility(View.VISIBLE);
                    binding.tvCountdown.setText("" + countdownSeconds);
                    // 缩放动画
                    ValueAnimator scaleUpAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    scaleUpAnimator.setDuration(300); // 动画时长
                    scaleUpAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float scale = (float) animation.getAnimatedValue();
                            // Pivot at the text's centre so the digit grows in place.
                            binding.tvCountdown.setPivotX(binding.tvCountdown.getMeasuredWidth() / 2);
                            binding.tvCountdown.setPivotY(binding.tvCountdown.getMeasuredHeight() / 2);
                            binding.tvCountdown.setScaleX(scale);
                            binding.tvCountdown.setScaleY(scale);
                        }
                    });
                    scaleUpAnimator.start();

                    // Only on the first run, at 5, does the tip text fade out.
                    if (countdownSeconds == 5) {
                        // 开始缩小和消失动画
                        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                        fadeAnimator.setDuration(500); // 动画时长
                        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float value = (float) animation.getAnimatedValue();
                                binding.tvTip.setAlpha(value);
                                if(value==0){
                                    binding.tvTip.setVisibility(View.GONE);
                                }
                            }
                        });
                        fadeAnimator.start();
                    }
                    // 每隔1000毫秒更新一次，倒计时从5秒开始
                    countdownSeconds--; // 更新倒计时秒数
                    handler.postDelayed(this, 1000);
                }
            }
        };
        // post defers the first run to a later looper message, so timeRemainingRunnable and
        // beepRunnable, assigned below in this same call, exist before it runs.
        handler.post(startCountdownRunnable);

        //这个控制游戏的时间，时间到了就截止
        timeRemainingRunnable = new Runnable() {
            @Override
            public void run() {
                // Strictly below zero, so 0 stays shown for a full second. With 120 seconds, ticks
                // at 1 s through 121 s show 120 down to 0, and the tick at 122 s uploads.
                if (remainingSeconds < 0) {
                    // Clearing walkStarted stops the sensor listener from counting and recording;
                    // this runnable is not reposted, so the clock ends here.
                    walkStarted = false;
                    handler.removeCallbacks(beepRunnable);
                    VibrateHelper.init();
                    VibrateHelper.vibrate(200L);
                    upLoad();
                } else {
                    binding.tvTime.setText(TimeFormatter.format(remainingSeconds));
                    remainingSeconds--;
                    handler.postDelayed(this, 1000);
                }
            }
        };
        //下面这个是蜂鸣器提示
        beepRunnable = new Runnable() {
            @Override
            public void run() {
                //影响节拍的
                if (beepFrequency != 0) {
                    // Each beat restarts the clip from its start when the previous beat is still
                    // playing.
                    if (soundPlayer.isPlaying()) {
                        soundPlayer.seekTo(0);
                        soundPlayer.start();
                    } else {
                        soundPlayer.start();
                    }
                }
                // Reposts itself every beepIntervalMs even when beepFrequency is 0, so a rate
                // chosen later starts beeping without a restart.
                handler.postDelayed(this, beepIntervalMs);
            }
        };
    }


    /**
     * 倒计时5秒钟
     **/
    public int countdownSeconds = 5;
    /**
     * Created with the activity on the main thread, so every runnable here runs on the main
     * looper.
     */
    public Handler handler = new Handler();
    public Runnable startCountdownRunnable;//等待5秒

    /**
     * 这个代表游戏时间
     **/
    public Runnable timeRemainingRunnable;
    /**
     * Replaced in initView by the intent's minutes × 60.
     */
    public int remainingSeconds = 120;

    /**
     * 下面这个是节拍
     **/
    public Runnable beepRunnable;
    public MediaPlayer soundPlayer;
    /**
     * Overwritten by setEventTime before any beat is scheduled.
     */
    public int beepIntervalMs = 4000;//代表4秒钟响一次

    /**
     * 获取传感器
     **/
    public SensorManager sensorManager;
    public SensorEventListener sensorListener;

    /**
     * 获取当前角度
     **/
    public float referenceDegrees = -1;


    /**
     * 下面这个代表获取当前的步数我们设置15步为最大极限
     **/
    public int stepCount = 0;//计步
    /**
     * Steps are counted once per swing: stepReady turns true when the angle returns within 2
     * degrees and false when a step is counted, and it starts true so the first swing counts.
     */
    public boolean stepReady = true;//代表可以记录步数
    /**
     * False during the countdown and after time runs out; the sensor listener does nothing while
     * false.
     */
    public boolean walkStarted = false;//游戏是否开始
    /**
     * 下面这个填装最大值
     **/
    public float currentDegrees = -1;


    /**
     * 频率设置
     **/
    public int beepFrequency = -1;


    /**
     * 设置节拍的事件
     **/
    public void setEventTime() {
        // -1 means not yet loaded. Only the first call reads the stored rate (default 50) and
        // pushes it into the seek bar, whose change listener stores the same value back into
        // beepFrequency.
        if (beepFrequency == -1) {
            beepFrequency = (int) SpUtils.getValue("horiWalk", 50);
            binding.hwSeekBar.setProgress(beepFrequency);
        }
        if (beepFrequency == 0) {
            // 0 means silent: beepRunnable skips playing and just rechecks once a second, and no
            // division by zero occurs.
            beepIntervalMs = 1000;
        } else {
            // Beats per minute to milliseconds: 50 per minute gives 60000 / 50 = 1200 ms.
            beepIntervalMs = 60000/beepFrequency;//60秒/分钟==(60000毫秒/分钟)
        }
        SpUtils.putValue("horiWalk", beepFrequency);
    }


    /**
     * 设置数据
     **/
    public synchronized void setData() {
        LogUtils.logLong("看看当前的度数", currentDegrees + "======");
        //不断给下方的度数添数据
        if (currentDegrees == -1) {
            //代表不动
            return;
        }
        // Reached only when a swing of at least 5 degrees has set the peak. The peak is reset to
        // -1 at the end, so repeated readings within 2 degrees add nothing until the next swing.
        binding.hwSteps.setText(stepCount + "");
        ArrayList<WalkLineSonBean> detailList = walkBean.getDetailList();
        WalkLineSonBean walkLineSonBean = new WalkLineSonBean();
        walkLineSonBean.setDegrees(currentDegrees);
        detailList.add(walkLineSonBean);
        walkBean.setDetailList(detailList);
        walkBean.setTotalSteps(stepCount);

        //存在了数据
        //下面计算平均数
        float totalAngle = 0;
        // Max starts at -1 and min at 100; recorded peaks lie from 5 to 180, so the first entry
        // replaces max and, if below 100, min.
        float totalMaxAngle = -1;
        float totalMinAngle = 100;
        for (int i = 0; i < detailList.size(); i++) {
            totalAngle = totalAngle + detailList.get(i).getDegrees();

            if (totalMaxAngle < detailList.get(i).getDegrees()) {
                totalMaxAngle = detailList.get(i).getDegrees();
            }
            if (totalMinAngle > detailList.get(i).getDegrees()) {
                totalMinAngle = detailList.get(i).getDegrees();
            }
        }
        // detailList is non-empty here because an entry was just added.
        float averageDegrees = totalAngle / detailList.size();
        walkBean.setAvgDegrees(averageDegrees);
        walkBean.setMaxDegrees(totalMaxAngle);
        walkBean.setMinDegrees(totalMinAngle);
        binding.hwMaxDegrees.setText((int) totalMaxAngle + "°");
        binding.hwMinDegrees.setText((int) totalMinAngle + "°");
        float sorceOne;
        float sorceTwo;
        // The score has two halves of 50: average angle, full at 10 degrees or more, and step
        // count, full at 15 steps. An average of 6 with 9 steps gives 6/10 × 50 + 50 × 9/15 = 30 +
        // 30 = 60.
        if (averageDegrees >= 10) {
            sorceOne = 50;
        } else {
            sorceOne = averageDegrees / 10 * 50;
        }
        if (stepCount < 15) {
            sorceTwo = 50 * (stepCount / 15f);
        } else {
            sorceTwo = 50;
        }
        walkBean.setScore(sorceOne + sorceTwo);
        binding.hwAvgDegrees.setText((int) averageDegrees + "°");
        // Clears the peak so the next swing starts from nothing.
        currentDegrees = -1;
    }


    /**
     * 初始化传感器
     **/
    public final void initSensor() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // 注册传感器
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // For the orientation sensor, values[1] is pitch in degrees, from -180 to 180.
                float degrees = event.values[1];

                //节拍器设定的时间开始----记录角度时间才开始
                if (walkStarted) {
                    // The first reading after the walk starts becomes the zero point for all later
                    // angles and is never reset.
                    if (referenceDegrees == -1) {
                        referenceDegrees = degrees;
                    }
                    //计算当前的角度
                    float currentDegrees;
                    // Takes the shorter way round the ±180 wrap. With reference 170 and reading
                    // -170 the raw gap is 340, giving 360 - 340 = 20; with reference -170 and
                    // reading 170, -340 + 360 = 20.
                    if (Math.abs(degrees - referenceDegrees) > 180) {
                        if (referenceDegrees - degrees > 0) {
                            currentDegrees = 360 - (referenceDegrees - degrees);
                        } else {
                            currentDegrees = referenceDegrees - degrees + 360;
                        }
                    } else {
                        currentDegrees = Math.abs(degrees - referenceDegrees);
                    }
                    LogUtils.logLong("看看当前的角度", "当前角度====" + currentDegrees);

                    // Anything above 179 reads as 180.
                    if (currentDegrees > 179) {
                        currentDegrees = 180;
                    }
                    binding.hwCurrentDegrees.setText((int) currentDegrees + "°");
                    binding.hwGauge.setCurrentDegree((int) currentDegrees);

                    //临界点设定
                    if (currentDegrees <= 2) {
                        // At 2 degrees or less the device is back near the zero point, so step
                        // counting is re-armed and the swing's peak, if any, is recorded.
                        stepReady = true;
                        setData();
                    }
                    // At 5 degrees or more a swing is under way: the field of the same name,
                    // shadowed by this local, tracks the peak, and one step is counted per swing.
                    // Readings between 2 and 5 change nothing, so jitter near a threshold cannot
                    // count twice. For example, readings of 0, 3, 6, 12, 8, 1 count one step at 6
                    // and record 12 at 1.
                    if (currentDegrees >= 5) {
                        if (currentDegrees > HorizontalWalkActivity.this.currentDegrees) {
                            HorizontalWalkActivity.this.currentDegrees = currentDegrees;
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
                // 注意：此处为空
            }
        };

        // No handler is passed, so events arrive on the main thread, the same thread as the
        // runnables that read walkStarted.
        Sensor magneticFieldSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        sensorManager.registerListener(sensorListener, magneticFieldSensor, SensorManager.SENSOR_DELAY_FASTEST);
    }


    /**
     * Called once, when the clock runs out. walkBean becomes the JSON field of resultBean, the
     * whole resultBean is serialized again for the request, and the result goes to
     * HorizontalWalkReportObserver, tied to this activity's lifecycle.
     */
    public final void upLoad() {
        resultBean.setJson(JsonUtils.toJson(walkBean));
        viewModel.getSingleTest(JsonUtils.toJson(resultBean), PageState.create())
                .observe(this, result -> result.dispatch(new HorizontalWalkReportObserver(HorizontalWalkActivity.this)));
    }

}
