/*
 * Concrete binding for item_wait_unlock_data_desc: it collects the root LinearLayout and one
 * TextView into a two-slot array and passes the TextView to the parent constructor. The layout
 * binds no data, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test
 * one dirty flag under this object's lock.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ItemWaitUnlockDataDescBindingImpl extends ItemWaitUnlockDataDescBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_desc2 takes slot 1; slot 0 is the root, so the array needs size 2.
        sViewsWithIds.put(R.id.tv_desc2, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemWaitUnlockDataDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 equals the highest slot index plus one; a new view in the layout needs a new map entry
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWaitUnlockDataDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The outer LinearLayout always occupies slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag has been used to locate it during mapping and is cleared now.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so binding the same view again returns this instance.
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning a full rebind, because there are no variables.
                mDirtyFlags = 0x1L;
            }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
