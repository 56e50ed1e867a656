/*
 * Tests the stride walk as one step of a round. After the countdown, accelerometer readings are
 * fed to count paces and orientation readings to count a swing of the heading. The test checks the
 * pace, distance and on-screen count after the ten-second stats update, lets the three-minute
 * timer finish, then checks the round progress and score in the upload dialog. Cancelling the
 * dialog finishes the screen, and the stats callback stays posted until the activity is destroyed.
 */
package com.melteria.dtpd.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.Sensor;
import android.widget.TextView;

import com.melteria.dtpd.R;
import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.testing.TestServer;
import com.melteria.dtpd.ui.game.game2.StrideWalkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StrideWalkActivityTest {

    @Before
    public void setUp() {
        GameRun.deviceReady();
    }

    @Test
    public void strideWalkCountsStepsAndSwingsThenUploadsAndShowsTheRoundProgress() {
        DrugProgressBean progress = GameRun.progress("13900070031", 1);
        ActivityController<StrideWalkActivity> screen = Robolectric.buildActivity(StrideWalkActivity.class, GameRun.startFromTitle(progress, 3)).setup();
        StrideWalkActivity game = screen.get();
        assertEquals("5", game.binding.tvCountdown.getText().toString());
        // EMULATE keeps calls on the metronome in the wrong state from being silently ignored, so
        // isPlaying below shows the real restart behaviour.
        shadowOf(game.metronome).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        GameRun.idle(5000);
        assertTrue(game.isRunning);

        // Ten accelerometer readings swinging between rest and 10 on every axis: four steps.
        for (int i = 0; i < 10; i++) {
            // i % 2 * 10 gives 0, 10, 0, 10 and so on on all three axes, a reading alternating
            // between rest and 10.
            GameRun.feed(Sensor.TYPE_ACCELEROMETER, i % 2 * 10, i % 2 * 10, i % 2 * 10);
        }
        assertEquals(8, game.maxPace);
        // One swing of the heading 10 degrees off its base and back.
        for (float heading : new float[]{100, 110, 100}) {
            GameRun.feed(Sensor.TYPE_ORIENTATION, heading, 0, 0);
        }
        assertEquals(1, game.walkData.getEffectivePace());
        // The expected distance is 3.9, written as 1 × 0.4 for the effective pace plus 7 × 0.5 for
        // the rest.
        assertEquals(1 * 0.4f + 7 * 0.5f, game.walkData.getWalkingDistance(), 0.001);
        GameRun.idle(10_000);
        // The pace text updates only on the ten-second stats tick, so it reads "1" only after this
        // idle.
        assertEquals("1", game.binding.tvPace.getText().toString());
        // Each beat while the click still plays starts it over, so it plays on.
        assertTrue(game.metronome.isPlaying());

        GameRun.idle(3 * 60 * 1000 + 5000);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.progress_text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "1/6": only this step of plan 1's six is done for this new phone number.
        assertEquals("1/6", ((TextView) dialog.findViewById(R.id.progress_text)).getText().toString());
        // distance 3.9 of 150 for 40, pace 1 of 300 for 30, unit pace over 40 for the full 30
        assertEquals(40 * 3.9f / 150 + 30 / 300f + 30, game.walkData.getScore(), 0.01);

        dialog.findViewById(R.id.tv_progress_cancel).performClick();
        assertTrue(game.isFinishing());
        // Closed, the screen stops its ten-second stats update.
        assertTrue(game.handler.hasCallbacks(game.statsRunnable));
        // Finishing alone leaves the stats runnable posted; it is removed only after pause, stop
        // and destroy.
        screen.pause().stop().destroy();
        assertFalse(game.handler.hasCallbacks(game.statsRunnable));
    }
}
