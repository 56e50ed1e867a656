/*
 * Tests the rotate game and the metronome slider it shares with the turn-walk game. The first test
 * feeds headings that cross north and checks the recorded swings, their directions, the group
 * count and the score. It then lets the step's two-minute timer end measuring and reads the round
 * progress dialog. The second test drags the speed slider and checks the beat interval and sound.
 * It also checks that each game keeps its own slider value across new screens, and that the title
 * bar's back button asks before ending.
 */
package com.melteria.dtpd.ui.game;

import static com.melteria.dtpd.ui.game.GameClock.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.melteria.dtpd.R;
import com.melteria.dtpd.bean.RotateSonBean;
import com.melteria.dtpd.testing.TestServer;
import com.melteria.dtpd.ui.game.game3.TurnWalkActivity;
import com.melteria.dtpd.ui.game.game5.RotateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RotateActivityTest {

    @Before
    public void setUp() {
        GameRun.deviceReady();
    }

    @Test
    public void countsSwingsAcrossNorthUploadsOnTheTimerAndShowsProgress() {
        // Step 5 of plan 1 is the rotate game; the intent built from the title screen carries the
        // step's time of 2, as asserted below.
        Intent intent = GameRun.startFromTitle(GameRun.progress("13900005001", 1), 5);
        GameClock.framesOnTheClock();
        RotateActivity activity = Robolectric.buildActivity(RotateActivity.class, intent).setup().get();
        assertEquals("5", activity.binding.tvCountdown.getText().toString());
        // The countdown shows 5 and measuring must begin within 6000 ms of it.
        idleUntil(() -> activity.measuring, 6000);

        // Start at 355: a right swing over north to 30 is 35 degrees, then a left swing to 330 is 25.
        for (float heading : new float[]{355, 356, 10, 30, 0, 356, 354, 340, 330, 354}) {
            GameRun.feed(Sensor.TYPE_ORIENTATION, heading, 0, 0);
        }
        // The last heading, 354, is 1 degree from the starting 355, which is what the display
        // shows.
        assertEquals("1°", activity.binding.tvDegrees.getText().toString());
        List<RotateSonBean> swings = activity.rotateGame.getDetailList();
        assertEquals(2, swings.size());
        assertEquals(35f, swings.get(0).getDegrees(), 0.01f);
        assertEquals("右", swings.get(0).getDirection());
        assertEquals(25f, swings.get(1).getDegrees(), 0.01f);
        assertEquals("左", swings.get(1).getDirection());
        // Two swings, one right and one left, make up one group.
        assertEquals(1, activity.rotateGame.getGroupsNums());
        // avg 30 of 60 gives 25, one group of 40 gives 1.25.
        assertEquals(26.25f, activity.rotateGame.getScore(), 0.01f);

        // Ends on its timer (the step's 2 minutes): the clock shows 120 down to 0, then it uploads.
        assertEquals(2, intent.getIntExtra("time", 0));
        // idleUntil returns the elapsed time, so a value past 120000 shows it was the two-minute
        // timer, not an earlier event, that stopped measuring.
        assertTrue(idleUntil(() -> !activity.measuring, 130_000) > 120_000);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.progress_text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "1/6": in this fresh account, this game is the only done step of plan 1's six.
        assertEquals("1/6", ((TextView) dialog.findViewById(R.id.progress_text)).getText().toString());
        dialog.findViewById(R.id.tv_progress_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void speedZeroBeatsSilentlyEachGameKeepsItsSpeedAndBackAsksFirst() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RotateActivity.class).putExtra("time", 1);
        GameClock.framesOnTheClock();
        RotateActivity rotate = Robolectric.buildActivity(RotateActivity.class, intent).setup().get();
        // A new rotate screen starts at 50 on the slider, which gives a 1200 ms beat; dragging
        // gives 1000 at 0 and 2000 at 30.
        assertEquals(50, rotate.binding.seekBar.getProgress());
        assertEquals(1200, rotate.beatInterval);
        shadowOf(rotate.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // drag goes through the touch callbacks, so the activity sees a user change rather than a
        // plain setProgress.
        drag(rotate.binding.seekBar, 0);
        assertEquals(1000, rotate.beatInterval);
        idleUntil(() -> rotate.measuring, 6000);
        // The first beat comes one interval after the countdown; at speed 0 it is silent.
        GameRun.idle(1050);
        assertFalse(rotate.mediaPlayer.isPlaying());
        drag(rotate.binding.seekBar, 30);
        assertEquals(2000, rotate.beatInterval);
        GameRun.idle(1000);
        assertTrue(rotate.mediaPlayer.isPlaying());
        // The next beat comes while the sound still plays: it starts over and plays on.
        GameRun.idle(2000);
        assertTrue(rotate.mediaPlayer.isPlaying());

        // The turn-walk game starts at its own 50 and 1200 even though the rotate slider was moved
        // to 30, so the two games keep separate speeds.
        TurnWalkActivity turn = Robolectric.buildActivity(TurnWalkActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), TurnWalkActivity.class).putExtra("time", 1)).setup().get();
        assertEquals(50, turn.binding.seekBar.getProgress());
        assertEquals(1200, turn.beatInterval);
        shadowOf(turn.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // The countdown, then two beats: the second starts the sound over and it plays on.
        idleUntil(() -> turn.walking, 6000);
        GameRun.idle(2500);
        assertTrue(turn.mediaPlayer.isPlaying());
        Intent again = new Intent(ApplicationProvider.getApplicationContext(), RotateActivity.class);
        // A second rotate screen opens at 30, the value last dragged there, so the speed outlives
        // the screen that set it.
        assertEquals(30, Robolectric.buildActivity(RotateActivity.class, again).setup().get().binding.seekBar.getProgress());

        // The title bar's back asks first; only the confirm button ends the game.
        rotate.binding.titleBar.backView.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_cancel).performClick();
        assertFalse(rotate.isFinishing());
        rotate.binding.titleBar.backView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(rotate.isFinishing());
    }

    /** A finger moving the bar, as SeekBar reports it. */
    private static void drag(SeekBar seekBar, int progress) {
        // Start, set, stop is the order the listener sees during a real drag, and the game may act
        // on either end of the touch.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(progress);
        listener.onStopTrackingTouch(seekBar);
    }
}
