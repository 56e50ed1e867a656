package com.melteria.dtpd.ui.game;

import static com.melteria.dtpd.ui.game.RotateActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import app.audio.AudioRecorder;

import com.melteria.dtpd.bean.ReadAloudSonBean;
import com.melteria.dtpd.testing.TestServer;
import com.melteria.dtpd.ui.game.game6.ReadAloudActivity;
import com.melteria.dtpd.ui.game.report.ReportLoadingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReadAloudActivityTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The recorder is a process-wide singleton whose handler belongs to the looper it met first.
        AudioRecorder.instance = null;
    }

    @Test
    public void scoresTheRoundsOfOneMinuteUploadsAndOpensTheReport() {
        GameRound round = new GameRound("13900004001", 2);
        round.submit(1, "{\"score\":80}");
        Intent intent = round.start(ReadAloudActivity.class, 4, 1);
        ReadAloudActivity activity = Robolectric.buildActivity(ReadAloudActivity.class, intent).setup().get();
        assertEquals("5", activity.binding.countdownText.getText().toString());
        idle(5000);
        assertTrue(activity.running);

        // The first round records from 12.4 s on: 3 s of voice at 70 dB, then quiet. The timer
        // uploads 62 s after the countdown.
        idle(12_450);
        assertEquals(Color.parseColor("#1296E9"), activity.binding.sixText1.getCurrentTextColor());
        speak(activity, 30, 70, 3000);
        speak(activity, 10, 10, 5);

        idle(47_000);
        assertFalse(activity.running);
        List<ReadAloudSonBean> groups = activity.readAloudData.getDetailList();
        // Two groups were done. The first averages spans 3000, 0, 0 ms and 55, 0, 0 dB: 1000 ms
        // of 3422 gives 5.84 of 20, 18.3 dB of 60 gives 24.4 of 80. The silent one scores 0.
        assertEquals(2, groups.size());
        assertEquals(30.29f, groups.get(0).getTrueScore(), 0.05f);
        assertEquals(0f, groups.get(1).getTrueScore(), 0f);
        assertEquals(15.14f, activity.readAloudData.getScore(), 0.05f);

        TestServer.await(() -> activity.isFinishing());
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportLoadingActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getIntExtra("reportId", 0) > 0);
    }

    @Test
    public void scoresTheVoicedSpan() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReadAloudActivity.class).putExtra("time", 1);
        ReadAloudActivity activity = Robolectric.buildActivity(ReadAloudActivity.class, intent).setup().get();
        ArrayList<ReadAloudSonBean> list = new ArrayList<>();
        // Quiet before the voice, then a voice to the round's end: start + 4000.
        assertEquals(4000f, round(activity, list, "qqqVVVVVVVVVVVVVVVV"), 0f);
        // 1.2 s of voice, a pause, more voice and quiet: from the first onset to the latest pause.
        assertEquals(1800f, round(activity, list, "qVVVVVVVVVVVVqqVVVVqq"), 0f);
        // 0.5 s or less counts 0, and so does silence; both clear the decibel too.
        assertEquals(0f, round(activity, list, "VVVVVqqq"), 0f);
        assertEquals(0f, list.get(2).getDecibel(), 0f);
        assertEquals(0f, round(activity, list, "qqq"), 0f);
        assertEquals(4, list.size());
    }

    /** One round: startOneGame, a sample each 100 ms (V voice, q quiet), endOneGame. */
    private static float round(ReadAloudActivity activity, ArrayList<ReadAloudSonBean> list, String samples) {
        ReadAloudSonBean bean = new ReadAloudSonBean();
        activity.startOneGame(bean);
        for (char c : samples.toCharArray()) {
            activity.recorder.amplitudeListener.onAmplitude(c == 'V' ? 70 : 20, c == 'V' ? 3000 : 10, 0);
            idle(100);
        }
        activity.endOneGame(list, bean);
        return bean.getScore();
    }

    /** Samples from the recorder, one each 100 ms. */
    private static void speak(ReadAloudActivity activity, int count, double db, double amplitude) {
        for (int i = 0; i < count; i++) {
            activity.recorder.amplitudeListener.onAmplitude(db, amplitude, 0);
            idle(100);
        }
    }
}
