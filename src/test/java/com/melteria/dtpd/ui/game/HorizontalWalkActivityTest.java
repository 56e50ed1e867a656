/*
 * Plays the side-step walk as the last open step of a round. Steps 1, 3, 4, 5 and 6 of plan 1 are
 * submitted with a score of 80 first, so finishing this one leads to the report. After the
 * countdown, orientation readings go in through the sensor helper. The test then checks the step
 * count, average angle and score, lets the timer run out, and expects the report screen with a
 * positive report id.
 */
package com.melteria.dtpd.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;

import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.ui.game.game4.HorizontalWalkActivity;
import com.melteria.dtpd.ui.game.report.ReportLoadingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HorizontalWalkActivityTest {

    @Before
    public void setUp() {
        GameRun.deviceReady();
    }

    @Test
    public void lastGameOfTheRoundCountsSideStepsAndOpensTheReport() {
        DrugProgressBean progress = GameRun.progress("13900070021", 1);
        // Submitting these five leaves step 2, this game, as the only open step of the round.
        for (int other : new int[]{1, 3, 4, 5, 6}) {
            GameRun.submit(progress, other, "{\"score\":80}");
        }
        HorizontalWalkActivity game = Robolectric.buildActivity(HorizontalWalkActivity.class, GameRun.startFromTitle(progress, 2)).setup().get();
        assertEquals("5", game.binding.tvCountdown.getText().toString());
        // EMULATE makes the shadow player react to calls in the wrong state as a device would,
        // instead of ignoring them, so isPlaying below reflects the real restart of the beep.
        shadowOf(game.soundPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        GameRun.idle(5000);
        assertTrue(game.walkStarted);
        // Two beats, the second while the first beep still plays: the beep starts over and plays on.
        GameRun.idle(2500);
        assertTrue(game.soundPlayer.isPlaying());

        // The pitch rises to 8, drops to 1, rises to 12, then drops to 0: two excursions, counted
        // as two steps averaging 10 degrees.
        for (float pitch : new float[]{0, 3, 8, 1, 12, 6, 0}) {
            GameRun.feed(Sensor.TYPE_ORIENTATION, 0, pitch, 0);
        }
        assertEquals(2, game.walkBean.getTotalSteps());
        assertEquals("2", game.binding.hwSteps.getText().toString());
        assertEquals("10°", game.binding.hwAvgDegrees.getText().toString());
        // Expected score is a base of 50 plus 50 × 2/15 for two steps, about 56.67.
        assertEquals(50 + 50 * 2 / 15f, game.walkBean.getScore(), 0.01);

        // Three minutes plus five seconds is enough to cover the step's timer, after which the
        // game must open the report.
        GameRun.idle(3 * 60 * 1000 + 5000);
        Intent report = GameRun.awaitStarted(game);
        assertEquals(ReportLoadingActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getIntExtra("reportId", 0) > 0);
    }
}
