/*
 * Runs a timed read-aloud session: a five-second on-screen countdown, then a chain of
 * Handler-posted steps that play audio prompts, animate progress lines and hand off to round task
 * objects, while a one-second ticker counts the session time down from the intent's minutes. Every
 * step shares the single mediaPlayer field, and each one releases the old player before creating
 * its own. All steps also share the handler, so onDestroy can cancel any that are pending.
 * startOneGame and endOneGame bracket one recording: the first gathers amplitude samples into a
 * ReadAloudSonBean, and the second scores it by how long the voice lasted and appends it to a
 * list. When the ticker runs out, upLoad averages the scores in readAloudData, wraps them in
 * resultData and submits them through the view model.
 */
package com.melteria.dtpd.ui.game.game6;

import com.gyf.immersionbar.ImmersionBar;
import app.util.ActivityStarter;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.drug.SharedData;
import app.data.result.PageState;
import app.observer.ReadAloudResultListener;
import app.helper.TimeFormatter;
import app.helper.VibrateHelper;
import app.audio.AudioRecorder;
import app.dialog.DialogUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.bean.ReadAloudBean;
import com.melteria.dtpd.bean.ReadAloudSonBean;
import com.melteria.dtpd.bean.ResultBean;
import com.melteria.dtpd.bean.SingleTestBean;
import com.melteria.dtpd.databinding.ActivityReadAloudBinding;
import com.melteria.dtpd.ui.game.GameTitleActivity;
import com.melteria.dtpd.ui.game.game1.GameViewModel;

import java.util.ArrayList;

public class ReadAloudActivity extends BaseActivity<GameViewModel, ActivityReadAloudBinding> {
    /**
     * Copied from the intent into resultData, so the submitted result names the detail item and
     * reminder it belongs to.
     */
    public int drugDetailId, remindId;
    public boolean running;
    /**
     * countdown drives the digits 5 down to 1. The 120 default is always replaced in initView by
     * the "time" extra in minutes times 60, so a missing extra gives 0.
     */
    public int countdown = 5, totalSeconds = 120;
    public ValueAnimator countdownAnimator;
    /**
     * Replaced step by step: each prompt or cue releases the current player and assigns a new one
     * here.
     */
    public MediaPlayer mediaPlayer;
    /**
     * getLongExtra returns a primitive whose default is 0, and it is boxed into this Long.
     */
    public Long useStart;

    public ResultBean resultData;
    public ReadAloudBean readAloudData;

    /**
     * Kept as fields so onDestroy can remove each pending step from the handler by identity.
     */
    public Runnable countdownRunnable, volumeRunnable;
    public Runnable sixStartRunnable, sixMidRunnable, sixCheckRunnable, sixSpeakRunnable, sixFinishRunnable, sixDelayRunnable;
    public Runnable twoStartRunnable, twoCheckRunnable, twoSpeakRunnable, twoFinishRunnable, twoDelayRunnable;
    public Runnable threeStartRunnable, threeCheckRunnable, threeSpeakRunnable, threeFinishRunnable, threeDelayRunnable;
    public Runnable fourStartRunnable, fourCheckRunnable, fourSpeakRunnable, fourFinishRunnable, fourDelayRunnable;
    public Runnable fiveStartRunnable, fiveFlashRunnable, fiveCheckRunnable, fiveSpeakRunnable, fiveFinishRunnable, fiveDelayRunnable;
    /**
     * Handler() binds to the looper of the thread that constructs the activity, the main thread,
     * so every posted step may touch binding and views.
     */
    public Handler handler = new Handler();

    /**
     * Set by initRecorder and reused for every round that startOneGame and endOneGame bracket.
     */
    public AudioRecorder recorder;
    public int delayMillis = 2000;

