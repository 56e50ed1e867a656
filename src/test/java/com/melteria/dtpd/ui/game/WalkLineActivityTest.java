/*
 * Tests the walk-line game. The first test starts it from its title intent, waits out the
 * countdown and feeds headings 250 ms apart. It checks the samples, the chart's largest turn, the
 * straightness and the score, then lets the timer run out and follows the dialog's positive button
 * to the next step's title screen. The second test checks that the back key ends the walk only
 * after the confirm button in its dialog.
 */
package com.melteria.dtpd.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.widget.TextView;

import com.melteria.dtpd.R;
import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.testing.TestServer;
import com.melteria.dtpd.ui.game.game1.WalkLineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WalkLineActivityTest {

    @Before
    public void setUp() {
        GameRun.deviceReady();
    }

    @Test
    public void walkLineSamplesTheHeadingUploadsOnItsTimerAndOpensTheNextStep() {
        DrugProgressBean progress = GameRun.progress("13900070011", 2);
        WalkLineActivity game = Robolectric.buildActivity(WalkLineActivity.class, GameRun.startFromTitle(progress, 1)).setup().get();
        assertEquals("5", game.binding.tvCountdown.getText().toString());
        // 5300 gives the five-second countdown a small margin before recording must be on.
        GameRun.idle(5300);
        assertTrue(game.recording);

        // The first reading is its own reference (no turn); the last one turns 40 degrees.
        for (float heading : new float[]{90, 92, 95, 100, 60}) {
            GameRun.feed(Sensor.TYPE_ORIENTATION, heading, 0, 0);
            // Readings are spaced 250 ms apart, and all five end up in the detail list.
            GameRun.idle(250);
        }
        assertEquals(5, game.walkLine.getDetailList().size());
        // The chart's maximum is 40, the turn from 100 to 60.
        assertEquals(40, game.binding.lineChart.maxValue);
        assertEquals(80, game.walkLine.getStraightness());
        // A straightness of 80 is scored against 90: 80 / 90 × 100, about 88.9.
        assertEquals(80 / 90f * 100, game.walkLine.getScore(), 0.01);

        GameRun.idle(3 * 60 * 1000 + 5000);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.progress_text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "1/2": plan 2 has two steps, and this walk is the first done.
        assertEquals("1/2", ((TextView) dialog.findViewById(R.id.progress_text)).getText().toString());

        dialog.findViewById(R.id.btn_positive).performClick();
        Intent title = shadowOf(game).getNextStartedActivity();
        assertEquals(GameTitleActivity.class.getName(), title.getComponent().getClassName());
        assertEquals(progress.getRemindId(), title.getIntExtra("remindId", 0));
        // The next open step of plan 2 is id 4, and the same remind id is passed along with it.
        assertEquals(4, ((DrugProgressBean.DrugDetailListBean) title.getSerializableExtra("game")).getDrugDetailId());
    }

    @Test
    public void backKeyEndsTheWalkOnlyAfterConfirming() {
        // GameRulesTest.running returns a walk-line game that is already running.
        WalkLineActivity game = GameRulesTest.running(WalkLineActivity.class);
        game.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog warns that ending now records no data for this session; cancelling must leave
        // the game open.
        assertEquals("结束用药后，不会记录您此次用药的相关数据，您确定要结束此次用药么?",
                ((TextView) confirm.findViewById(R.id.tv_luyue)).getText().toString());
        confirm.findViewById(R.id.btn_cancel).performClick();
        assertFalse(game.isFinishing());
        game.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(game.isFinishing());
    }
}
