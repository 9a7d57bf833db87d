/*
 * Concrete binding for the three-TextView layout under a RelativeLayout root. mapBindings fills a
 * four-slot array from the roots: slot 0 comes from the root's tag and slots 1 to 3 from the id
 * table. The private constructor then hands the slots to the parent fields. The rebind cycle only
 * toggles mDirtyFlags, because there is nothing to bind.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewBookIntroduceLayoutBindingImpl extends ViewBookIntroduceLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its tag, so the table covers indices 1 to 3 only.
        sViewsWithIds.put(2131364759, 1);
        sViewsWithIds.put(2131364667, 2);
        sViewsWithIds.put(2131364766, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * -1 keeps the binding marked dirty from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ViewBookIntroduceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 4 is the highest table index (3) plus one for the root slot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ViewBookIntroduceLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: tvArrow is slot 2, tvIntroduction slot 1 and
        // tvLess slot 3.
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Runs after the fields are set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings stores 0.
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
        // No expressions exist, so clearing the flags is the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
