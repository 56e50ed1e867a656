/*
 * Passes each preview event to the listener in a static field of ImagePreviewBuilder, read at the
 * moment of each call, and does nothing when that field is null.
 */
package image.preview.callback;

import android.view.View;

import image.preview.ImagePreviewBuilder;

import me.panpf.sketch.SketchImageView;

import net.moyokoo.diooto.DragDiootoView;

/**
 * Hands the preview's events on to ImagePreviewBuilder's itemShowListener, overlayProvider and
 * dragListener, where they are set.
 */
public class DefaultImageCallback implements ImageCallback {

    @Override
    public void onItemShow(DragDiootoView itemView, SketchImageView imageView, View covering) {
        if (ImagePreviewBuilder.itemShowListener != null) {
            ImagePreviewBuilder.itemShowListener.onItemShow(itemView, imageView, covering);
        }
    }

    @Override
    public View provideOverlay() {
        // With no overlayProvider, the result is null, so no view covers the page.
        return ImagePreviewBuilder.overlayProvider != null ? ImagePreviewBuilder.overlayProvider.provideOverlay() : null;
    }

    @Override
    public void onDrag(DragDiootoView itemView) {
        if (ImagePreviewBuilder.dragListener != null) {
            ImagePreviewBuilder.dragListener.onDrag(itemView);
        }
    }
}
