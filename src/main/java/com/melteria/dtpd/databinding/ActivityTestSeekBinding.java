/*
 * Holds the single SeekBarAndText of a layout as a non-null field, filled by the generated
 * subclass from the views it maps out of the inflated root.
 */
package com.melteria.dtpd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.customview.SeekBarAndText;

public abstract class ActivityTestSeekBinding extends ViewDataBinding {
    @NonNull
    public final SeekBarAndText seekBar;

    public ActivityTestSeekBinding(Object obj, View view, int i, SeekBarAndText seekBarAndText) {
        super(obj, view, i);
        this.seekBar = seekBarAndText;
    }
}
