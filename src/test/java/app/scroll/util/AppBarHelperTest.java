/*
 * Builds a CoordinatorLayout holding an AppBarLayout with one 200-pixel scrolling header. It binds
 * AppBarHelper's offset listeners to that layout, then expands and collapses the bar without
 * animation. The ScrollBehavior lambda returns a ScrollTarget that writes its enabled flag into
 * nested, so the test can see whether nested scrolling was switched off. The listener records each
 * reported top and bottom pair as text.
 */
package app.scroll.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.scroll.ScrollBehavior;
import app.scroll.ScrollTarget;
import app.scroll.listener.OffsetStateListener;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppBarHelperTest {

    @Test
    public void appBarOffsetsReportTopAndBottomAndNestedScrollIsTurnedOff() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CoordinatorLayout root = new CoordinatorLayout(activity);
        AppBarLayout bar = new AppBarLayout(activity);
        View header = new View(activity);
        AppBarLayout.LayoutParams headerParams = new AppBarLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 200);
        // SCROLL_FLAG_SCROLL lets the header scroll out, which gives the bar a range to collapse
        // through.
        headerParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        bar.addView(header, headerParams);
        root.addView(bar, new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);

        // Starts true so that turning nested scrolling off is visible.
        final boolean[] nested = {true};
        ScrollBehavior behavior = () -> (ScrollTarget) enabled -> nested[0] = enabled;
        final List<String> states = new ArrayList<>();
        OffsetStateListener listener = (top, bottom) -> states.add(top + "/" + bottom);
        AppBarHelper.bindOffsetListeners(root, behavior, listener);
        // Binding to a CoordinatorLayout turns nested scrolling off.
        assertFalse(nested[0]);

        // Animation is off and the looper is drained after each change, so offsets are reported
        // before the asserts: the first pair is expanded (at top) and the last is collapsed (at
        // bottom).
        bar.setExpanded(true, false);
        shadowOf(Looper.getMainLooper()).idle();
        bar.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true/false", states.get(0));
        assertEquals("false/true", states.get(states.size() - 1));

        // A root that is not a CoordinatorLayout is left alone.
        nested[0] = true;
        AppBarHelper.bindOffsetListeners(new FrameLayout(activity), behavior, listener);
        assertTrue(nested[0]);
    }
}
