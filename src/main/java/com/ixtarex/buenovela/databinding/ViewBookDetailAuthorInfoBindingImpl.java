/*
 * Keeps typed references to the views of one layout and runs the data-binding rebind cycle for
 * them. The public constructor has mapBindings walk the root views into a nine-slot array, and the
 * private one casts those slots into the fields of the parent class. There are no variables and no
 * observed fields, so the dirty-flag methods only schedule and clear a rebind that has nothing to
 * write.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewBookDetailAuthorInfoBindingImpl extends ViewBookDetailAuthorInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices start at 1 because slot 0 is the root ConstraintLayout, which mapBindings finds
        // by its tag rather than through this table.
        sViewsWithIds.put(2131361948, 1);
        sViewsWithIds.put(2131362151, 2);
        sViewsWithIds.put(2131361949, 3);
        sViewsWithIds.put(2131361951, 4);
        sViewsWithIds.put(2131361952, 5);
        sViewsWithIds.put(2131363663, 6);
        sViewsWithIds.put(2131363005, 7);
        sViewsWithIds.put(2131364743, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts as -1 with every bit set, so a pending rebind is reported even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public ViewBookDetailAuthorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 9 must be one more than the highest index in sViewsWithIds (8), because slot 0
        // holds the root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    private ViewBookDetailAuthorInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // localFieldCount is 0 since nothing is observed. The arguments follow the parent
        // constructor's order, not slot order: slot 2, the ConstraintLayout, goes fifth.
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched on, leaving the root's tag free for other use.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // setRootTag links the roots back to this binding first, and invalidateAll then schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough with no variables to track, because any nonzero value means a
            // rebind is due.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views, so executing only resets the flags, and
        // hasPendingBindings stays false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
