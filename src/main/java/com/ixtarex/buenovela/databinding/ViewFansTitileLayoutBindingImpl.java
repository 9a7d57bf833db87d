/*
 * Concrete binding for the fans title layout. Seven tagged views are collected: six go to the
 * public fields, and one more is kept privately as mboundView6. No expressions are bound, so the
 * rebind cycle only moves mDirtyFlags between set and cleared.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewFansTitileLayoutBindingImpl extends ViewFansTitileLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The seventh tagged view has no public field. It is resolved and untagged here so that the
     * tag is free like the others.
     */
    @NonNull
    private final android.view.View mboundView6;

    /**
     * Starts as -1, with every bit set, so a binding reports pending work from creation until its
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewFansTitileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots: 0 is centerView, 1 is tvFollowers, 2 is tvFollowersLine, 3 is imgTips, 4 is
        // tvFollowing, 5 is tvFollowingLine and 6 is mboundView6.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewFansTitileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.centerView.setTag(null);
        this.imgTips.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvFollowers.setTag(null);
        this.tvFollowersLine.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvFollowingLine.setTag(null);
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
        // Reads the flags under the same lock that invalidateAll and executeBindings take.
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
