/*
 * Backs the bulk order binding with its concrete view lookup and one settable variable.
 * Construction maps ten slots from the root, stores them through the base constructor, tags the
 * root and marks the binding dirty. setVariable routes variable id 5 to setBulkOrderViewModel,
 * which only stores the model. executeBindings clears the dirty flag and reads no model state, so
 * this class updates no view from the model.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.viewmodel.BulkOrderViewModel;

public class ActivityBulkOrderBindingImpl extends ActivityBulkOrderBinding {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the root fills slot 0 and these ids
     * fill slots 1 through 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131364466, 1);
        sViewsWithIds.put(2131364795, 2);
        sViewsWithIds.put(2131363592, 3);
        sViewsWithIds.put(2131364706, 4);
        sViewsWithIds.put(2131364680, 5);
        sViewsWithIds.put(2131363812, 6);
        sViewsWithIds.put(2131362870, 7);
        sViewsWithIds.put(2131364698, 8);
        sViewsWithIds.put(2131364699, 9);
    }
    
    public ActivityBulkOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBulkOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as rootLayout, so the rootLayout.setTag call below acts on
        // the root view itself.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.ixtarex.buenovela.view.TitleCommonView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1; nothing in this class reads a particular bit, only
                // whether the value is nonzero.
                mDirtyFlags = 0x2L;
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
        // Only id 5 is accepted; any other id returns false and leaves the model unchanged. An
        // object of another type passed under id 5 throws ClassCastException at the cast, while
        // null is stored as is.
        if (5 == variableId) {
            setBulkOrderViewModel((BulkOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setBulkOrderViewModel(@Nullable BulkOrderViewModel BulkOrderViewModel) {
        // Assigns without calling requestRebind, so hasPendingBindings does not change here.
        this.mBulkOrderViewModel = BulkOrderViewModel;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset happens under the same lock invalidateAll uses, so an invalidation and a
            // clear never interleave on the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
