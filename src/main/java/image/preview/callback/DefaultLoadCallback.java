package image.preview.callback;

import image.preview.ImagePreviewBuilder;

import me.panpf.sketch.SketchImageView;

/**
 * Loads a page with the listener given to startWithLoader, else with the builder's ImageLoader,
 * else straight from the address.
 */
public class DefaultLoadCallback implements LoadCallback {

    public LoadListener listener;

    public DefaultLoadCallback() {
    }

    public DefaultLoadCallback(LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadImage(SketchImageView imageView, String url, int position) {
        if (listener != null) {
            listener.onLoad(imageView, url, position);
        } else if (ImagePreviewBuilder.imageLoader != null) {
            ImagePreviewBuilder.imageLoader.loadImage(imageView, position);
        } else {
            imageView.displayImage(url);
        }
    }
}
