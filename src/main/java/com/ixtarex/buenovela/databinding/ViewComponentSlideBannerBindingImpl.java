/*
 * Builds the banner binding from a root FrameLayout and one id-bearing Banner, mapped into slot
 * order during a single tree walk and passed to the parent's final field. With no variables or
 * observed fields, the rebind cycle is one dirty bit. invalidateAll sets it and requests a pass,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewComponentSlideBannerBindingImpl extends ViewComponentSlideBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the banner id is mapped to slot 1.
        sViewsWithIds = new SparseIntArray();
        // banner
        sViewsWithIds.put(2131361975, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flag, leaving hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the writers' lock, so the 64-bit flag is seen whole across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewComponentSlideBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root in 0 and the banner in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewComponentSlideBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 is passed. The 0 local fields mean nothing is observed, matching
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.to.aboomy.banner.Banner) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first pass, which just
        // clears it.
        invalidateAll();
    }

}
