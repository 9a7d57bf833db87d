/*
 * Maps the countdown layout's views into the fields of its base class. An id table assigns eight
 * views to slots 1 to 8, slot 0 is the root LinearLayout, and the constructor hands the slots out
 * by position. No variables are bound, so executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCountDownTimeBindingImpl extends ViewCountDownTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids receive slots 1 to 8 in the order they are listed, and the casts in the
        // constructor rely on these exact slot numbers.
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

    public ViewCountDownTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    private ViewCountDownTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slots do not follow field order. limiteDay takes slot 2, limiteMils 8, limiteMilsTip
        // 7, limiteMin 6 and limiteTip 1, so any change to the id table needs matching changes to
        // these indexes.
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
        // The other eight views were found by id, so only the root has its tag cleared here.
        this.parent.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with 1 and schedules a rebind, which keeps
            // hasPendingBindings true until executeBindings resets the flag to 0.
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
