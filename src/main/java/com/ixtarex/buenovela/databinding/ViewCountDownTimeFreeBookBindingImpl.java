/*
 * Fills the free-book countdown fields from the views of the inflated layout. An id table maps
 * eight views to slots 1 to 8, slot 0 holds the root LinearLayout, and the constructor passes the
 * slots to the base class by position. There are no variables, so the dirty flag only marks a
 * pending rebind, and executeBindings resets it.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCountDownTimeFreeBookBindingImpl extends ViewCountDownTimeFreeBookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Same ids in the same order as the countdown binding, so each field receives the same
        // slot as it does there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362955, 1);
        sViewsWithIds.put(2131362949, 2);
        sViewsWithIds.put(2131362950, 3);
        sViewsWithIds.put(2131362951, 4);
        sViewsWithIds.put(2131362952, 5);
        sViewsWithIds.put(2131362954, 6);
        sViewsWithIds.put(2131362953, 7);
        sViewsWithIds.put(2131362948, 8);
    }

    public ViewCountDownTimeFreeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots in total: the root at 0 and the eight ids at 1 to 8.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    private ViewCountDownTimeFreeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot indexes differ from field order. limiteDay gets slot 2, limiteHours 4, limiteMils
        // 8, limiteMin 6 and limiteTip 1, so a change to the table above must be mirrored in these
        // casts.
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Only the root needed a tag for mapping, so only its tag is cleared; the other eight
        // views were located by id.
        this.parent.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with 1; requestRebind then schedules
            // executeBindings, which clears the flag back to 0.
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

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
