/*
 * Concrete binding for the two-list cover layout. It locates the title, the more link and the two
 * StoreFixedMoreBookView views once, then passes them to the parent in its parameter order. A
 * dirty flag guarded by this object's lock tracks whether a rebind is pending. Construction leaves
 * the flag set and schedules executeBindings, which clears it without touching any view.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ViewComponentBookTwoListCoverBindingImpl extends ViewComponentBookTwoListCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Slot 0 is the root, found by its tag; the views with ids take slots 1 on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
        sViewsWithIds.put(R.id.vertical_layout, 3);
        sViewsWithIds.put(R.id.horizontal_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewComponentBookTwoListCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 5 slots: the LinearLayout root at 0 and the four ids at 1 to 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewComponentBookTwoListCoverBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Parent order differs from slot order: horizontal_layout in slot 4 goes first, and
        // tv_title in slot 1 goes third.
        super(bindingComponent, roots[0], 0
            , (com.ixtarex.buenovela.view.StoreFixedMoreBookView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.ixtarex.buenovela.view.StoreFixedMoreBookView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on roots.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, so one flag marks the pending rebind until
                // executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means a rebind was requested and has not yet run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variable fields, so nothing is kept and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The parent got a field count of 0, so no observed field can call this and ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
