/*
 * Concrete binding for the may-like layout, constructed from an array of root views; the first
 * root becomes the parent's root. It maps a single binding slot, the item view, and binds no
 * variables. Its dirty-flag methods therefore only track and clear a pending-rebind flag.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewComponentMayLikeBindingImpl extends ViewComponentMayLikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the one view is found by its binding tag, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewComponentMayLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A one-slot array whose slot 0 holds the ShortMayLikeItemView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ViewComponentMayLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.ixtarex.buenovela.view.bookstore.ShortMayLikeItemView) bindings[0]
            );
        // Clears the tag that inflation left on the item view; setRootTag then marks every root
        // with this binding.
        this.mayLikeView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 means a rebind is pending; hasPendingBindings treats any nonzero value as
                // pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, executing only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
