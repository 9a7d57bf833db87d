/*
 * Concrete binding for view_custom_tab, built from a two-slot array returned by mapBindings. The
 * constructor hands both tab layouts to the base class, keeps no private views, clears both tags
 * and requests a rebind. A dirty-flag word, guarded by the instance lock, marks a pending rebind.
 * No variables are bound, so executeBindings only resets it.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewCustomTabBindingImpl extends ViewCustomTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewCustomTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Count 2: index 0 is cast to customTabLayout and index 1 to systemTabLayout.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewCustomTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.google.android.material.tabs.TabLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.customTabLayout.setTag(null);
        this.systemTabLayout.setTag(null);
        setRootTag(roots);
        // Runs last so that both tab layout fields are assigned before any rebind is scheduled.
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
        // Any variable id returns true and the value is dropped.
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
