package image.preview.callback;

import android.view.View;

import me.panpf.sketch.SketchImageView;

import net.moyokoo.diooto.DragDiootoView;

/**
 * What the preview tells and asks while it runs: a page was shown, the view that covers each page
 * (or null), and a drag that closes the preview.
 */
public interface ImageCallback {
    void onItemShow(DragDiootoView itemView, SketchImageView imageView, View covering);

    View provideOverlay();

    void onDrag(DragDiootoView itemView);
}
