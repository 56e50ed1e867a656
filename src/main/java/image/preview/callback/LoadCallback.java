package image.preview.callback;

import me.panpf.sketch.SketchImageView;

/**
 * Loads the picture of each preview page (position) into its view.
 */
public interface LoadCallback {
    void loadImage(SketchImageView imageView, String url, int position);
}
