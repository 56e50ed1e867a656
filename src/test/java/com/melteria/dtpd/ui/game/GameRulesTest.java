/*
 * Exercises the sensor-driven rules of the walk-line, horizontal-walk and stride-walk games: how
 * readings become turns, when walk-line vibrates, how it scores, and how each beat follows its
 * seek bar and is stored. Games are started through running, orientation readings are sent with
 * GameRun.feed, and GameRun.idle moves the main looper clock on so the games' delayed posts run.
 * setUp registers the sensors and the day-long media before any game is built.
 */
package com.melteria.dtpd.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.os.Vibrator;
import android.widget.SeekBar;

import androidx.test.core.app.ApplicationProvider;

import app.util.SpUtils;

import com.melteria.dtpd.ui.game.game1.WalkLineActivity;
import com.melteria.dtpd.ui.game.game2.StrideWalkActivity;
import com.melteria.dtpd.ui.game.game4.HorizontalWalkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

/** The sampling, scoring and beat rules of the walk-line, horizontal-walk and stride-walk games. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    @Before
    public void setUp() {
        GameRun.deviceReady();
    }

    /** A game started with its extras, its countdown over and its first sample due. */
    static <T extends Activity> T running(Class<T> type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type)
                .putExtra("drugDetailId", 1).putExtra("remindId", 1).putExtra("useStart", 1L).putExtra("time", 1);
        T game = Robolectric.buildActivity(type, intent).setup().get();
        GameRun.idle(5300);
        return game;
    }

    static void heading(float azimuth, float pitch) {
        // Azimuth goes in the first value and pitch in the second; roll stays 0.
        GameRun.feed(Sensor.TYPE_ORIENTATION, azimuth, pitch, 0);
    }

    @Test
    public void headingsWrapAroundTheShortWay() {
        WalkLineActivity walkLine = running(WalkLineActivity.class);
        heading(350, 0);
        // Waiting 250 ms between readings gives a second sample, read back at index 1.
        GameRun.idle(250);
        heading(10, 0);
        // 350 -> 10 is a 20 degree turn to the right, not 340 to the left.
        assertEquals(-20, walkLine.walkLine.getDetailList().get(1).getDegrees(), 0.001);
        walkLine.finish();

        HorizontalWalkActivity horizontal = running(HorizontalWalkActivity.class);
        heading(0, 178);
        heading(0, -176);
        // Pitch 178 to -176 crosses the plus or minus 180 edge: 2 degrees up to 180 plus 4 beyond
        // it makes 6, not 354.
        assertEquals("6°", horizontal.binding.hwCurrentDegrees.getText().toString());
        assertEquals(1, horizontal.stepCount);
        horizontal.finish();

        StrideWalkActivity stride = running(StrideWalkActivity.class);
        heading(358, 0);
        // 358 to 2 is a 4 degree turn the short way and counts no step; a further reading at 5 is
        // expected to count one.
        heading(2, 0);
        assertEquals(0, stride.stepCount);
        heading(5, 0);
        assertEquals(1, stride.stepCount);
    }

    @Test
    public void walkLineVibratesOnCrossingATenDegreeBandWhileRecording() {
        ShadowVibrator vibrator = shadowOf((Vibrator) ApplicationProvider.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WalkLineActivity.class).putExtra("time", 1);
        // This game is built without idling past its countdown, so the first readings come before
        // recording starts.
        WalkLineActivity game = Robolectric.buildActivity(WalkLineActivity.class, intent).setup().get();
        heading(5, 0);
        heading(25, 0);
        // A 20 degree swing before recording is expected not to vibrate.
        assertFalse(vibrator.isVibrating());

        GameRun.idle(6000);
        heading(13, 0);
        heading(19.9f, 0);
        assertFalse(vibrator.isVibrating());
        // 13 and 19.9 lie in the same 10 degree band, and 20.1 crosses into the next one, giving a
        // 50 ms buzz.
        heading(20.1f, 0);
        assertTrue(vibrator.isVibrating());
        assertEquals(50, vibrator.getMilliseconds());
        GameRun.idle(100);
        // After 100 ms, a reading of 19 crosses back into the lower band, and the test expects the
        // vibrator on again.
        heading(19, 0);
        assertTrue(vibrator.isVibrating());
    }

    @Test
    public void walkLineScoresFullMarksFromNinetyPercentGoodSamples() {
        WalkLineActivity game = running(WalkLineActivity.class);
        // the first reading is its own reference; every turn is within 10 degrees of straight
        for (float h : new float[]{100, 105, 110, 100, 95, 98, 104, 109, 100, 103}) {
            heading(h, 0);
            // Each reading is 250 ms apart, so each becomes its own sample.
            GameRun.idle(250);
        }
        assertEquals(100, game.walkLine.getStraightness());
        assertEquals(100, game.walkLine.getScore(), 0.001);
        // 140 is 40 degrees off the reference, so this sample counts as bad.
        heading(140, 0);
        GameRun.idle(250);
        // ten of eleven good: over 90 %, still full marks
        assertEquals(90, game.walkLine.getStraightness());
        assertEquals(100, game.walkLine.getScore(), 0.001);
        // A second bad reading makes ten good of twelve: 83.33 / 90 * 100 gives a score of about
        // 92.59.
        heading(180, 0);
        // ten of twelve: 83.3 % of the 90 % that scores full marks
        assertEquals(10 / 12f * 100 / 90 * 100, game.walkLine.getScore(), 0.01);
    }

    @Test
    public void beatAtSpeedZeroTicksEverySecondWithoutSoundAndIsKeptPerGame() {
        WalkLineActivity walkLine = running(WalkLineActivity.class);
        // EMULATE makes a call in a wrong player state behave as on a device instead of raising an
        // exception in the test.
        shadowOf(walkLine.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        stopAt(walkLine.binding.seekBar, 0);
        assertEquals(1000, walkLine.interval);
        GameRun.idle(3000);
        // At speed 0 the beat ticks every 1000 ms, but after 3 s the player is still only
        // prepared, so no sound was started.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(walkLine.player).getState());
        stopAt(walkLine.binding.seekBar, 50);
        assertEquals(1200, walkLine.interval);
        // The second beat comes while the first beep still plays; the beep starts over and plays on.
        GameRun.idle(2500);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(walkLine.player).getState());
        // Speed 0 is set again so that the stored value checked at the end is 0.
        stopAt(walkLine.binding.seekBar, 0);

        HorizontalWalkActivity horizontal = running(HorizontalWalkActivity.class);
        // Horizontal walk has no stored value yet, so its bar starts at 50.
        assertEquals(50, horizontal.binding.hwSeekBar.getProgress());
        stopAt(horizontal.binding.hwSeekBar, 0);
        assertEquals(1000, horizontal.beepIntervalMs);
        GameRun.idle(3000);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(horizontal.soundPlayer).getState());

        StrideWalkActivity stride = running(StrideWalkActivity.class);
        stopAt(stride.binding.seekBar, 0);
        assertEquals(1000, stride.beatIntervalMs);
        GameRun.idle(3000);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(stride.metronome).getState());

        // Each game keeps its own beat setting under its own key, and a new walk-line game reads
        // the stored 0 back into its bar.
        assertEquals(0, ((Number) SpUtils.getValue("walkLine", 50)).intValue());
        assertEquals(0, running(WalkLineActivity.class).binding.seekBar.getProgress());
        assertEquals(0, ((Number) SpUtils.getValue("horiWalk", 50)).intValue());
        assertEquals(0, ((Number) SpUtils.getValue("strideWalk", 50)).intValue());
    }

    /** The user drags the beat bar to progress and lets go. */
    static void stopAt(SeekBar bar, int progress) {
        // The game's own listener is read from the shadow and called in the order a real drag
        // gives: start, progress, stop.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }
}
