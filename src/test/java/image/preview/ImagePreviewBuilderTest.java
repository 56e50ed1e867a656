/*
 * Checks that ImagePreviewBuilder starts ImageActivity at the given position. It also checks that
 * the loader passed to the builder is called for that page, and that the static item-show listener
 * is told which page's image view is shown. The builder and ImageActivity keep callbacks in static
 * fields. The test therefore destroys the activity and clears those fields at the end, so later
 * tests do not see its callbacks.
 */
package image.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.moyokoo.diooto.ImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The image preview from ImagePreviewBuilder: the clicked picture opens, each page is loaded by
 * the given loader and the shown page is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewBuilderTest {

    @Test
    public void previewOpensAtTheClickedPictureAndLoadsItsPages() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Two 100×100 image views in a row set as the content act as the origin views passed to
        // the builder.
        LinearLayout row = new LinearLayout(host);
        ImageView first = new ImageView(host);
        ImageView second = new ImageView(host);
        row.addView(first, 100, 100);
        row.addView(second, 100, 100);
        host.setContentView(row);

        List<Integer> loaded = new ArrayList<>();
        List<Object> shown = new ArrayList<>();
        // The listener is a static field, so it is set on the class before start().
        ImagePreviewBuilder.itemShowListener = (itemView, imageView, covering) -> shown.add(imageView);
        new ImagePreviewBuilder(host)
                .setImageUrls(new String[]{"http://127.0.0.1/a.png", "http://127.0.0.1/b.png"})
                .setPosition(1)
                .setOriginViews(new ImageView[]{first, second})
                .setImageLoader((imageView, position) -> loaded.add(position))
                .start();

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ImageActivity> controller = Robolectric.buildActivity(ImageActivity.class, intent).setup();
        ImageActivity preview = controller.get();
        // setPosition(1) opens the preview on the second url.
        assertEquals(1, preview.viewPager.getCurrentItem());
        assertTrue(loaded.contains(1));
        // Exactly one call reached the listener, with page 1's image view.
        assertEquals(List.of(preview.pages.get(1).imageView), shown);

        controller.pause().stop().destroy();
        // After destroy, the activity's static loadCallback no longer holds a callback.
        assertNull(ImageActivity.loadCallback);
        // The builder's static fields outlive the test, so they are reset by hand.
        ImagePreviewBuilder.itemShowListener = null;
        ImagePreviewBuilder.imageLoader = null;
    }
}
