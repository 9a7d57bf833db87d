/*
 * Concrete binding for the unlock-manager layout. A static id table places five views in slots 1
 * to 5 of the array mapBindings builds, the root LinearLayout takes slot 0, and the private
 * constructor casts each slot into the parent's fields. setVariable routes variable id 26 to
 * setMangerViewModel, which only keeps the reference. A dirty-flag long under the instance lock
 * records pending work: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it without reading the view model.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ironsource.sdk.mediation.R;

import app.viewmodel.ShelfBooksViewModel;

public class ActivityUnlockMangerBindingImpl extends ActivityUnlockMangerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry's index must match the bindings[] cast passed to super for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364481, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(com.lihang.R.id.title, 3);
        sViewsWithIds.put(2131364336, 4);
        sViewsWithIds.put(2131363592, 5);
    }

    public ActivityUnlockMangerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 equals the five mapped ids plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUnlockMangerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtarex.buenovela.view.StatusView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than 0x1; any nonzero value makes hasPendingBindings true, and
                // no method here tests single bits.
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
        // Any id other than 26 returns false, telling the caller this binding has no such
        // variable. A value that isn't a ShelfBooksViewModel, passed with id 26, throws
        // ClassCastException.
        if (26 == variableId) {
            setMangerViewModel((ShelfBooksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMangerViewModel(@Nullable ShelfBooksViewModel MangerViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mMangerViewModel = MangerViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
