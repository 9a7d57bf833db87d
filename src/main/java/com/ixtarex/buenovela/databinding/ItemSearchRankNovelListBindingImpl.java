/*
 * Fills in the novel-list binding for a layout whose top level is one custom title view, given as
 * an array of roots. With no id table, mapBindings returns one slot, which is that title view, and
 * roots[0] becomes the binding's root. There are no variables, so mDirtyFlags only marks a pending
 * rebind: it is set at construction and by invalidateAll, and cleared by executeBindings.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.search.SearchRankListTitleItemView;

public class ItemSearchRankNovelListBindingImpl extends ItemSearchRankNovelListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The initializer runs after the super constructor returns but before the rest of the
     * constructor body, so the flags already hold every bit before invalidateAll narrows them to
     * one bit.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchRankNovelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks for 1 slot, matching the single cast in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchRankNovelListBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (SearchRankListTitleItemView) bindings[0]
        );
        // Clears the title view's tag. setRootTag then records this binding on the root array.
        this.rankNovelTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under this object's lock, the same lock hasPendingBindings and
        // executeBindings use.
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
        boolean variableSet = true;
        return variableSet;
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
