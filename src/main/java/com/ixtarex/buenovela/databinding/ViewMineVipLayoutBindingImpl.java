/*
 * Binds six views into the fields of ViewMineVipLayoutBinding and tracks whether a rebind is
 * pending. The public constructor collects the views into a slot array. The private constructor
 * casts each slot to its field, clears the tags used to find the views, and then calls
 * invalidateAll to flag a rebind. There are no variables and no observed fields, so
 * executeBindings only clears the dirty flag.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMineVipLayoutBindingImpl extends ViewMineVipLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    public ViewMineVipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots, indices 0 to 5. There are no included layouts and no id table, so every view
        // is located by its binding tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private ViewMineVipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots reach the superclass out of slot order: slot 0 becomes imgVipAvtor, slot 5
        // mineVipTips, slot 4 tvVipTip and slot 2 vipOpenStatus. A local field count of 0 means no
        // observable is tracked.
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.imgVipAvtor.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mineVipTips.setTag(null);
        this.tvVipTip.setTag(null);
        this.vipOpenStatus.setTag(null);
        setRootTag(roots);
        // Runs last, once every field holds its view, so the scheduled rebind never sees an unset
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-bits starting value with the single bit 0x1. Either value keeps
            // hasPendingBindings true until executeBindings resets the flags to 0.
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
        // Accepts any id and value and returns true. There is no variable field to assign.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
