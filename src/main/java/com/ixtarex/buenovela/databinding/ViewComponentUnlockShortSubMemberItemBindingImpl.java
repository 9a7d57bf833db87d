/*
 * Builds the item binding by walking the inflated roots with mapBindings, which fills a ten-slot
 * array using the id table below. Each slot is then cast into the typed fields of the parent
 * constructor. After clearing the root's tag the binding marks itself dirty and requests a rebind.
 * It has no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewComponentUnlockShortSubMemberItemBindingImpl extends ViewComponentUnlockShortSubMemberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362881, 1);
        sViewsWithIds.put(2131364850, 2);
        sViewsWithIds.put(2131363020, 3);
        sViewsWithIds.put(2131364815, 4);
        sViewsWithIds.put(2131364816, 5);
        sViewsWithIds.put(2131364817, 6);
        sViewsWithIds.put(2131364805, 7);
        sViewsWithIds.put(2131364848, 8);
        sViewsWithIds.put(2131364733, 9);
    }

    private long mDirtyFlags = -1L;

    public ViewComponentUnlockShortSubMemberItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // The count 10 must be larger than every slot index in use: 1 to 9 from the table, plus 0
        // for the root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private ViewComponentUnlockShortSubMemberItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View[] roots,
            Object[] bindings) {
        // Slots are cast by position. For example, the id put at slot 2 becomes tvSubTitle and
        // slot 9 becomes tvDiscount, so the id table and this argument list must change together.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );

        this.clRoot.setTag(null);

        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
