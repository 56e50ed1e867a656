/*
 * Checks, under Robolectric, that the aloud-test and seek-test layouts inflate through their
 * generated data bindings, and that the seek bar with its label reports progress and places its
 * text. The first half sets the binding's click listener and clicks two buttons, recording each
 * clicked view. The second half sets progress through the bar's own listener interface, then
 * measures, lays out and draws the bar at a fixed 1000 by 100 size, so the label's bounds can be
 * checked against the expected position.
 */
package com.melteria.dtpd.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.melteria.dtpd.R;
import com.melteria.dtpd.databinding.ActivityTestAloudBinding;
import com.melteria.dtpd.databinding.ActivityTestSeekBinding;
import com.melteria.dtpd.databinding.ItemTestAloundBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The test screens' layouts through their bindings, and the seek bar with its label. */
@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    @Test
    public void testScreensBindTheirViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityTestAloudBinding aloud = DataBindingUtil.setContentView(activity, R.layout.activity_test_aloud);
        List<View> clicked = new ArrayList<>();
        // The method reference appends each clicked view, so the list keeps the order of the
        // clicks.
        aloud.setOnClickListener(clicked::add);
        // Data binding defers binding to a later frame, and flushing it here hands the listener to
        // the buttons before they are clicked.
        aloud.executePendingBindings();
        aloud.firstButton.performClick();
        aloud.secondButton.performClick();
        assertEquals(2, clicked.size());
        assertSame(aloud.secondButton, clicked.get(1));
        // The row is inflated with attachToParent false, so it is only checked to inflate and is
        // never added to the list.
        ItemTestAloundBinding row = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_test_alound, aloud.recyclerView, false);
        assertNotNull(row);

        ActivityTestSeekBinding seek = DataBindingUtil.setContentView(activity, R.layout.activity_test_seek);
        SeekBarAndText bar = seek.seekBar;
        // A one-element array lets the anonymous listener write a value the test can read
        // afterwards.
        int[] seen = new int[1];
        bar.setOnSeekBarChangeListener(new SeekBarAndText.SeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seen[0] = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        bar.setProgress(40);
        assertEquals(40, seen[0]);

        // The label follows the thumb: half the padding left of the text, then 40% of the track.
        bar.setSongTimeCallBack(() -> "40");
        // Exact specs fix the width at 1000 px, so the track arithmetic in the assertion works on
        // known numbers.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 100);
        bar.draw(new Canvas(Bitmap.createBitmap(1000, 100, Bitmap.Config.ARGB_8888)));
        int textWidth = bar.textBounds.width();
        // Example: with paddingPx 100 and a text width of 20, the expected left is (100 - 20) / 2
        // + (int) (900 * 0.4) = 40 + 360 = 400, and the delta of 1 allows for rounding.
        assertEquals((bar.paddingPx - textWidth) / 2 + (int) ((1000 - bar.paddingPx) * 0.4f), bar.textBounds.left, 1);
    }
}
