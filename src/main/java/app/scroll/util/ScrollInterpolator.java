/*
 * Collects static helpers for nested-scroll pages and doubles as an animation Interpolator. The
 * instance maps animation progress through either an ease-out curve or a normalized overscroll
 * curve, chosen by mode in the constructor. The static helpers measure views, convert between px
 * and dp with the system density read at class load, fling or scroll several scrollable view
 * types, and walk a view tree by touch point to tell whether the content under a finger can still
 * scroll up or down. canScrollAtPoint and canScrollAtPointBottom recurse through the tree using
 * isPointInChild and canScrollVerticallyCompat.
 */
package app.scroll.util;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 工具类
 */
public class ScrollInterpolator implements Interpolator {

	public static int MODE_EASE_OUT = 1;
	/**
	 * Read once from the system resources when the class loads, so a later density change is not
	 * seen.
	 */
	public static float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;

	public int mode;

	public static int pendingMode;

	/**
	 * @param mode 为MODE_EASE_OUT时使用缓出曲线，否则使用回弹曲线
	 */
	public ScrollInterpolator(int mode) {
		this.mode = mode;
	}

	public static void scrollAbsListBy(@NonNull AbsListView listView, int amountToScroll) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			listView.scrollListBy(amountToScroll);
		} else if (listView instanceof ListView) {
			int id = listView.getFirstVisiblePosition();
			// A list with no rows or no first child is left unscrolled.
			if (id == -1) return;
			View v = ((ListView) listView).getChildAt(0);
			if (v == null) return;
			// Moves the first visible row up by the amount: a top of -30 scrolled by 50 becomes
			// -80.
			int newTop = v.getTop() - amountToScroll;
			((ListView) listView).setSelectionFromTop(id, newTop);
		} else {
			// Other list types fall back to smoothScrollBy with a duration of 0.
			listView.smoothScrollBy(amountToScroll, 0);
		}
	}

	/**
	 * 强制测量View并返回其高度
	 */
	public static int measureHeight(View view) {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// Width is resolved against a zero-sized unspecified parent spec.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int childHeightSpec;
		int lpHeight = p.height;
		// Only a fixed positive height is measured exactly; MATCH_PARENT and WRAP_CONTENT are
		// negative, so they fall to UNSPECIFIED and the view reports its natural height.
		if (lpHeight > 0) {
			childHeightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		}
		view.measure(childWidthSpec, childHeightSpec);
		return view.getMeasuredHeight();
	}

	/**
	 * 缓出模式使用二次曲线，否则使用归一化后的回弹曲线
	 * @param input 0~1
	 */
	@Override
	public float getInterpolation(float input) {
		if (mode == MODE_EASE_OUT) {
			// Ease-out is 1 - (1 - t)^2, so t = 0.5 gives 0.75 and t = 1 gives 1.
			float inverse = 1.0F - input;
			return 1.0F - inverse * inverse;
		} else {
			float scale = SCALE_FACTOR * overscrollCurve(input);
			// Scaling by SCALE_FACTOR makes the curve end at 1; OFFSET_FACTOR works out to about
			// zero, and input 0 gives 0, which skips the offset.
			return scale > 0F ? scale + OFFSET_FACTOR : scale;
		}
	}

	/**
	 * overscrollCurve(1) is about 0.9994, so this factor is slightly above 1.
	 */
	public static final float SCALE_FACTOR = 1F / overscrollCurve(1F);
	public static final float OFFSET_FACTOR = 1.0F - SCALE_FACTOR * overscrollCurve(1.0F);

	/**
	 * 回弹曲线
	 */
	public static float overscrollCurve(float input) {
		// Input is stretched by 8, so the first branch covers input below 0.125. Both branches
		// give about 0.368 at that point, so the curve stays continuous and then rises toward its
		// limit.
		float cal = input * 8.0F;
		return cal < 1 ? (cal - (1F - (float) Math.exp(-cal))) : 0.36787945F + (1F - (float) Math.exp(1 - cal)) * 0.63212055F;
	}

	public static void flingView(View view, int velocityY) {
		// ScrollView is checked first; view types not listed here are ignored.
		if (view instanceof ScrollView) {
			((ScrollView) view).fling(velocityY);
		} else if (view instanceof AbsListView) {
			// Below Lollipop an AbsListView is not flung.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				((AbsListView) view).fling(velocityY);
			}
		} else if (view instanceof android.webkit.WebView) {
			((android.webkit.WebView) view).flingScroll(0, velocityY);
		} else if (view instanceof androidx.core.widget.NestedScrollView) {
			((androidx.core.widget.NestedScrollView) view).fling(velocityY);
		} else if(view instanceof RecyclerView) {
			((RecyclerView) view).fling(0, velocityY);
		}
	}

	public static float pxToDp(int px) {
		return (float) px / density;
	}

	public static int dpToPx(float dp) {
		// Rounds to the nearest pixel for positive values: 10 dp at density 2.75 is 27.5 + 0.5,
		// truncated to 28.
		return (int) (dp * density + 0.5f);
	}

	public static boolean canNestedScroll(View view) {
		return isScrollable(view) || view instanceof androidx.viewpager.widget.ViewPager || view instanceof androidx.core.view.NestedScrollingParent;
	}

	/**
	 * 根据触摸点逐层判断子View是否不能再向上滚动
	 * @param parent 需要判断的父容器
	 * @param p 触摸点坐标，为null时只判断parent本身
	 */
	public static boolean canScrollAtPoint(@NonNull View parent, PointF p) {
		// A visible parent that can still scroll up answers false at once, before any child is
		// checked.
		if (canScrollVerticallyCompat(parent, -1)
				&& parent.getVisibility() == View.VISIBLE) return false;
		boolean ret;
		if (parent instanceof ViewGroup && p != null) {
			ViewGroup viewGroup = (ViewGroup) parent;
			PointF childP = new PointF();
			// 从上往下计算
			for (int i = viewGroup.getChildCount(); i > 0; i--) {
				View child = viewGroup.getChildAt(i - 1);
				if (isPointInChild(viewGroup, child, p.x, p.y, childP)) {
					// 标记为固定的子View不处理
					if ("fixed".equals(child.getTag()) || "fixed-bottom".equals(child.getTag())) {
						return false;
					}

					// The point is shifted into child coordinates for the recursion and shifted
					// back afterwards, so the caller's PointF ends as it was given.
					p.offset(childP.x, childP.y);
					ret = canScrollAtPoint(child, p);
					p.offset(-childP.x, -childP.y);
					return ret;
				}
			}
		}
		// With no child under the point, no point at all, or a parent that is not a ViewGroup,
		// nothing there can scroll up.
		return true;
	}

	/**
	 * 根据触摸点逐层判断子View是否不能再向下滚动
	 * @param parent 需要判断的父容器
	 * @param p 触摸点坐标，为null时只判断parent本身
	 * @param ignoreScrollUp 为false时还要求该View能够向上滚动
	 */
	public static boolean canScrollAtPointBottom(@NonNull View parent, PointF p, boolean ignoreScrollUp) {
		if (canScrollVerticallyCompat(parent, 1)
				&& parent.getVisibility() == View.VISIBLE) return false;
		boolean ret;
		// Unlike the upward check, scrollable containers are not descended into; their own answer
		// from canScrollVerticallyCompat decides.
		if (parent instanceof ViewGroup && p != null && !isScrollable(parent)) {
			ViewGroup viewGroup = (ViewGroup) parent;
			PointF childP = new PointF();
			// 从上往下计算
			for (int i = viewGroup.getChildCount(); i > 0; i--) {
				View child = viewGroup.getChildAt(i - 1);
				if (isPointInChild(viewGroup, child, p.x, p.y, childP)) {
					// 标记为固定的子View不处理
					if ("fixed".equals(child.getTag()) || "fixed-top".equals(child.getTag())) {
						return false;
					}

					p.offset(childP.x, childP.y);
					ret = canScrollAtPointBottom(child, p, ignoreScrollUp);
					p.offset(-childP.x, -childP.y);
					return ret;
				}
			}
		}
		// With ignoreScrollUp false, the view must also be able to scroll up to count.
		return ignoreScrollUp || canScrollVerticallyCompat(parent, -1);
	}

	/**
	 * 判定点是否在指定子view的范围内，是则把相对子view的偏移写入childP
	 */
	public static boolean isPointInChild(@NonNull View viewGroup, @NonNull View child, float x, float y, PointF childP) {
		float localX, localY;
		// Only VISIBLE children can be hit; INVISIBLE and GONE ones return false.
		if (child.getVisibility() == View.VISIBLE) {
			float[] localXY = new float[]{x, y};
			// Adds the parent's scroll and subtracts the child's position: x 100, scrollX 0 and
			// child left 80 give a local x of 20 and an offset of -80 in childP.
			localXY[0] += viewGroup.getScrollX() - child.getLeft();
			localXY[1] += viewGroup.getScrollY() - child.getTop();
			localX = localXY[0];
			localY = localXY[1];
		} else {
			return false;
		}
		boolean ret = localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight();
		if (ret && childP != null) {
			childP.set(localX - x, localY - y);
		}
		return ret;
	}

	public static boolean isScrollable(View child) {
		return child instanceof AbsListView
				|| child instanceof ScrollView
				|| child instanceof androidx.core.view.ScrollingView
				|| child instanceof WebView
				|| child instanceof androidx.core.view.NestedScrollingChild;
	}

	/**
	 * Return whether it can do vertical scrolling for the compat.
	 *
	 * @param view The view to check scrolling down or up.
	 * @param direction Negative to check scrolling up, positive to check scrolling down.
	 * @return Whether it can do vertical scrolling
	 */
	public static boolean canScrollVerticallyCompat(@NonNull View view, int direction) {
		// The manual check runs only below Ice Cream Sandwich; newer systems use
		// View.canScrollVertically.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// Lists are judged by their visible positions and their first or last child; an empty
			// list can scroll neither way.
			if (view instanceof AbsListView) {
				ViewGroup vg = (ViewGroup) view;
				AbsListView absListView = (AbsListView) view;
				int childCount = vg.getChildCount();
				// In this branch, direction 0 is handled as up.
				if (direction > 0) {
					if (childCount > 0) {
						if (absListView.getLastVisiblePosition() < childCount - 1 || vg.getChildAt(childCount - 1).getBottom() > view.getPaddingBottom()) {
							return true;
						}
					}
					return false;
				} else {
					if (childCount > 0) {
						if (absListView.getFirstVisiblePosition() > 0 || vg.getChildAt(0).getTop() < view.getPaddingTop()) {
							return true;
						}
					}
					return false;
				}
			} else {
				if (direction > 0) {
					return view.getScrollY() < 0;
				} else {
					return view.getScrollY() > 0;
				}
			}
		} else {
			return view.canScrollVertically(direction);
		}
	}
}
