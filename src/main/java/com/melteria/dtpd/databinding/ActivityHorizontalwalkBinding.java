package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.melteria.dtpd.customview.GameCircleView;
import com.melteria.dtpd.customview.LeoTitleBar;

/**
 * Binding of activity_horizontalwalk, its fields named as HorizontalWalkActivity reaches them: a gauge,
 * b title bar, c countdown mask, d beat seek bar, e tip, f current angle, g average,
 * h maximum, i minimum, j beat label, k countdown number, l status-bar spacer, m timer, n steps.
 * It has no bindable variables.
 */
public abstract class ActivityHorizontalwalkBinding extends ViewDataBinding {
    @NonNull
    public final GameCircleView a;
    @NonNull
    public final LeoTitleBar b;
    @NonNull
    public final View c;
    @NonNull
    public final SeekBar d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;
    @NonNull
    public final View l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;

    public ActivityHorizontalwalkBinding(Object obj, View view, int localFieldCount, GameCircleView a, LeoTitleBar b, View c, SeekBar d, TextView e, TextView f, TextView g, TextView h, TextView i, TextView j, TextView k, View l, TextView m, TextView n) {
        super(obj, view, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
