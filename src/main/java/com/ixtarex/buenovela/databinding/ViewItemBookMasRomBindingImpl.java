/*
 * Builds the mas_rom item binding. mapBindings collects a five-slot array, with the root
 * ShadowLayout at 0 and four views found by id at 1 to 4. The private constructor routes those
 * four into the superclass fields and keeps the root in a private field. There are no variables or
 * observed fields, so the dirty flag only records that a rebind was requested, and executeBindings
 * clears it without changing any view.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewItemBookMasRomBindingImpl extends ViewItemBookMasRomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings indices read in the constructor: cover 1,
        // name 2, intro 3, info 4. Counting the root, that gives the array size of 5 passed to
        // mapBindings.
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.book_big_cover, 1);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tv_book_name, 2);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tv_book_intro, 3);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tv_book_info, 4);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout shadowBook;

    public ViewItemBookMasRomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemBookMasRomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so tvBookInfo comes
        // from slot 4, tvBookIntro from 3 and tvBookName from 2.
        super(bindingComponent, roots[0], 0
            , (com.ixtarex.buenovela.view.BookImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.shadowBook = (com.lihang.ShadowLayout) bindings[0];
        this.shadowBook.setTag(null);
        setRootTag(roots);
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
