/*
 * Links a page's AppBarLayout offset changes to an OffsetStateListener, so the page learns when
 * each bar is fully expanded or fully collapsed.
 */
package app.scroll.util;

import app.scroll.ScrollBehavior;
import app.scroll.listener.OffsetStateListener;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 快捷绑定AppBarLayout组件边界滚动监听器的帮助类
 */
public class AppBarHelper {

    /**
     * 若根布局为CoordinatorLayout，则为其中的AppBarLayout绑定偏移监听，回调是否到达顶部和底部
     * @param viewGroup 页面根布局
     * @param behavior 页面的滚动事件代理
     * @param listener 滚动到边界点的监听器
     */
    public static void bindOffsetListeners(View viewGroup, final ScrollBehavior behavior, final OffsetStateListener listener) {
        try {
            if (viewGroup instanceof CoordinatorLayout) {
                // Nested scrolling on the behavior's scroll layout is switched off before
                // listeners are added, and only when the root is a CoordinatorLayout.
                behavior.getScrollLayout().setNestedScrollEnabled(false);
                ViewGroup coordinatorLayout = (ViewGroup) viewGroup;
                // 将所有的AppBarLayout都设置边界事件监听器
                for (int i = coordinatorLayout.getChildCount() - 1; i >= 0; i--) {
                    View child = coordinatorLayout.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        ((AppBarLayout) child).addOnOffsetChangedListener(
                                new AppBarLayout.OnOffsetChangedListener() {
                                    @Override
                                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                        // Top means an offset of 0 or more; bottom means the bar
                                        // moved through its whole range. With range 200, offset
                                        // -200 gives (false, true) and offset 0 gives (true,
                                        // false); a range of 0 reports both at offset 0.
                                        listener.onScrollStateChanged(verticalOffset >= 0, verticalOffset + appBarLayout.getTotalScrollRange() <= 0);
                                    }
                                }
                        );
                    }
                }

            }
        } catch (Throwable e) {
            // Any failure, such as a null behavior, is printed and swallowed; listeners added
            // before it stay attached.
            e.printStackTrace();
        }
    }

}
