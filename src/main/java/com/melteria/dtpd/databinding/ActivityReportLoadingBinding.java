/*
 * Exposes the icon view of a report loading layout as a non-null field, which the generated
 * binding fills from its mapped views.
 */
package com.melteria.dtpd.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.customview.LeoTitleBar;

public abstract class ActivityReportLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    public ActivityReportLoadingBinding(Object obj, View view, int i, ImageView imageView, LeoTitleBar leoTitleBar) {
        super(obj, view, i);
        this.iconView = imageView;
    }
}
