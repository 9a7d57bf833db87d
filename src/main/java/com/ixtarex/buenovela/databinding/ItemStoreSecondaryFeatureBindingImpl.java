/*
 * Concrete binding for a layout whose root is a ShadowLayout holding one BookImageView. The public
 * constructor walks the view tree once through mapBindings, and the private one casts the
 * resulting slots into typed fields and marks everything dirty. No variables or observed fields
 * are bound, so the dirty flag only records whether a bind pass is still owed: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.lihang.R;
import com.lihang.ShadowLayout;

public class ItemStoreSecondaryFeatureBindingImpl extends ItemStoreSecondaryFeatureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the image view in slot 1; slot 0 holds the root, which the private constructor
        // reads on its own.
        sViewsWithIds.put(R.id.image, 1);
    }

    @NonNull
    private final com.lihang.ShadowLayout mboundView0;
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemStoreSecondaryFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the slot array: one slot for the root and one for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemStoreSecondaryFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BookImageView) bindings[1]
        );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // Clears the root's tag once mapping is done, before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
