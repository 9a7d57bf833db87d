/*
 * Creates the binding for the title-and-list block by finding its two views through their tags,
 * since no id table is defined. It clears those tags, records the binding on the root and
 * schedules a first rebind. A dirty flag, locked on this, marks pending work, and executeBindings
 * only resets it.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewAlgorithmNew3x1ComponentBindingImpl extends ViewAlgorithmNew3x1ComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null table means mapBindings has no ids to look up, so slots 0 and 1 both come from
        // view tags.
        sViewsWithIds = null;
    }

    public ViewAlgorithmNew3x1ComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Two slots: 0 for the title and 1 for the list.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
    }
    private ViewAlgorithmNew3x1ComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.ixtarex.buenovela.view.GnHorizontalRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        // Removes the lookup tags now that both views are held in fields.
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(views);
        // Makes hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings; the flag set just before this is what
        // marks the work as pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing it; no binding expression uses variables here.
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
            // For example, 1 after construction becomes 0 here, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
