/*
 * Builds NewViewNavigationPositionBinding from an array of root views: mapBindings fills a 2-slot
 * array, slot 0 becoming the recycler view and slot 1 the plain View. Both views get their tags
 * reset before setRootTag stores this binding. mDirtyFlags, guarded by the object's lock, only
 * tracks whether a rebind is pending.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;

public class NewViewNavigationPositionBindingImpl extends NewViewNavigationPositionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no id-to-slot table is used and both slots are found without one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public NewViewNavigationPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Two slots, one per view passed to the base class.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
    }
    private NewViewNavigationPositionBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (GnHorizontalRecyclerView) bindings[0]
            , (View) bindings[1]
        );
        // Both views have their tags reset, since each fills a slot of its own.
        this.recyclerView.setTag(null);
        this.vLine.setTag(null);
        setRootTag(views);
        // Runs last, replacing the all-ones starting flags with 1 and scheduling the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
