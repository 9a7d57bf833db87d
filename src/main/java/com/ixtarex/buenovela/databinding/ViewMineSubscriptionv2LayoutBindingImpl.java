/*
 * Concrete binding for the nine-view layout. Nine of its ten views are found by id through the
 * static sViewsWithIds table, and only slot 0 comes from a tag. The constructor casts the mapped
 * array into the parent's fields, keeps bindings[0] privately as a RelativeLayout, clears that
 * view's tag and marks the binding dirty. Dirty state is one long guarded by a lock on this:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it without
 * changing any view.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMineSubscriptionv2LayoutBindingImpl extends ViewMineSubscriptionv2LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with a slot in the bindings array. For example, the id put at
        // slot 2 ends up as bindings[2], which the constructor casts to ImageView for imgIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363638, 1);
        sViewsWithIds.put(2131362712, 2);
        sViewsWithIds.put(2131364870, 3);
        sViewsWithIds.put(2131364722, 4);
        sViewsWithIds.put(2131364972, 5);
        sViewsWithIds.put(2131362875, 6);
        sViewsWithIds.put(2131364732, 7);
        sViewsWithIds.put(2131364668, 8);
        sViewsWithIds.put(2131364669, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewMineSubscriptionv2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Ten slots cover index 0 plus the nine id-mapped indices 1 to 9.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private ViewMineSubscriptionv2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots map to fields as 2 imgIcon, 6 layoutDisc, 1 relTop, 8 tvArrow1, 9 tvArrow2, 4
        // tvDesc, 7 tvDisc, 5 tvGo and 3 tvTitle.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only this view has its tag cleared, because the other nine were located by id rather
        // than by a binding tag.
        this.mboundView0.setTag(null);
        setRootTag(roots);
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing else to apply, so running the bindings only marks the binding
            // clean.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
