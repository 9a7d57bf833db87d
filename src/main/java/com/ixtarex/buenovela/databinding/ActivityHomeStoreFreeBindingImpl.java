/*
 * Concrete binding for the home-store layout: it maps the single root view into contentLayout and
 * tracks pending work in one dirty-flag word guarded by synchronized(this). Setting the view model
 * only stores it, and executeBindings only clears the flags, so no view is ever written from the
 * model.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeStoreFreeBindingImpl extends ActivityHomeStoreFreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because no included layouts and no id-mapped views are listed; the root
        // alone fills the one slot mapBindings is asked for.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityHomeStoreFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityHomeStoreFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag on the root view after lookup, then setRootTag ties the root to this
        // binding before invalidateAll schedules the first pass.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x2, which keeps hasPendingBindings
                // true until executeBindings runs.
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
        // 23 is the only variable id accepted; any other id returns false, telling the caller no
        // field here matched.
        if (23 == variableId) {
            setMGenresInfoModel((com.ixtarex.buenovela.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMGenresInfoModel(@Nullable com.ixtarex.buenovela.base.BaseViewModel MGenresInfoModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mMGenresInfoModel = MGenresInfoModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit ends the pending state; nothing from the model is copied into
            // views.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
