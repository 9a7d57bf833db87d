/*
 * Binds a layout reached through an array of roots, taking roots[0] as the binding root and a
 * single mapped slot as the RecyclerView named selectTab. The constructor maps the roots into a
 * one-slot array, clears the list's tag, tags every root and schedules a rebind. The dirty-flag
 * long, locked on the instance, is the only mutable state. invalidateAll sets it,
 * hasPendingBindings checks it and executeBindings resets it.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewSearchSelectTabBindingImpl extends ViewSearchSelectTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-to-slot table are supplied to mapBindings.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public ViewSearchSelectTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ViewSearchSelectTabBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 must be the RecyclerView, or the cast throws during construction.
        super(bindingComponent, roots[0], 0
            , (RecyclerView) bindings[0]
            );
        this.selectTab.setTag(null);
        setRootTag(roots);
        // Sets the flags to 1 and requests a rebind, so pending work is reported until
        // executeBindings.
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
        // Any id is accepted and dropped, because this layout binds no variables.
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
