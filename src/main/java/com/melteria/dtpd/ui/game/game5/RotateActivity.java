/*
 * Runs a timed wrist-rotation test: a five-second on-screen countdown, then a measuring phase that
 * reads the orientation sensor's azimuth, records the peak angle of each swing away from the
 * starting heading, and ends by uploading the collected data. Handler runnables sequence the
 * phases, and they run in a fixed order: countdownRunnable starts timerRunnable and beatRunnable,
 * and timerRunnable ends the beat and calls upLoad. The sensor listener only does work while
 * measuring is true, and it shares startAngle, currentDegrees, direction and counting with
 * setData. setData rebuilds the list, its statistics and the score after every completed swing.
 * The seek bar sets walkProgress, which fixes the beat sound's interval and is stored in
 * preferences.
 */
package com.melteria.dtpd.ui.game.game5;

import com.gyf.immersionbar.ImmersionBar;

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
import app.helper.TimeFormatter;
import app.helper.VibrateHelper;
import app.ui.game.rotate.RotateResultListener;
import app.util.ActivityStarter;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.SpUtils;

import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.bean.ResultBean;
import com.melteria.dtpd.bean.RotateGameBean;
import com.melteria.dtpd.bean.RotateSonBean;
import com.melteria.dtpd.bean.SingleTestBean;
import com.melteria.dtpd.databinding.ActivityRotateBinding;
import com.melteria.dtpd.ui.game.GameTitleActivity;
import com.melteria.dtpd.ui.game.game1.GameViewModel;

import java.util.ArrayList;

/**
 * Screen for one rotation measurement, tied to a drug record and a reminder through the intent
 * extras.
 */
public class RotateActivity extends BaseActivity<GameViewModel, ActivityRotateBinding> {
    public int drugDetailId,remindId;//药品id和提醒id
    public int countdown = 5; // 倒计时总时间（秒）
    /**
     * Overwritten in initView from the "time" extra given in minutes, so this default is not used
     * for the measurement.
     */
    public int remainSeconds = 2 * 60; // 要测量的时间
    public SensorManager sensorManager;
    public SensorEventListener sensorListener;
    public Long useStart;
    public MediaPlayer mediaPlayer;
    public Handler handler = new Handler();
    public Runnable countdownRunnable;//开始的倒数
    public Runnable timerRunnable;//测量时间的倒数
    public Runnable beatRunnable; // 心跳声音播放
    /**
     * Replaced in setEventTime by 60000 / walkProgress, so the beat interval follows the chosen
     * rate.
     */
    public int beatInterval = 4000; // 每次心跳的间隔时间（毫秒）
    public SingleTestBean singleTest;//单项检测数据
    public ResultBean result;//提交用的
    public RotateGameBean rotateGame;//提交用
    /**
     * -1 means no reference heading yet; the first reading taken while measuring becomes the
     * heading that every angle is measured from.
     */
    public float startAngle = -1;
    public int turnCount = 0; // 拧的次数
    public boolean measuring; // 是否在测量
    /**
     * Set true when the phone comes back within 2° of the start heading, and cleared when
     * turnCount is incremented, so each swing adds at most one turn.
     */
    public boolean counting = true; // 一个来回只算一次
    /**
     * Largest angle (at least 10°) reached in the current swing; -1 means nothing has been
     * recorded since the last return to the start heading.
     */
    public float currentDegrees = -1;
    public int direction = 1;// 1是右边 0是左边
    /**
     * -1 means not yet loaded; setEventTime then reads the stored value into it.
     */
    public int walkProgress = -1; // 拧的次数的进度档次

    @Override
    public int getLayoutId() {
        return R.layout.activity_rotate;
    }

