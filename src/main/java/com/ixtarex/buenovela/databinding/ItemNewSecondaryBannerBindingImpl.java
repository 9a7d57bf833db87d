/*
 * Fills ItemNewSecondaryBannerBinding from an array of root views using a one-slot bindings array.
 * The slot holds the ImageView that is both the root and the ivBanner field. There are no
 * variables or expressions, so each pass only clears the dirty flag: it moves from all bits set to
 * 1 in invalidateAll and to 0 in executeBindings.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNewSecondaryBannerBindingImpl extends ItemNewSecondaryBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the only view needed is the root in slot 0, so there are no
        // ids to map and no included layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemNewSecondaryBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 1 is the array size, just the root slot, even if more than one root is passed.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ItemNewSecondaryBannerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, and bindings[0] is cast to ImageView for ivBanner.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[0]
            );
        // Clears the tag on the banner view after mapBindings has used it to place the view in
        // slot 0.
        this.ivBanner.setTag(null);
        setRootTag(roots);
        // Schedules the first pass, which leaves hasPendingBindings false once executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which every method here reads or writes.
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
        // No variables exist, so nothing is stored, and the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this returns false for every localFieldId.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags completes the pass; nothing on the image view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
