/*
 * A free-book item binding with no variables. Construction locates five views, clears their tags
 * and schedules one pass. executeBindings only resets mDirtyFlags, so the views change only when
 * callers write them. hasPendingBindings reports true until that first pass has run.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemFreeBookBindingImpl extends ViewItemFreeBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view ids to slots 3 and 4. Slots 0 to 2 are located through binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362049, 3);
        sViewsWithIds.put(2131362043, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ViewItemFreeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Accepts an array of roots. The first root is passed up as the binding's root, and all of
        // them get the root tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemFreeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 1 is the book name, 4 the tag, 3 the cover and 0 the shadow container, matching the
        // parent constructor's parameter order.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        this.bookName.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Clears the tag used to find this view during mapping. The same is done for bookName and
        // shadowBook.
        this.mboundView2.setTag(null);
        this.shadowBook.setTag(null);
        setRootTag(roots);
        // Runs after the field initializer, replacing all ones with the single 0x1 bit.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing: it returns true for every id and discards the value.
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
            // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
