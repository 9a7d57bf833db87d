/*
 * Concrete binding for the icon item layout. The constructor has ViewDataBinding.mapBindings walk
 * the root views into a four-slot array, hands the slots to the parent as typed fields, tags the
 * roots and marks everything dirty. The dirty-flag methods then cycle through invalidate, a rebind
 * request, and a reset in executeBindings, which sets no view property.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbridge.msdk.R;

public class ViewIconItemBindingImpl extends ViewIconItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots 2 and 3. Slots 0 and 1 are not listed here and are located
     * through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 (all bits set), so a new binding reports pending work until executeBindings
     * zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ViewIconItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(this.mDirtyFlags == 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ViewIconItemBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0, (ImageView)bindings[2], (FrameLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[1]);
        // Slots 0 and 1 were found by their binding tags, so those tags are cleared once mapping
        // is done. The id-mapped image and lock tag have none to clear.
        this.layoutLock.setTag(null);
        this.tvMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.lock_tag, 3);
    }
}