    @Override
    public void initView() {
        // The sound played by beatRunnable; onDestroy stops and releases it.
        mediaPlayer = MediaPlayer.create(this, R.raw.game4);
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.statusBar.getLayoutParams();
        //获取当前控件的布局对象
        params.height = ScreenUtils.getStatusBarHeight();//设置当前控件布局的高度
        binding.statusBar.setLayoutParams(params);//将设置好的布局参数应用到控件中
        // Runs before any seek bar input, so walkProgress is still -1 here and the saved rate
        // (default 50) is loaded and beatInterval is set.
        setEventTime();
        drugDetailId = getIntent().getIntExtra("drugDetailId", 0);
        remindId = getIntent().getIntExtra("remindId", 0);
        useStart = getIntent().getLongExtra("useStart", 0);
        int timeMinute = getIntent().getIntExtra("time", 0);
        // For example, a time of 2 gives 120 seconds; a missing extra gives 0, so measuring ends
        // about two ticks after it starts.
        remainSeconds = timeMinute * 60;
        binding.tvTime.setText(TimeFormatter.format(remainSeconds));
        result = new ResultBean();
        result.setDrugDetailId(drugDetailId);
        result.setRemindId(remindId);
        result.setUseStart(useStart);
        rotateGame = new RotateGameBean();
        ArrayList<RotateSonBean> rotateDetailList = new ArrayList<>();
        rotateGame.setDetailList(rotateDetailList);
        initSensor();
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.logLong("看看这个数字是", "是不是3秒呢====" + countdown);
                // Runs at once and then every second, showing 5, 4, 3, 2, 1; on the sixth run
                // countdown is 0, so the overlay fades and measuring starts.
                if (countdown <= 0) {
                    ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
                    animator.setDuration(500);
                    animator.addUpdateListener(animation -> {
                        float value = (float) animation.getAnimatedValue();
                        binding.llCountdown.setAlpha(value*1f);
                        if(value==0f){
                            binding.llCountdown.setVisibility(View.GONE);
                        }
                    });
                    animator.start();
                    // 倒计时结束，开始测量
                    measuring = true;
                    // The timer's first tick and the first beat are both delayed, by one second
                    // and by one beat interval.
                    handler.postDelayed(timerRunnable, 1000);
                    handler.postDelayed(beatRunnable, beatInterval);
                    VibrateHelper.cancel();
                    VibrateHelper.vibrate(500);
                } else {
                    binding.tvCountdown.setVisibility(View.VISIBLE);
                    binding.tvCountdown.setText(countdown + "");
                    ValueAnimator popAnimator = ValueAnimator.ofFloat(0f, 1f);
                    popAnimator.setDuration(300);
                    popAnimator.addUpdateListener(animation -> {
                        float value = (float) animation.getAnimatedValue();
                        // 设置放大效果
                        binding.tvCountdown.setPivotX(binding.tvCountdown.getMeasuredWidth() / 2);
                        binding.tvCountdown.setPivotY(binding.tvCountdown.getMeasuredHeight() / 2);
                        binding.tvCountdown.setScaleX(value);
                        binding.tvCountdown.setScaleY(value);
                    });
                    popAnimator.start();
                    // Only on the first run, when "5" is shown, is the tip hidden.
                    if(countdown==5){
                        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
                        animator.setDuration(500);
                        animator.addUpdateListener(animation -> {
                            float value = (float) animation.getAnimatedValue();
                            binding.llTip.setAlpha(value*1f);
                            if(value==0f){
                                binding.llTip.setVisibility(View.GONE);
                            }
                        });
                        animator.start();
                    }
                    countdown--;
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.post(countdownRunnable);
        // Each tick shows the remaining time and then decrements it, so 0 is shown too. With 120
        // seconds, the 121st tick shows 0 and the 122nd uploads.
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // The timer is not re-posted here, so measuring stops and the sensor listener
                // ignores later readings.
                if (remainSeconds < 0) {
                    measuring = false;
                    handler.removeCallbacks(beatRunnable); // 停止心跳
                    VibrateHelper.cancel();
                    VibrateHelper.vibrate(200);
                    upLoad();
                } else {
                    binding.tvTime.setText(TimeFormatter.format(remainSeconds)); // 剩余时间
                    remainSeconds--;
                    handler.postDelayed(this, 1000);
                }
            }
        };
        // Restarts the sound from the beginning on each beat, even if it is still playing; it
        // stays silent while the rate is 0.
        beatRunnable = new Runnable() {
            @Override
            public void run() {
                if (walkProgress != 0) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(0);
                        mediaPlayer.start();
                    } else {
                        mediaPlayer.start();
                    }
                }
                // Reads beatInterval again on each post, so a new rate from the seek bar takes
                // effect on the next beat.
                handler.postDelayed(this, beatInterval);
            }
        };
    }

    @Override
    public void initListener() {
        binding.titleBar.backView.setOnClickListener(this);
        // walkProgress is updated for every change, programmatic ones included, but the rate label
        // moves only when the user drags.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                walkProgress = progress;
                if(fromUser==true) {
                    binding.tvRate.setText(walkProgress + "次/分");
                    //标签的偏移量
                    int labelOffset = (int) getResources().getDimension(R.dimen.dp_15);
                    //标签默认开始的位置
                    int startX = -labelOffset;
                    //先移到默认开始的位置
                    binding.tvRate.setTranslationX(startX);
                    //需要修改的位置
                    int trackWidth = (int) (ScreenUtils.getScreenWidth() - getResources().getDimension(R.dimen.dp_85));
                    // Places the label at the fraction progress/100 of a track that is the screen
                    // width less dp_85, shifted left by dp_15; for example, progress 50 puts it
                    // halfway along the track.
                    float labelX = startX + (((float) progress / 100) * trackWidth);
                    binding.tvRate.setTranslationX(labelX);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.tvRate.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.tvRate.setVisibility(View.GONE);
                // Recomputes and saves the beat interval only when the drag ends, not at every
                // step.
                setEventTime();
            }
        });
    }

    public final void initSensor() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorListener = new SensorEventListener() {

            @Override
            public void onSensorChanged(SensorEvent event) {
                // Azimuth in degrees from the orientation sensor, read as a heading in the range 0
                // to 360.
                float degrees = event.values[0];
                LogUtils.logLong("看看当前的角度", "当前角度====" + degrees);
                if (measuring) {
                    // 首次记录初始角度
                    if (startAngle == -1) {
                        startAngle = degrees;
                    }
                    float angle;
                    // Shortest angular distance from the start heading, allowing for the wrap at
                    // 0/360; for example, start 350 and now 10 gives a diff of -340, which becomes
                    // 20. In the wrap branches the result is truncated to an int.
                    if (Math.abs(degrees - startAngle) > 180) {
                        if (degrees - startAngle > 0) {
                            angle = (int) (360 - (degrees - startAngle));
                        } else {
                            angle = (int) ((degrees - startAngle) + 360);
                        }
                    } else {
                        angle = Math.abs(startAngle - degrees);
                    }
                    // Within 2° of the start counts as a return: the swing just finished is saved
                    // through setData, which uses the direction set before it, and then a new
                    // direction is chosen.
                    if (angle <= 2) {
                        counting = true;
                        setData();
                        // Sign of the small offset, corrected for the wrap; for example, start 359
                        // and now 0.5 gives a diff of -358.5, so direction is 1 (right).
                        if (Math.abs(degrees - startAngle) > 180) {
                            if (degrees - startAngle > 0) {
                                LogUtils.logLong("我看看这个方向", "向左的======");
                                direction = 0;
                            } else {
                                direction = 1;
                                LogUtils.logLong("我看看这个方向", "右---------------------------------");
                            }
                        } else {
                            if (degrees - startAngle < 0) {
                                LogUtils.logLong("我看看这个方向", "向左的======");
                                direction = 0;
                            } else {
                                direction = 1;
                                LogUtils.logLong("我看看这个方向", "右---------------------------------");
                            }
                        }
                    }

                    // Angle in the chosen direction. For left, a negative diff gives its absolute
                    // value and a positive one gives 360 minus it; for example, start 100 and now
                    // 40 gives 60 to the left. Both wrap branches give the same formula.
                    if (direction == 0) {
                        float ans;
                        if (Math.abs(degrees - startAngle) > 180) {
                            if (degrees - startAngle > 0) {
                                ans = 360 - (degrees - startAngle);

                            } else {
                                ans = Math.abs(degrees - startAngle);
                            }
                        } else {
                            if (degrees - startAngle > 0) {
                                ans = 360 - (degrees - startAngle);

                            } else {
                                ans = Math.abs(degrees - startAngle);
                            }
                        }
                        // An offset of exactly 0 gives 0 here, so 360 cannot come from this
                        // branch, but the check matches the right branch.
                        if (ans != 360) {
                            LogUtils.logLong("应该可以的啊", ans+"====");
                            binding.tvDegrees.setText((int) ans + "°");
                            binding.rotateView.updateSweep(direction, (int) ans);
                            String ansstrs = (int) ans+"";
                            binding.tvDegrees.setTag(ansstrs);
                        }
                        // Turns of less than 10° are not recorded as a peak and do not count as a
                        // turn.
                        if (ans >= 10) {
                            if (ans > currentDegrees) {
                                currentDegrees = ans;
                            }
                            if (counting) {
                                turnCount++;
                                counting = false;
                            }
                        }
                    } else {
                        // Angle to the right: diff if positive, otherwise diff + 360. For example,
                        // start 100 and now 40 gives 300, and an offset of exactly 0 gives 360.
                        float ans;
                        if (Math.abs(degrees - startAngle) > 180) {
                            if (degrees - startAngle > 0) {
                                ans = degrees - startAngle;
                            } else {
                                ans = (degrees - startAngle) + 360;
                            }
                        } else {
                            if (degrees - startAngle > 0) {
                                ans = degrees - startAngle;
                            } else {
                                ans = (degrees - startAngle) + 360;
                            }
                        }
                        // Hides the 360 that a zero offset produces; that value can still reach
                        // currentDegrees, and setData discards it.
                        if (ans != 360) {
                            LogUtils.logLong("应该可以的啊", ans+ "====");
                            binding.tvDegrees.setText((int) ans + "°");
                            binding.rotateView.updateSweep(direction, (int) ans);
                            String ansstrs = (int) ans+"";
                            binding.tvDegrees.setTag(ansstrs);
                        }
                        // Same peak tracking and once-per-swing counting as the left branch.
                        if (ans >= 10) {
                            if (ans > currentDegrees) {
                                currentDegrees = ans;
                            }
                            if (counting) {
                                turnCount++;
                                counting = false;
                            }
                        }
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        // The listener stays registered until onDestroy; readings before the countdown ends are
        // only logged.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_FASTEST);
    }

    /**
     * Saves the peak of the finished swing and recomputes the group count, average, minimum,
     * maximum and score over every swing recorded so far.
     */
    public synchronized void setData() {
        LogUtils.logLong("看看当前的度数", currentDegrees + "======");

        // A peak of 360 comes from a zero offset in the right branch, not from a real turn, so it
        // is discarded and tracking resets.
        if (currentDegrees == 360) {
            currentDegrees = -1;
            return;
        }
        // No swing reached 10° since the last return, so nothing is added.
        if (currentDegrees == -1) {
            return;
        }
        ArrayList<RotateSonBean> detailList = rotateGame.getDetailList();
        RotateSonBean rotateSonBean = new RotateSonBean();
        rotateSonBean.setDegrees(currentDegrees);
        if (direction == 1) {
            rotateSonBean.setDirection("右");
        } else {
            rotateSonBean.setDirection("左");
        }
        detailList.add(rotateSonBean);
        rotateGame.setDetailList(detailList);
        currentDegrees = -1;
        LogUtils.logLong("看看填充当前的数据吧", turnCount + "==");
        // Two swings make one group, rounded up; for example, 3 entries give 2 groups.
        if (detailList.size() % 2 == 1) {
            rotateGame.setGroupsNums((detailList.size() + 1) / 2);
        } else {
            rotateGame.setGroupsNums(detailList.size() / 2);
        }
        float avg = 0;
        float max = -1;
        float min = Float.MAX_VALUE;
        // The list is not empty here because an entry was just added, so the division below is
        // safe.
        for (int i = 0; i < detailList.size(); i++) {
            avg = avg + detailList.get(i).getDegrees();
            if (max < detailList.get(i).getDegrees()) {
                max = detailList.get(i).getDegrees();
            }
            if (min > detailList.get(i).getDegrees()) {
                min = detailList.get(i).getDegrees();
            }
        }
        avg = avg / detailList.size();
        rotateGame.setAvgDegrees(avg);
        rotateGame.setMaxDegrees(max);
        rotateGame.setMinDegrees(min);
        float angleScore = 0;
        float groupsScore = 0;
        // Up to 50 points for angle, reached at an average of 60°, and up to 50 for groups,
        // reached at 40. For example, an average of 45 and 2 groups give 37.5 + 2.5 = 40.
        if (avg >= 60) {
            angleScore = 50f;

        } else {
            angleScore = (50f * (avg / 60f));
        }

        if (rotateGame.getGroupsNums() < 40) {
            groupsScore = 50f * (rotateGame.getGroupsNums() / 40f);
        } else {
            groupsScore = 50f;
        }
        rotateGame.setScore(angleScore + groupsScore);
        LogUtils.logLong("看看填充当前的数据吧", JsonUtils.toJson(rotateGame));
    }

    /**
     * Converts the rate in turns per minute into milliseconds per beat and saves the rate; for
     * example, 50 gives 1200 ms.
     */
    public void setEventTime() {//设置拧的次数的进度条显示
        // Loads the saved rate only once; after that the value comes from the seek bar.
        if (walkProgress == -1) {
            walkProgress = ((int) SpUtils.getValue("rotateWalk", 50));
            binding.seekBar.setProgress(walkProgress);
        }
        // Avoids dividing by zero; the 1000 ms interval only re-schedules a beatRunnable that
        // stays silent.
        if (walkProgress == 0) {
            beatInterval = 1000;
        } else {
            beatInterval = 60000 / walkProgress;
        }
        SpUtils.putValue("rotateWalk", walkProgress);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_progress_cancel://返回
                finish();
                break;
            case R.id.back_view://结束用药
                openCloseRemind();
                break;
            case R.id.btn_positive://进入下一步
                //进入到相关的游戏里面去
                if ((SharedData.drugProgress != null) && (SharedData.drugProgress.getDrugDetailList() != null)) {
                    for (int i = 0; i < SharedData.drugProgress.getDrugDetailList().size(); i++) {
                        if (singleTest.getDrugDetailId() == SharedData.drugProgress.getDrugDetailList().get(i).getDrugDetailId()) {//代表当前的游戏
                            //如果等于，就要判断一下当前的游戏属于哪一项，然后进入到相关的那一项
                            ActivityStarter starter = ActivityStarter.from(this, GameTitleActivity.class);
                            starter.putSerializableExtra("game", SharedData.drugProgress.getDrugDetailList().get(i));
                            starter.putIntExtra("remindId",remindId);
                            starter.setFinishAfter(true);
                            starter.start();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sensor readings and sound stop first, then any pending countdown, timer and beat
        // runnables are removed so none runs after the screen is gone.
        sensorManager.unregisterListener(sensorListener);
        // 确保移除回调，防止内存泄漏
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        if (handler != null) {
            handler.removeCallbacks(countdownRunnable); // 确保移除回调，防止内存泄漏
            handler.removeCallbacks(beatRunnable); // 停止心跳音乐
            handler.removeCallbacks(timerRunnable); // 确保移除回调，防止内存泄漏

        }
    }

    /**
     * Asks for confirmation before closing; confirming finishes the screen without uploading
     * anything.
     */
    public void openCloseRemind() {
        //结束用药前需要确认
        DialogUtils.showCancelDialog(this, "结束用药后，不会记录您此次用药的相关数据，您确定要结束此次用药么?", "结束用药", "取消", new DialogUtils.ConfirmCallback() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    /**
     * Puts the swing data into the result as JSON and sends the whole result as JSON;
     * RotateResultListener handles the response, observed for this screen's lifecycle.
     */
    public final void upLoad() {//上传数据
        result.setJson(JsonUtils.toJson(rotateGame));
        viewModel.getSingleTest(JsonUtils.toJson(result), PageState.create())
                .observe(this, res -> res.handle(new RotateResultListener(this)));
    }
}
