/*
 * Tests the turn-walk game from its title-screen intent. Angles around a 350 reference, crossing
 * north, are fed as the second orientation value. The test checks the turn count, average, maximum
 * and minimum degrees and the score. It then lets the step's three-minute timer end walking and
 * waits for the upload's progress dialog. The dialog's positive button must open the title screen
 * for the first step still open and finish the game.
 */
package com.melteria.dtpd.ui.game;

import static com.melteria.dtpd.ui.game.GameClock.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.widget.TextView;

import com.melteria.dtpd.R;
import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.testing.TestServer;
import com.melteria.dtpd.ui.game.game3.TurnWalkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TurnWalkActivityTest {

    @Test
    public void countsTurnsAcrossNorthUploadsAndOpensTheFirstOpenStepFromTheDialog() {
        // Called inside the test because this class has no per-test setup method.
        GameRun.deviceReady();
        Intent intent = GameRun.startFromTitle(GameRun.progress("13900006001", 1), 6);
        GameClock.framesOnTheClock();
        TurnWalkActivity activity = Robolectric.buildActivity(TurnWalkActivity.class, intent).setup().get();
        assertEquals("5", activity.binding.tvCountdown.getText().toString());
        idleUntil(() -> activity.walking, 6000);

        // Reference 350: 10 and 20 are 20 and 30 degrees away across north, 340 and 330 are 10 and 20.
        for (float angle : new float[]{350, 10, 20, 351, 340, 330, 349}) {
            // The angle goes in as the second sensor value, not the heading.
            GameRun.feed(Sensor.TYPE_ORIENTATION, 0, angle, 0);
        }
        // Two turns, of 30 and 20 degrees from the reference, give a count of 2 and an average of
        // 25.
        assertEquals("2", activity.binding.tvCount.getText().toString());
        assertEquals("25°", activity.binding.tvAvgDegrees.getText().toString());
        assertEquals(30f, activity.walkData.getMaxDegrees(), 0.01f);
        assertEquals(20f, activity.walkData.getMinDegrees(), 0.01f);
        // avg 25 reaches the full 50, two turns of 60 give 1.67.
        assertEquals(51.67f, activity.walkData.getScore(), 0.01f);

        // Ends on its timer (the step's 3 minutes), then uploads.
        assertEquals(3, intent.getIntExtra("time", 0));
        // A return past 180000 shows it was the three-minute timer that ended the walk.
        assertTrue(idleUntil(() -> !activity.walking, 190_000) > 180_000);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.progress_text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1/6", ((TextView) dialog.findViewById(R.id.progress_text)).getText().toString());
        // With only step 6 done, the positive button must lead to step 1, the first open step in
        // the plan.
        dialog.findViewById(R.id.btn_positive).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameTitleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((DrugProgressBean.DrugDetailListBean) next.getSerializableExtra("game")).getDrugDetailId());
        assertTrue(activity.isFinishing());
    }
}
