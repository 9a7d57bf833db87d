/*
 * Binds a layout that inflates into several top-level views, so it takes a View array instead of a
 * single root. mapBindings fills a two-slot array: slot 0 is the LinearLayout and slot 1 is the
 * AnimateLikeView found by id. Nothing is bound to data, so executeBindings only clears the dirty
 * flag.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutReaderNoteChapterBindingImpl extends LayoutReaderNoteChapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131362946, 1);
    }

    public LayoutReaderNoteChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutReaderNoteChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] serves as the binding's root, so the array must hold at least one view.
        super(bindingComponent, root[0], 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.ixtarex.buenovela.view.animatorView.AnimateLikeView) bindings[1]
        );
        this.layout.setTag(null);
        // Each view in the array gets this binding as its tag, so the binding can be found again
        // from any of them.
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
    private long mDirtyFlags = 0xffffffffffffffffL;
}
