/*
 * Connects a layout with several root views to one image view and two text views, and tracks only
 * whether a rebind is pending. Construction maps the roots into a bindings array, stores the three
 * views, clears their tags, registers the binding on the roots and calls invalidateAll. No
 * variable or observable field feeds these views, so the scheduled executeBindings only resets the
 * dirty flag.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewStoreBookItemLayoutOneBindingImpl extends ViewStoreBookItemLayoutOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so a pending rebind is reported from the start; after
     * invalidateAll, 0x1 is the only bit ever set.
     */
    private long mDirtyFlags = -1L;
    public ViewStoreBookItemLayoutOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 is the size of the array mapBindings fills: indexes 0 and 1 hold the two text views
        // and index 2 the image view, which matches the casts in the next constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewStoreBookItemLayoutOneBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view.
        this.imgBookTips.setTag(null);
        this.tvTips.setTag(null);
        this.tvTipsAll.setTag(null);
        // Records this binding on every root view so that a lookup from any root returns it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and true comes back whatever the id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
