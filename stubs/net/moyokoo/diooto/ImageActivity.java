/*
 * Shows one DragDiootoView per address in a ViewPager and asks the static loadCallback to fill
 * each page as it is built. The static imageCallback supplies each page's covering view, hears
 * every page that is shown, and hears a drag that closes the screen. When the page being built is
 * the current one, it is shown and, in the WeChat-like start, zoomed once out of the clicked
 * thumbnail's place.
 */
package net.moyokoo.diooto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import image.preview.callback.ImageCallback;
import image.preview.callback.LoadCallback;

import net.moyokoo.diooto.config.ContentViewOriginModel;
import net.moyokoo.diooto.config.DiootoConfig;

/**
 * Stand-in for Diooto's preview screen (Diooto is not served by any registry): pages through the
 * configured pictures. loadCallback loads each page's picture, imageCallback hears a page shown,
 * gives each page its covering view and hears a drag that closes the preview; both are cleared
 * when the screen goes.
 * Started "like WeChat" the first page zooms out of its thumbnail's place.
 */
public class ImageActivity extends Activity {

    public static LoadCallback loadCallback;
    public static ImageCallback imageCallback;

    public static final String EXTRA_CONFIG = "diooto_config";
    public static final String EXTRA_LIKE_WX = "diooto_like_wx";

    public DiootoConfig config;
    public ViewPager viewPager;
    public final SparseArray<DragDiootoView> pages = new SparseArray<>();
    public boolean entered;

    public static void startImageActivity(Activity activity, DiootoConfig config) {
        start(activity, config, true);
    }

    public static void startImageActivityNoLikeWx(Activity activity, DiootoConfig config) {
        start(activity, config, false);
    }

    private static void start(Activity activity, DiootoConfig config, boolean likeWx) {
        Intent intent = new Intent(activity, ImageActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        intent.putExtra(EXTRA_LIKE_WX, likeWx);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (DiootoConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config.isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        viewPager.setBackgroundColor(Color.BLACK);
        setContentView(viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return config.imageUrls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                DragDiootoView page = new DragDiootoView(ImageActivity.this);
                page.setCovering(imageCallback != null ? imageCallback.provideOverlay() : null);
                page.onDragClose = () -> {
                    if (imageCallback != null) {
                        imageCallback.onDrag(page);
                    }
                    finish();
                };
                if (loadCallback != null) {
                    loadCallback.loadImage(page.imageView, config.imageUrls[position], position);
                }
                container.addView(page);
                pages.put(position, page);
                if (position == viewPager.getCurrentItem()) {
                    show(position);
                    enter(page);
                }
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                pages.remove(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                show(position);
            }
        });
        // Clamps the opening page into 0..count-1, so a page index of 9 with three pictures opens
        // page 2, and an empty list opens page 0.
        int first = Math.min(Math.max(config.firstPage(), 0), Math.max(config.imageUrls.length - 1, 0));
        viewPager.setCurrentItem(first, false);
    }

    /**
     * Like WeChat, the first page shown zooms out of the clicked thumbnail's place, once.
     */
    public void enter(DragDiootoView page) {
        if (entered || !getIntent().getBooleanExtra(EXTRA_LIKE_WX, false)
                || config.position < 0 || config.position >= config.origins.size()) {
            return;
        }
        entered = true;
        ContentViewOriginModel origin = config.origins.get(config.position);
        page.enterFrom(origin.left, Math.max(origin.top + config.offsetY, config.headerHeight), origin.width, origin.height);
    }

    public void show(int position) {
        DragDiootoView page = pages.get(position);
        if (page != null && imageCallback != null) {
            imageCallback.onItemShow(page, page.imageView, page.covering);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadCallback = null;
        imageCallback = null;
    }
}
