/*
 * Binds the short end view layout, which has several top-level views and so takes a View array.
 * mapBindings fills three slots: slot 0 is the root RelativeLayout, and slots 1 and 2 are the
 * views listed in sViewsWithIds. Slot 1 becomes shadowBg and slot 2 becomes continueReading, so
 * the argument order differs from the slot order.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutReaderShortEndViewBindingImpl extends LayoutReaderShortEndViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131363816, 1);
        sViewsWithIds.put(2131362250, 2);
    }

    public LayoutReaderShortEndViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutReaderShortEndViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Arguments follow the parent's parameter order of continueReading, relAll, shadowBg, not
        // slot order, which is why slot 2 comes first.
        super(bindingComponent, root[0], 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.lihang.ShadowLayout) bindings[1]
        );
        // relAll is slot 0, and clearing its tag removes the marker mapBindings used to find it.
        this.relAll.setTag(null);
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
