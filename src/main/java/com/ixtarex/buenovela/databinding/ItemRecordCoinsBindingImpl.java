/*
 * Binds item_record_coins. mapBindings fills a nine-slot array: slots 0 to 2 come from tags (the
 * root RelativeLayout and the two bottom images), and slots 3 to 8 come from the id table. The
 * constructor reorders those slots into the base's parameter order, clears the tags it used,
 * records itself on the roots and requests a first pass. There are no variables, so the dirty flag
 * moves from -1 to 1 and then to 0 without any view being set.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRecordCoinsBindingImpl extends ItemRecordCoinsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot; slots 0, 1 and 2 have no entry because they are
        // found by tag.
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.record_img, 3);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.record_coins, 4);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.record_bonus, 5);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.record_time, 6);
        sViewsWithIds.put(2131363583, 7);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tv_desc_2, 8);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemRecordCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots cover indexes 0 to 8.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ItemRecordCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot indexes are rearranged into the base's parameter order. For example, slot 5
        // (record_bonus) goes to the third parameter, recordBonus, and slot 7 becomes recordMoney.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Only the views found by tag (slots 0 to 2) have their tags cleared; the views found by
        // id keep theirs.
        this.imgBottomMargin.setTag(null);
        this.imgLineBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on every root so DataBindingUtil.getBinding returns it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag; with a single bit the result is the same.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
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
        // Clears the flag; nothing else happens in a binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
