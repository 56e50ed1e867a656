package com.melteria.dtpd.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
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
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RotateActivityTest {
    private Sensor orientation;

    @Before
    public void setUp() {
        TestServer.start();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).addSensor(orientation);
    }

    @Test
    public void countsSwingsAcrossNorthUploadsOnTheTimerAndShowsProgress() {
        Intent intent = new GameRound("13900005001", 1).start(RotateActivity.class, 5, 1);
        RotateActivity activity = Robolectric.buildActivity(RotateActivity.class, intent).setup().get();
        assertEquals("5", activity.binding.tvCountdown.getText().toString());
        idle(5000);
        assertTrue(activity.measuring);

        // Start at 355: a right swing over north to 30 is 35 degrees, then a left swing to 330 is 25.
        heading(activity, 355, 356, 10, 30, 0, 356, 354, 340, 330, 354);
        List<RotateSonBean> swings = activity.rotateGame.getDetailList();
        assertEquals(2, swings.size());
        assertEquals(35f, swings.get(0).getDegrees(), 0.01f);
        assertEquals("右", swings.get(0).getDirection());
        assertEquals(25f, swings.get(1).getDegrees(), 0.01f);
        assertEquals("左", swings.get(1).getDirection());
        assertEquals(1, activity.rotateGame.getGroupsNums());
        // avg 30 of 60 gives 25, one group of 40 gives 1.25.
        assertEquals(26.25f, activity.rotateGame.getScore(), 0.01f);

        idle(62_000);
        assertFalse(activity.measuring);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1/6", ((TextView) dialog.findViewById(R.id.progress_text)).getText().toString());
        dialog.findViewById(R.id.tv_progress_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void speedZeroBeatsSilentlyEverySecondAndEachGameKeepsItsSpeed() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RotateActivity.class).putExtra("time", 1);
        RotateActivity rotate = Robolectric.buildActivity(RotateActivity.class, intent).setup().get();
        assertEquals(50, rotate.binding.seekBar.getProgress());
        assertEquals(1200, rotate.beatInterval);
        drag(rotate.binding.seekBar, 0);
        assertEquals(1000, rotate.beatInterval);
        idle(5000 + 1000);
        assertFalse(rotate.mediaPlayer.isPlaying());
        drag(rotate.binding.seekBar, 30);
        assertEquals(2000, rotate.beatInterval);
        idle(1000);
        assertTrue(rotate.mediaPlayer.isPlaying());

        TurnWalkActivity turn = Robolectric.buildActivity(TurnWalkActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), TurnWalkActivity.class)).setup().get();
        assertEquals(50, turn.binding.seekBar.getProgress());
        assertEquals(1200, turn.beatInterval);
        Intent again = new Intent(ApplicationProvider.getApplicationContext(), RotateActivity.class);
        assertEquals(30, Robolectric.buildActivity(RotateActivity.class, again).setup().get().binding.seekBar.getProgress());
    }

    private void heading(RotateActivity activity, float... degrees) {
        for (float d : degrees) {
            shadowOf(activity.sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(orientation).setValues(new float[]{d, 0, 0}).build());
        }
    }

    /** A finger moving the bar, as SeekBar reports it. */
    static void drag(SeekBar seekBar, int progress) {
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(progress);
        listener.onStopTrackingTouch(seekBar);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
