/*
 * Builds the title bar binding from an array of root views rather than a single root. The layout
 * therefore has more than one top-level view, and roots[0] becomes the base class's root.
 * mapBindings fills eleven slots: indices 5 to 10 come from the id table, and indices 0 to 4 from
 * views not listed there. Each slot is cast into the matching constructor argument, and as in the
 * other variable-free layouts, invalidateAll sets the dirty flag and executeBindings clears it.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ViewTitleCommonBindingImpl extends ViewTitleCommonBinding {

    /**
     * No included binding layouts, so nothing nested is built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only six of the eleven slots are keyed by id. The rest are found without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 5);
        sViewsWithIds.put(R.id.tv_left, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
        // For example, R.id.tvright is slot 9 and becomes the tvright field, while R.id.tv_right
        // is slot 8 and becomes tvRight.
        sViewsWithIds.put(R.id.tvright, 9);
        sViewsWithIds.put(R.id.imgRight, 10);
    }

    public ViewTitleCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A count of 11 covers slots 0 through 10.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewTitleCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // reLeft comes from slot 0 and tvCenter from slot 1. Only roots[0] is passed as the root,
        // even though several roots were mapped.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 0 to 4 are not in the id table, so they were found by their tags; those tags are
        // reset to null once the views are mapped.
        this.line.setTag(null);
        this.llRightLayout.setTag(null);
        this.reLeft.setTag(null);
        this.reRight.setTag(null);
        this.tvCenter.setTag(null);
        // Stores this binding on each root in the array, so any of them can lead back to it.
        setRootTag(roots);
        // Leaves a rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Changed under the lock so that hasPendingBindings and executeBindings see a
                // consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings clears it. Only that method writes
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so the value is ignored and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions, clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
