/*
 * Builds the following-list binding. The constructor maps a RelativeLayout root and two id-mapped
 * children into a three-slot array, hands the children to the base, tags the root and schedules a
 * rebind. setVariable routes variable id 16 to setFollowersModel, which only stores the model. No
 * expression reads it, so executeBindings just clears mDirtyFlags and writes nothing to the views.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.FollowingViewModel;

public class FragmentFollowLayoutBindingImpl extends FragmentFollowLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept only so its tag can be cleared after mapping.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131363531, 1);
        sViewsWithIds.put(2131364336, 2);
    }

    public FragmentFollowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root lands at index 0; through sViewsWithIds, the view with id 2131363531 lands at 1
        // and the view with 2131364336 lands at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentFollowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes pullLoadMoreRecyclerView and slot 2 becomes statusView, in the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (com.ixtarex.buenovela.view.StatusView) bindings[2]
            );
        // Slot 0 is the root, cast to RelativeLayout; a root of any other type would fail this
        // cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2; hasPendingBindings only checks that the word is nonzero, so this marks
                // a rebind as pending.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(16, model) stores the model and returns true, while setVariable(7,
        // model) returns false and leaves the field alone. A non-null value of another type with
        // id 16 throws ClassCastException; null passes the cast and clears the model.
        if (16 == variableId) {
            setFollowersModel((FollowingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowersModel(@Nullable FollowingViewModel FollowersModel) {
        // Only assigns the field; mDirtyFlags is unchanged and no rebind is requested.
        this.mFollowersModel = FollowersModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the count is 0, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
