/*
 * Binds a view tree whose root is a ShadowLayout holding one cover image. The public constructor
 * has mapBindings gather the root into slot 0 and the view with id book_view_cover into slot 1.
 * The private constructor then gives slot 1 to the superclass and keeps slot 0 in a private field.
 * No variables or observed fields are tracked, so the dirty flag only records that a rebind was
 * requested: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemBookDesBindingImpl extends ViewItemBookDesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so the cover takes slot 1 and mapBindings below is
        // asked for an array of size 2.
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.book_view_cover, 1);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout shadowBook;

    public ViewItemBookDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewItemBookDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtarex.buenovela.view.AdapterImageView) bindings[1]
            );
        this.shadowBook = (com.lihang.ShadowLayout) bindings[0];
        this.shadowBook.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already filled every bit, so this narrows the flag to
                // 1, which still keeps hasPendingBindings true until executeBindings runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
