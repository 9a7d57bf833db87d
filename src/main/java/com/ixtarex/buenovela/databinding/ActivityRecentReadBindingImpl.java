/*
 * Concrete binding for the recent-reading layout. It maps five id-bearing views plus the root into
 * a six-slot array, hands them to the parent constructor and tracks pending work with one
 * dirty-flag word. The view model setter only stores its argument, and executeBindings just clears
 * the flags.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.R;
import com.ixtarex.buenovela.view.ShelfManagerBottomView;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.ShelfViewModel2;

public class ActivityRecentReadBindingImpl extends ActivityRecentReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to array slots, with slot 0 reserved for the root. For example,
        // R.id.center goes to slot 1, which becomes the RelativeLayout field center.
        sViewsWithIds.put(R.id.center, 1);
        sViewsWithIds.put(2131363561, 2);
        sViewsWithIds.put(2131364336, 3);
        sViewsWithIds.put(2131363531, 4);
        sViewsWithIds.put(2131363822, 5);
    }
    /**
     * Starts with all bits set so the binding counts as pending. It is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityRecentReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityRecentReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parameter type, so a view of another class at a mapped id
        // throws ClassCastException here.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (PullLoadMoreRecyclerView) bindings[4]
                , (TitleCommonView) bindings[2]
                , (FrameLayout) bindings[0]
                , (ShelfManagerBottomView) bindings[5]
                , (StatusView) bindings[3]);
        // Clears the root's plain tag, records this binding on the root, and schedules the first
        // pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2L; any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 43 is accepted, and it is routed to the setter. A value that is not a
        // ShelfViewModel2 throws ClassCastException. Other ids return false.
        if (43 == variableId) {
            setRecentReadViewModel((ShelfViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecentReadViewModel(@Nullable ShelfViewModel2 RecentReadViewModel) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mRecentReadViewModel = RecentReadViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags ends the pending state until invalidateAll sets a bit again.
            mDirtyFlags = 0L;
        }
    }

}
