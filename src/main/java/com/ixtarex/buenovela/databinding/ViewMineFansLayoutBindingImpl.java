/*
 * Builds the concrete binding for the five-TextView layout. mapBindings collects five tagged
 * views, which the constructor routes into the parent fields before clearing their tags. All state
 * is one dirty-flag long, accessed under a lock on this. The constructor's invalidateAll sets bit
 * 0 and requests a rebind, hasPendingBindings tests the flag, and executeBindings resets it to
 * zero without changing any view.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMineFansLayoutBindingImpl extends ViewMineFansLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewMineFansLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots, no included layouts and no id table, so each view must carry a binding tag
        // for mapBindings to place it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewMineFansLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order: bindings[4] is line, 0 is tvFollowers, 1 is
        // tvFollowersCount, 2 is tvFollowing and 3 is tvFollowingCount.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.line.setTag(null);
        this.tvFollowers.setTag(null);
        this.tvFollowersCount.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvFollowingCount.setTag(null);
        setRootTag(roots);
        // Without this call mDirtyFlags would keep its all-ones start value and no rebind would be
        // requested.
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
                // Any nonzero value counts as pending, including the initial all-ones value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields are registered whose change could call for a
        // rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