    /**
     * Read only by the btn_positive branch of onClick, which matches it against the shared
     * progress list.
     */
    public SingleTestBean singleTest;
    public AudioManager audioManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_aloud;
    }

    @Override
    public void initView() {
        audioManager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
        // The intro prompt is only prepared here; countdownRunnable starts it when the digits
        // finish.
        mediaPlayer = MediaPlayer.create(this, R.raw.f33yq);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        // Keeps the display awake for the whole timed session, which may run for minutes without a
        // touch.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Sizes the placeholder view to the status bar height so the content below starts under
        // the bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.statusBarView.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight();
        binding.statusBarView.setLayoutParams(params);


        Intent intent = getIntent();
        drugDetailId = intent.getIntExtra("drugDetailId", 0);
        remindId = intent.getIntExtra("remindId", 0);
        useStart = intent.getLongExtra("useStart", 0);
        //总秒数
        totalSeconds = intent.getIntExtra("time", 0) * 60;
        //倒数时间
        binding.remainTimeText.setText(TimeFormatter.formatSeconds(totalSeconds));

        // Only the ids are set now; the JSON body is filled in by upLoad.
        resultData = new ResultBean();
        resultData.setDrugDetailId(drugDetailId);
        resultData.setRemindId(remindId);
        resultData.setUseStart(useStart);

        // Starts with an empty list, whose entries upLoad later averages.
        readAloudData = new ReadAloudBean();
        ArrayList<ReadAloudSonBean> mList = new ArrayList<>();
        readAloudData.setDetailList(mList);

        // Each tick shows one digit and reposts itself 1000 ms later. With countdown at 5 the
        // screen shows 5, 4, 3, 2, 1, and the sixth tick, about 5 s in, takes the start branch.
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtils.logLong("看看这个数字是", "是不是3秒呢====" + countdown);
                // Start branch: fades the countdown away, starts the intro audio and schedules
                // both the ticker and the first group.
                if (countdown <= 0) {
                    ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1f, 0f);
                    alphaAnimator.setDuration(500);
                    alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float alpha = (float) animation.getAnimatedValue();
                            binding.countdownLayout.setAlpha(alpha);
                            // Set to GONE once fully transparent so the finished overlay leaves
                            // the layout.
                            if (alpha == 0) {
                                binding.countdownLayout.setVisibility(View.GONE);
                            }
                        }
                    });
                    alphaAnimator.start();

                    // running is true from here until volumeRunnable sees the time run out.
                    running = true;
                    mediaPlayer.start();
                    // The intro line takes 2500 ms, so it has finished before sixStartRunnable
                    // fires at 3500 ms. The ticker's first tick comes at 1000 ms.
                    binding.introLineView.startProgress(2500L);
                    handler.postDelayed(volumeRunnable, 1000);
                    handler.postDelayed(sixStartRunnable, 3500);
                    // Cancels any vibration still running so the 500 ms pulse starts fresh.
                    VibrateHelper.cancel();
                    VibrateHelper.vibrate(500);
                } else {
                    // Digit branch: sets the digit, then scales it up from 0 to full size over 300
                    // ms.
                    binding.countdownText.setVisibility(View.VISIBLE);
                    binding.countdownText.setText(countdown + "");
                    ValueAnimator scaleXAnimator = ValueAnimator.ofFloat(0f, 1f);
                    scaleXAnimator.setDuration(300);
                    scaleXAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float scale = (float) animation.getAnimatedValue();
                            // The pivot sits at the measured centre, so the digit grows outward
                            // from its middle.
                            binding.countdownText.setPivotX(binding.countdownText.getMeasuredWidth() / 2);
                            binding.countdownText.setPivotY(binding.countdownText.getMeasuredHeight() / 2);
                            binding.countdownText.setScaleX(scale);
                            binding.countdownText.setScaleY(scale);
                        }
                    });
                    scaleXAnimator.start();

                    // The start tip fades only on the first tick, while 5 is shown.
                    if (countdown == 5) {
                        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1f, 0f);
                        alphaAnimator.setDuration(500);
                        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                float alpha = (float) animation.getAnimatedValue();
                                binding.startTipView.setAlpha(alpha);
                                if (alpha == 0) {
                                    binding.startTipView.setVisibility(View.GONE);
                                }
                            }
                        });
                        alphaAnimator.start();
                    }

                    // Decremented before the repost, so the next tick shows the next lower digit
                    // or reaches the start branch.
                    countdown--;
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.post(countdownRunnable);

        // Shows the remaining time, then decrements it, once a second. With 120 it shows 120 down
        // to 0 over 121 ticks, and the tick after that, about 122 s after the first post, finds -1
        // and ends the session.
        volumeRunnable = new Runnable() {
            @Override
            public void run() {
                // Testing < 0 rather than <= 0 keeps 0:00 on screen for one full tick before the
                // session ends.
                if (totalSeconds < 0) {
                    running = false;
                    VibrateHelper.cancel();
                    VibrateHelper.vibrate(200);
                    // The ticker isn't reposted on this branch, and upLoad also removes it from
                    // the handler.
                    upLoad();
                } else {
                    LogUtils.logLong("我看看当前的音量值可以吗", "当前音量值====" + audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                    // getStreamVolumeDb exists only from API 28, so the dB log is skipped on older
                    // devices.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        LogUtils.logLong("我看看当前的音量值可以吗", "当前音dbdb量值====" + audioManager.getStreamVolumeDb(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), 18));
                    }
                    binding.remainTimeText.setText(TimeFormatter.formatSeconds(totalSeconds));
                    totalSeconds--;
                    handler.postDelayed(this, 1000);
                }
            }
        };
        //录音机
        initRecorder();
        //六组合
        initSixProgramRunnable();
        //二组
        initTwoProgramRunnable();
        //三组
        initThreeProgramRunnable();
        //四组
        initFourProgramRunnable();
        //五组
        initFiveProgramRunnable();

    }

    @Override
    public void initListener() {
        // Only the back arrow is registered in this method; the other ids handled in onClick come
        // from views wired up by other means.
        binding.titleBar.backView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back_view) {
            // Back doesn't leave at once; it asks for confirmation first.
            openCloseRemind();
        } else if (viewId == R.id.tv_progress_cancel) {
            finish();
        } else if (viewId == R.id.btn_positive) {
            // Without progress data there is no entry to open, so the click does nothing.
            if (SharedData.drugProgress == null || SharedData.drugProgress.getDrugDetailList() == null) {
                return;
            }
            // Looks for the entry whose drugDetailId equals singleTest's. A match opens
            // GameTitleActivity with that entry as "game", plus the reminder id.
            for (int i = 0; i < SharedData.drugProgress.getDrugDetailList().size(); i++) {
                if (singleTest.getDrugDetailId() == SharedData.drugProgress.getDrugDetailList().get(i).getDrugDetailId()) {

                    final ActivityStarter activityStarter = ActivityStarter.from(this, GameTitleActivity.class);
                    activityStarter.putSerializableExtra("game", SharedData.drugProgress.getDrugDetailList().get(i));
                    activityStarter.putIntExtra("remindId", remindId);
                    activityStarter.setFinishAfter(true);
                    activityStarter.start();
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownAnimator != null)
            countdownAnimator.cancel();
        if (handler != null) {
            // Every step field is removed, so no pending step runs after destroy against a
            // released player or torn-down views.
            handler.removeCallbacks(countdownRunnable);
            handler.removeCallbacks(volumeRunnable);
            handler.removeCallbacks(sixStartRunnable);
            handler.removeCallbacks(sixMidRunnable);
            handler.removeCallbacks(sixCheckRunnable);
            handler.removeCallbacks(sixSpeakRunnable);
            handler.removeCallbacks(sixFinishRunnable);
            handler.removeCallbacks(sixDelayRunnable);
            handler.removeCallbacks(twoStartRunnable);
            handler.removeCallbacks(twoCheckRunnable);
            handler.removeCallbacks(twoSpeakRunnable);
            handler.removeCallbacks(twoFinishRunnable);
            handler.removeCallbacks(twoDelayRunnable);
            handler.removeCallbacks(threeStartRunnable);
            handler.removeCallbacks(threeCheckRunnable);
            handler.removeCallbacks(threeSpeakRunnable);
            handler.removeCallbacks(threeFinishRunnable);
            handler.removeCallbacks(threeDelayRunnable);
            handler.removeCallbacks(fourStartRunnable);
            handler.removeCallbacks(fourCheckRunnable);
            handler.removeCallbacks(fourSpeakRunnable);
            handler.removeCallbacks(fourFinishRunnable);
            handler.removeCallbacks(fourDelayRunnable);
            handler.removeCallbacks(fiveStartRunnable);
            handler.removeCallbacks(fiveFlashRunnable);
            handler.removeCallbacks(fiveCheckRunnable);
            handler.removeCallbacks(fiveSpeakRunnable);
            handler.removeCallbacks(fiveFinishRunnable);
            handler.removeCallbacks(fiveDelayRunnable);
        }
        // Stops a recording that may still be in progress when the screen closes.
        if (recorder != null) {
            recorder.stop();
        }
        // Each earlier player was released when the next one took its place; the current one is
        // stopped and released here.
        if (mediaPlayer != null) {
            // stop() is called only while playing, then release() frees the player in either case.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }

    }

    public final void upLoad() {
        // Removes the ticker so it can't tick again after the result has been built.
        handler.removeCallbacks(volumeRunnable);
        float totalScore = 0;
        // Sums each entry's trueScore; for example 2300, 0 and 4000 sum to 6300, and dividing by 3
        // gives 2100.
        for (int i = 0; i < readAloudData.getDetailList().size(); i++) {
            totalScore += readAloudData.getDetailList().get(i).getTrueScore();
        }
        // Float division: an empty list gives 0f/0, which is NaN, not an exception.
        totalScore = totalScore / readAloudData.getDetailList().size();
        readAloudData.setScore(totalScore);
        LogUtils.logLong("是不是结束了呢啊", JsonUtils.toJson(readAloudData));

        // readAloudData is serialized into a string field of resultData, and resultData is then
        // serialized as the request body.
        resultData.setJson(JsonUtils.toJson(readAloudData));
        // The observer is tied to this activity's lifecycle, and each emitted result is passed to
        // ReadAloudResultListener.
        viewModel.getSingleTest(JsonUtils.toJson(resultData), PageState.create())
                .observe(this, mResult -> {
                    mResult.handle(new ReadAloudResultListener(this));
                });

    }

    /**
     * Group five: prompt f20wm with a 6500 ms line, then a second 1500 ms line, then the ksc cue,
     * and 400 ms later fiveSpeakRunnable.
     */
    public void initFiveProgramRunnable() {
        // One list is shared by this group's three task objects and kept apart from the other
        // groups' lists.
        ArrayList<ReadAloudSonBean> mrunnableList = new ArrayList<>();
        fiveStartRunnable = new Runnable() {
            @Override
            public void run() {
                // Releases the player the previous step left before replacing it, so only one
                // native player is held at a time.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(ReadAloudActivity.this, R.raw.f20wm);
                mediaPlayer.start();

                binding.fiveFirstLineView.startProgress(6500L);

                // The delay equals the line's duration, so the next step starts just as the line
                // completes.
                handler.postDelayed(fiveFlashRunnable, 6500L);
            }
        };
        fiveFlashRunnable = new Runnable() {
            @Override
            public void run() {
                binding.fiveSecondLineView.startProgress(1500L);

                handler.postDelayed(fiveCheckRunnable, 1500L);
            }
        };
        // Plays the ksc cue, then gives the speak step 400 ms before it runs.
        fiveCheckRunnable = new Runnable() {
            @Override
            public void run() {
                // Skips the cue and ends the chain if the view binding has already been cleared.
                if (binding == null) {
                    return;
                }

                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(ReadAloudActivity.this, R.raw.ksc);
                mediaPlayer.start();
                handler.postDelayed(fiveSpeakRunnable, 400L);
            }
        };
        // The three task objects get the activity and this group's list, so they can reach its
        // handler, recorder and the round methods.
        fiveSpeakRunnable = new FifthSentenceStarter(this, mrunnableList);
        fiveFinishRunnable = new SixthSentenceStarter(this, mrunnableList);
        fiveDelayRunnable = new ReadAloudRunnable(this, mrunnableList);
    }

    /**
     * Group four: prompt f23xn with a 4000 ms line, then the ksc cue, and 400 ms later
     * fourSpeakRunnable.
     */
    public void initFourProgramRunnable() {
        ArrayList<ReadAloudSonBean> mrunnableList = new ArrayList<>();
        fourStartRunnable = new Runnable() {
            @Override
            public void run() {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(ReadAloudActivity.this, R.raw.f23xn);
                mediaPlayer.start();

                binding.fourLineView.startProgress(4000L);

                handler.postDelayed(fourCheckRunnable, 4000L);
            }
        };
        fourCheckRunnable = new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }

                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(ReadAloudActivity.this, R.raw.ksc);
                mediaPlayer.start();
                handler.postDelayed(fourSpeakRunnable, 400L);
            }
        };
        fourSpeakRunnable = new SecondSentenceStarter(this, mrunnableList);
        fourFinishRunnable = new ThirdSentenceStarter(this, mrunnableList);
        fourDelayRunnable = new ScoredFourthSentenceStarter(this, mrunnableList);
    }

    /**
     * Group three: prompt f28dw with a 6000 ms line, then the ksc cue, and 400 ms later
     * threeSpeakRunnable.
     */
    public void initThreeProgramRunnable() {
        ArrayList<ReadAloudSonBean> mrunnableList = new ArrayList<>();
        threeStartRunnable = new Runnable() {
            @Override
            public void run() {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(ReadAloudActivity.this, R.raw.f28dw);
                mediaPlayer.start();
                binding.threeLineView.startProgress(6000L);

                handler.postDelayed(threeCheckRunnable, 6000L);
            }
        };
        threeCheckRunnable = new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }

                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(ReadAloudActivity.this, R.raw.ksc);
                mediaPlayer.start();
                handler.postDelayed(threeSpeakRunnable, 400L);
            }
        };
        threeSpeakRunnable = new StartLongRoundTask(this, mrunnableList);
        threeFinishRunnable = new FirstSentenceStarter(this, mrunnableList);
        threeDelayRunnable = new ScoredSentenceStarter(this, mrunnableList);
    }

    /**
     * Group two: prompt f24xq with a 2800 ms line, then the ksc cue, and 400 ms later
     * twoSpeakRunnable.
     */
    public void initTwoProgramRunnable() {
        ArrayList<ReadAloudSonBean> mrunnableList = new ArrayList<>();
        twoStartRunnable = new Runnable() {
            @Override
            public void run() {
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(ReadAloudActivity.this, R.raw.f24xq);
                mediaPlayer.start();

                binding.twoLineView.startProgress(2800L);

                handler.postDelayed(twoCheckRunnable, 2800L);
            }
        };
        twoCheckRunnable = new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }

                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(ReadAloudActivity.this, R.raw.ksc);
                mediaPlayer.start();
                handler.postDelayed(twoSpeakRunnable, 400L);
            }
        };

        twoSpeakRunnable = new StartMediumRoundTask(this, mrunnableList);

        twoFinishRunnable = new StartMediumRoundAltTask(this, mrunnableList);

        twoDelayRunnable = new StartScoringRoundAltTask(this, mrunnableList);
    }


    /**
     * Group six, the one countdownRunnable schedules: its first line reuses the still-playing
     * intro player, and its second step plays f15sf.
     */
    public final void initSixProgramRunnable() {
        ArrayList<ReadAloudSonBean> mrunnableList = new ArrayList<>();
        sixStartRunnable = new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }
                binding.sixFirstLineView.startProgress(4000L);
                // The line runs for 4000 ms but the next step waits 6000 ms, leaving 2000 ms after
                // the line completes.
                handler.postDelayed(sixMidRunnable, 6000L);
            }
        };
        sixMidRunnable = new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }
                // This is the first release of the intro player created in initView.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(ReadAloudActivity.this, R.raw.f15sf);
                mediaPlayer.start();
                binding.sixSecondLineView.startProgress(2500L);
                handler.postDelayed(sixCheckRunnable, 2500L);
            }
        };
        sixCheckRunnable = new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }

                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(ReadAloudActivity.this, R.raw.ksc);
                mediaPlayer.start();
                handler.postDelayed(sixSpeakRunnable, 400L);
            }
        };
        sixSpeakRunnable = new StartShortRoundTask(this, mrunnableList);

        sixFinishRunnable = new StartShortRoundAltTask(this, mrunnableList);

        sixDelayRunnable = new StartScoringRoundTask(this, mrunnableList);
    }

    public final void initRecorder() {
        // Recordings are cached under sampleco/VoiceCache on external storage.
        recorder = AudioRecorder.getInstance(Environment.getExternalStorageDirectory() + "/sampleco/VoiceCache");
    }

    public synchronized void setData() {}

    //开始录音
    public void startOneGame(ReadAloudSonBean sonBean) {
        // Single-element arrays let the anonymous listener update these values, because Java
        // lambdas and inner classes capture only effectively final locals.
        float[] daxiao = {0};
        int[] count = {0};
        long[] start = {-1};
        long[] end = {-1};
        // -1 until the voice stops, so a voice that lasts to the round's end gets endOneGame's
        // start + 4000 ms.
        sonBean.setEndTime(-1);
        // Each sample adds d to a running sum and count, and marks when the voice starts and
        // stops.
        recorder.setOnAudioStatusUpdateListener(new AudioRecorder.AmplitudeListener() {
            @Override
            public void onAmplitude(double d, double dB, long ms) {
                daxiao[0] += d;
                count[0]++;
                sonBean.setAllDb(daxiao[0]);
                sonBean.setCountDb(count[0]);
                // A sample counts as voiced when dB is at least 1000; anything lower is quiet.
                if (dB >= 1000) {
                    if (start[0] == -1) {
                        // Only the first voiced sample stamps the start, and it uses wall-clock
                        // time, not the ms argument.
                        start[0] = System.currentTimeMillis();
                        sonBean.setStartSONTime(start[0]);
                    }
                    // Clearing end[0] lets the next quiet sample stamp a new end. The bean keeps
                    // its earlier stamp until that happens, so voice that resumes and lasts to the
                    // end leaves the last pause's time in place.
                    end[0] = -1;
                } else {
                    // Quiet samples before the first voiced one stamp nothing.
                    if (end[0] == -1 && start[0] != -1) {
                        end[0] = System.currentTimeMillis();
                        sonBean.setEndTime(end[0]);
                    }
                }
                LogUtils.logLong("看看是否出数据了", "========" + d);
            }
        });
        // Started only after the listener is set, so the first sample is counted.
        recorder.start();
    }

    //结束录音,发声时长不超过500毫秒记0分
    public void endOneGame(ArrayList<ReadAloudSonBean> detailList, ReadAloudSonBean sonBean) {
        // The stored "decibel" is the mean of the d values the listener summed, not of dB.
        sonBean.setDecibel(sonBean.getAllDb() / sonBean.getCountDb());
        LogUtils.logLong("我们一起来看看平均分贝", sonBean.getDecibel() + "====");

        // Still -1 means no quiet sample followed the voice. Example: a start at 10000 with no
        // pause gives an end of 14000, so the score is 4000.
        if (sonBean.getEndTime() == -1 ){
            sonBean.setEndTime(sonBean.getStartSONTime() + 4000);
        }
        // A start of 0 is treated as no voice at all. Example: start 10000 and end 10400 is only
        // 400 ms, so both score and decibel become 0.
        if (sonBean.getStartSONTime() == 0 || (sonBean.getEndTime() - sonBean.getStartSONTime() <= 500)) {
            sonBean.setScore(0f);
            sonBean.setDecibel(0f);
        } else {
            // The score is the voiced span in milliseconds; for example, 10000 to 12300 gives
            // 2300.
            sonBean.setScore((sonBean.getEndTime() - sonBean.getStartSONTime()));
        }
        // The bean is appended to the caller's list even when it scored 0.
        detailList.add(sonBean);
        LogUtils.logLong("我看看第一段语音如何吧",JsonUtils.toJson(sonBean));
        //停止录音
        recorder.setOnAudioStatusUpdateListener(null);
        recorder.stop();
    }

    public void openCloseRemind() {
        // Confirming finishes the screen without calling upLoad, so nothing from this session is
        // submitted.
        DialogUtils.showCancelDialog(this, "结束用药后，不会记录您此次用药的相关数据，" +
                        "您确定要结束此次用药么?",
                "结束用药", "取消",
                new DialogUtils.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
    }

}
