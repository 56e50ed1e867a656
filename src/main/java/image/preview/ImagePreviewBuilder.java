/*
 * Collects settings for a full-screen image preview and starts the diooto image activity with
 * them. Instance setters fill a DiootoConfig. Loaders, listeners and ImageActivity's callbacks are
 * stored in static fields, so they are shared by every builder and outlive one preview. When
 * thumbnail views are given, their on-screen rectangles are recorded as origins. start chooses the
 * animated-from-origin entry only when origins exist. The context must be, or wrap, an Activity,
 * since the window and start calls resolve one from it.
 */
package image.preview;

import app.statusbar.NotchUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import image.preview.callback.DefaultImageCallback;
import image.preview.callback.DefaultLoadCallback;
import image.preview.callback.ImageCallback;
import image.preview.callback.LoadCallback;
import image.preview.callback.LoadListener;
import image.preview.util.WindowUtils;

import java.util.ArrayList;
import java.util.List;

import me.panpf.sketch.SketchImageView;

import net.moyokoo.diooto.DragDiootoView;
import net.moyokoo.diooto.ImageActivity;
import net.moyokoo.diooto.config.ContentViewOriginModel;
import net.moyokoo.diooto.config.DiootoConfig;

public class ImagePreviewBuilder {

    public Context context;
    public DiootoConfig config;
    /**
     * Static, so the last loader set by any builder is the one in effect.
     */
    public static ImageLoader imageLoader;

    /**
     * These three hooks are static and have no setter here, so callers assign them directly.
     */
    public static ItemShowListener itemShowListener;
    public static OverlayProvider overlayProvider;
    public static DragListener dragListener;

    public ImagePreviewBuilder(Context context) {
        this.context = context;
        this.config = new DiootoConfig();
    }


    public ImagePreviewBuilder setPosition(int position) {
        config.setPosition(position);
        return this;
    }

    public ImagePreviewBuilder setImageUrls(String[] img) {
        config.setImageUrls(img);
        return this;
    }

    /**
     * Walks the ContextWrapper chain until an Activity is found. It returns null if the chain ends
     * without one.
     */
    public Activity findActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else {
            return context instanceof ContextWrapper ? findActivity(((ContextWrapper) context).getBaseContext()) : null;
        }
    }

    public ImagePreviewBuilder setFullScreen(boolean isFull) {
        config.setFullScreen(isFull);
        return this;
    }

    public ImagePreviewBuilder setPageIndex(int index) {
        config.setPageIndex(index);
        return this;
    }

    /**
     * Stores the header height and shifts the vertical offset by it. For example, offset 300 with
     * height 100 gives offsetY 200.
     */
    public ImagePreviewBuilder setThumbnailOffset(int offset, int height) {
        config.setHeaderHeight(height);
        config.setOffsetY(offset - height);
        return this;
    }

    public ImagePreviewBuilder setOriginViews(View[] originImageViews) {
        // Builds one model per view, in the same order as the views, so positions line up with the
        // image list.
        List<ContentViewOriginModel> originImageModels = new ArrayList();
        int[] location = new int[2];
        int count = originImageViews.length;
        for(int i = 0; i < count; ++i) {
            View originView = originImageViews[i];
            ContentViewOriginModel model = new ContentViewOriginModel();

            // A null view gets an all-zero rectangle but still keeps its slot in the list.
            if (originView == null) {
                model.left = 0;
                model.top = 0;
                model.width = 0;
                model.height = 0;
            } else {
                originView.getLocationOnScreen(location);//得到控件所在位置
                model.left = location[0];

                // Casts the builder's context to Activity, so this path requires it to be one. The
                // top is turned from a screen coordinate into one below the status bar. Example: y
                // 500, status bar 60 and notch 80 gives 520; without a notch it gives 440.
                if (NotchUtils.hasNotch((Activity) context)){
                    model.top = location[1] - WindowUtils.getStatusBarHeight(this.findWindow(originView.getContext())) + NotchUtils.getNotchHeight((Activity) context);
                } else {
                    model.top = location[1] - WindowUtils.getStatusBarHeight(this.findWindow(originView.getContext()));
                }

                model.width = originView.getWidth();
                model.height = originView.getHeight();
            }
            originImageModels.add(model);
        }
        this.config.setOrigins(originImageModels);
        return this;
    }


    public ImagePreviewBuilder setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public ImagePreviewBuilder setImageCallback(ImageCallback loader) {
        ImageActivity.imageCallback = loader;
        return this;
    }

    public ImagePreviewBuilder setLoadCallback(LoadCallback loader) {
        ImageActivity.loadCallback = loader;
        return this;
    }

    public AppCompatActivity findAppCompatActivity(Context context) {
        // Like findActivity, but follows only ContextThemeWrapper bases and looks for an
        // AppCompatActivity.
        return context == null ? null : (context instanceof AppCompatActivity ? (AppCompatActivity) context : (context instanceof ContextThemeWrapper ? this.findAppCompatActivity(((ContextThemeWrapper) context).getBaseContext()) : null));
    }

    public Window findWindow(Context context) {
        // Prefers the AppCompat activity's window and falls back to any Activity. If neither is
        // found, findActivity returns null and getWindow throws.
        return this.findAppCompatActivity(context) != null ? this.findAppCompatActivity(context).getWindow() : this.findActivity(context).getWindow();
    }

    public ImagePreviewBuilder start() {
        this.startWithLoader(null);
        return this;
    }

    /**
     * The window adjustments below run only when the preview itself is not full screen.
     */
    public ImagePreviewBuilder startWithLoader(LoadListener loader) {
        if (!this.config.isFullScreen()) {
            Window window = this.findWindow(this.context);
            // Tests the FLAG_FULLSCREEN bit alone, so other window flags do not affect the result.
            if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
                this.config.setHostFullScreen(true);
            }
            // If the host is not full screen, the status bar is made visible. On M and later it is
            // drawn by the window with a stable layout; on KitKat to L it is made translucent
            // instead.
            if (!this.config.isHostFullScreen()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }

        // Defaults are set only when no callback exists. A callback set earlier, even by another
        // builder, stays in place.
        if (ImageActivity.loadCallback == null) {
            if (loader != null) {
                this.setLoadCallback(new DefaultLoadCallback(loader));
            } else {
                this.setLoadCallback(new DefaultLoadCallback());
            }
        }
        if (ImageActivity.imageCallback == null) {
            this.setImageCallback(new DefaultImageCallback());
        }
        // Origins from setOriginViews select the entry that animates from the thumbnails; without
        // them the other entry is used.
        if (this.config.hasOrigins()) {
            ImageActivity.startImageActivity(this.findActivity(this.context), this.config);
        } else {
            ImageActivity.startImageActivityNoLikeWx(this.findActivity(this.context), this.config);
        }

        return this;
    }

    public interface ItemShowListener {
        void onItemShow(DragDiootoView itemView, SketchImageView imageView, View covering);
    }

    public interface OverlayProvider {
        View provideOverlay();
    }

    public interface DragListener {
        void onDrag(DragDiootoView itemView);
    }

    /**
     * The callers' loader fills the given image view for the image at position.
     */
    public interface ImageLoader {
        void loadImage(SketchImageView imageView, int position);
    }
}
