package image.preview.callback;

import me.panpf.sketch.SketchImageView;

/**
 * A caller's own loader, given to ImagePreviewBuilder.startWithLoader: puts the picture at url
 * (page position) into imageView.
 */
public interface LoadListener {
    void onLoad(SketchImageView imageView, String url, int position);
}
