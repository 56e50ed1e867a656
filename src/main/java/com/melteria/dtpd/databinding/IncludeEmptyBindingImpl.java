/*
 * Binds the empty view's text and picture from two variables. setTitle and setIcon store the
 * value, OR their bit into mDirtyFlags under the lock and ask for a rebind; setVariable routes ids
 * 1 and 3 to them. executeBindings takes and clears the flags in one locked step and updates only
 * the views whose bits are set.
 */
package com.melteria.dtpd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melteria.dtpd.R;

public class IncludeEmptyBindingImpl extends IncludeEmptyBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Bit 1 means the text changed, bit 2 the picture, bit 4 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.finishView, 1);
        viewIdMap.put(R.id.emptyImage, 2);
        viewIdMap.put(R.id.emptyText, 3);
    }

    public IncludeEmptyBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    public IncludeEmptyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (ImageView) objArr[2], (TextView) objArr[3]);
        this.mDirtyFlags = -1;
        mboundView0 = (FrameLayout) objArr[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 overwrites any pending bits but loses nothing, since both checks in
            // executeBindings (masks 5 and 6) include it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (1 == i) {
            setTitle((String) obj);
        } else if (3 == i) {
            // The cast unboxes an Integer, so a null value here throws NullPointerException
            // instead of clearing the icon.
            setIcon((Integer) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String textEmpty) {
        this.mTextEmpty = textEmpty;
        synchronized (this) {
            // OR keeps bits from earlier setters, so several calls before the next pass are
            // applied together in one executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setIcon(int imageEmpty) {
        this.mImageEmpty = imageEmpty;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Reading and zeroing in one locked step means a setter that runs after this point
            // schedules and gets its own pass.
            this.mDirtyFlags = 0;
        }
        // 5 means text or full invalidation. After only setTitle, j is 1 and 1 & 5 = 1, so the
        // text is set; after only setIcon, j is 2 and 2 & 5 = 0, so it is left alone.
        if ((j & 5) != 0) {
            this.emptyText.setText(this.mTextEmpty);
        }
        // Resource id 0 is skipped. Right after construction j is 4 but the icon is still 0, so
        // the picture from the layout stays until setIcon supplies a real id.
        if ((j & 6) != 0 && this.mImageEmpty != 0) {
            this.emptyImage.setImageResource(this.mImageEmpty);
        }
    }
}
