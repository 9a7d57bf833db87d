/*
 * Binds a layout reached through an array of roots, whose three mapped slots hold a label, a title
 * and a flow container. The constructor maps the roots into a three-slot array and passes slot 2
 * as the flow layout and slots 0 and 1 as label and title. It then clears the tags of all three
 * views, tags the roots and schedules a rebind. A dirty-flag long under the instance lock is the
 * only state, set by invalidateAll and cleared by executeBindings.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.FlowLayout;

public class ViewSexSelectLayoutBindingImpl extends ViewSexSelectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public ViewSexSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 3 gives one slot each to the label, the title and the flow layout.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewSexSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from the parameter order: bindings[2] is the FlowLayout, bindings[0]
        // is tvLabel and bindings[1] is tvTitle. A wrong index would fail the casts.
        super(bindingComponent, roots[0], 0
            , (FlowLayout) bindings[2]
            , (TextView) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears each mapped view's tag after mapping, before setRootTag marks the roots for this
        // binding.
        this.mSexFlowLayout.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        // Leaves a binding pending, so hasPendingBindings returns true until the first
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
        // This layout declares no variables, and every id returns true without being stored.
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
