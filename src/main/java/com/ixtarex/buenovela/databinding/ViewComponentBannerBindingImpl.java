/*
 * Concrete binding for a layout whose only mapped view is its root, an AdapterImageView. The
 * constructor takes a single root, lets mapBindings fill one slot, and passes that slot to the
 * parent's storeBannerImg. The rebind cycle only toggles mDirtyFlags, because nothing is bound.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewComponentBannerBindingImpl extends ViewComponentBannerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because no view is found by id; the root is matched by its tag.
        sViewsWithIds = null;
    }

    /**
     * -1 keeps the binding dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ViewComponentBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 holds just slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewComponentBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixtarex.buenovela.view.AdapterImageView) bindings[0]
        );
        // The root is also the image view, so clearing its binding tag clears the root's tag.
        this.storeBannerImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or invalidateAll means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
