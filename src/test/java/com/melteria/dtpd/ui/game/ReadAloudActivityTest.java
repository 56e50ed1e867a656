package com.melteria.dtpd.ui.game;

import static com.melteria.dtpd.ui.game.GameClock.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;

import androidx.test.core.app.ApplicationProvider;

import app.audio.AudioRecorder;

import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.bean.ReadAloudSonBean;
import com.melteria.dtpd.ui.game.game6.ReadAloudActivity;
import com.melteria.dtpd.ui.game.game6.ScoredFourthSentenceProgressListener;
import com.melteria.dtpd.ui.game.game6.ScoredFourthSentenceStarter;
import com.melteria.dtpd.ui.game.report.ReportLoadingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReadAloudActivityTest {

    @Before
    public void setUp() {
        GameRun.deviceReady();
        // The recorder is a process-wide singleton whose handler belongs to the looper it met first.
        AudioRecorder.instance = null;
    }

    @Test
    public void scoresTheRoundsOfOneMinuteUploadsAndOpensTheReport() {
        // One minute instead of the step's four, so the upload falls well between two groups.
        ReadAloudActivity activity = lastStepOfTheRound("13900004001", 1);

        // The first round records 12.4 s after the countdown: 3 s of voice at 70 dB, then quiet.
        assertEquals(12_400, idleUntil(() -> activity.recorder.amplitudeListener != null, 13_000), 100);
        assertEquals(Color.parseColor("#1296E9"), activity.binding.sixText1.getCurrentTextColor());
        MediaPlayer cue = activity.mediaPlayer;
        speak(activity, "VVVVVVVVVVVVVVVVVVVVVVVVVVVVVVqqqqqqqqqq");

        // The timer uploads 62 s after the countdown, before the third group records.
        assertEquals(62_000 - 12_400, idleUntil(() -> !activity.running, 50_000), 100);
        List<ReadAloudSonBean> groups = activity.readAloudData.getDetailList();
        // Two groups were done. The first averages spans of about 3000, 0, 0 ms and 55, 0, 0 dB:
        // 1000 ms of 3422 gives 5.84 of 20, 18.3 dB of 60 gives 24.4 of 80. The silent one scores 0.
        assertEquals(2, groups.size());
        assertEquals(30.5f, groups.get(0).getTrueScore(), 0.3f);
        assertEquals(0f, groups.get(1).getTrueScore(), 0f);
        assertEquals(groups.get(0).getTrueScore() / 2, activity.readAloudData.getScore(), 0.001f);
        // Each sound's player was released when the next one took its place.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(cue).getState());

        Intent report = GameRun.awaitStarted(activity);
        assertEquals(ReportLoadingActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getIntExtra("reportId", 0) > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theStepsOwnTimeLetsAllFiveGroupsFinishBeforeTheUpload() {
        ReadAloudActivity activity = lastStepOfTheRound("13900004002", 0);
        // The fifth group ends the game about 184 s after the countdown, within the step's 4 minutes.
        idleUntil(() -> activity.readAloudData.getDetailList().size() == 5, 200_000);
        assertTrue(activity.running);
        Intent report = GameRun.awaitStarted(activity);
        assertEquals(ReportLoadingActivity.class.getName(), report.getComponent().getClassName());
    }

    @Test
    public void scoresTheVoicedSpan() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReadAloudActivity.class).putExtra("time", 1);
        ReadAloudActivity activity = Robolectric.buildActivity(ReadAloudActivity.class, intent).setup().get();
        ArrayList<ReadAloudSonBean> list = new ArrayList<>();
        // Quiet before the voice, then a voice to the round's end: start + 4000.
        assertEquals(4000f, round(activity, list, "qqqVVVVVVVV"), 0f);
        // 1.2 s of voice, a pause, more voice and quiet: from the first onset to the latest pause.
        assertEquals(1800f, round(activity, list, "qVVVVVVVVVVVVqqVVVVqq"), 150f);
        // 0.5 s or less counts 0, and so does silence; both clear the decibel too.
        assertEquals(0f, round(activity, list, "VVVqqq"), 0f);
        assertEquals(0f, list.get(2).getDecibel(), 0f);
        assertEquals(0f, round(activity, list, "qqq"), 0f);
        assertEquals(4, list.size());

        // A sentence whose voiced spans average 6000 ms, past the 4728 that earns the full 20:
        // 20, and 20 dB of 60 gives 26.7 of 80.
        ArrayList<ReadAloudSonBean> sentence = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ReadAloudSonBean spoken = new ReadAloudSonBean();
            spoken.setScore(9000);
            spoken.setDecibel(30);
            sentence.add(spoken);
        }
        ValueAnimator done = ValueAnimator.ofInt(0, 1000);
        done.setCurrentFraction(1f);
        new ScoredFourthSentenceProgressListener(new ScoredFourthSentenceStarter(activity, sentence), new ReadAloudSonBean())
                .onAnimationUpdate(done);
        List<ReadAloudSonBean> groups = activity.readAloudData.getDetailList();
        assertEquals(20 + 80 * 20 / 60f, groups.get(groups.size() - 1).getTrueScore(), 0.01f);
    }

    /**
     * The read-aloud step of plan 2 after its other step, started from its title screen (minutes
     * other than 0 replace the step's time), once the countdown is over.
     */
    private static ReadAloudActivity lastStepOfTheRound(String phone, int minutes) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        DrugProgressBean progress = GameRun.progress(phone, 2);
        GameRun.submit(progress, 1, "{\"score\":80}");
        Intent intent = GameRun.startFromTitle(progress, 4);
        if (minutes != 0) {
            intent.putExtra("time", minutes);
        }
        GameClock.framesOnTheClock();
        ReadAloudActivity activity = Robolectric.buildActivity(ReadAloudActivity.class, intent).setup().get();
        assertEquals("5", activity.binding.countdownText.getText().toString());
        idleUntil(() -> activity.running, 6000);
        return activity;
    }

    /** One round: startOneGame, the samples, endOneGame. */
    private static float round(ReadAloudActivity activity, ArrayList<ReadAloudSonBean> list, String samples) {
        ReadAloudSonBean bean = new ReadAloudSonBean();
        activity.startOneGame(bean);
        speak(activity, samples);
        activity.endOneGame(list, bean);
        return bean.getScore();
    }

    /**
     * Samples from the recorder 100 ms apart (V voice at 70 dB, q quiet at 10 dB). The game stamps
     * them with System.currentTimeMillis, which runs on real time here, so the test waits.
     */
    private static void speak(ReadAloudActivity activity, String samples) {
        for (char c : samples.toCharArray()) {
            activity.recorder.amplitudeListener.onAmplitude(c == 'V' ? 70 : 10, c == 'V' ? 3000 : 5, 0);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
