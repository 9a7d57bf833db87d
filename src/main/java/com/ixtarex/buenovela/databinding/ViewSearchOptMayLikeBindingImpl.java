/*
 * Builds the "may like" binding from a fixed id table. The root ConstraintLayout sits in slot 0,
 * the title text in slot 1 and the horizontal list in slot 2. The constructor maps the root into a
 * three-slot array and passes the list and title to the parent in the parent's parameter order. It
 * then keeps the root privately, tags it and schedules a rebind. A single dirty-flag long under
 * the instance lock tracks pending work. No variables are bound, so executeBindings only resets
 * that flag.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;

public class ViewSearchOptMayLikeBindingImpl extends ViewSearchOptMayLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title maps to slot 1 and the list to slot 2, so bindings[2] holds hrvMayLike and
        // bindings[1] holds tvMayLikeTitle.
        sViewsWithIds.put(R.id.tv_may_like_title, 1);
        sViewsWithIds.put(R.id.hrv_may_like, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ViewSearchOptMayLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root plus the two mapped views, matching the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSearchOptMayLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the parent constructor takes the list before the title.
        // Swapping the arguments would make the casts fail.
        super(bindingComponent, root, 0
            , (GnHorizontalRecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag marks the root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending binding, so hasPendingBindings is true until executeBindings.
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
        // No variables exist here, yet the call still returns true and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags reset, because no view takes a value from a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
