/*
 * Concrete binding for view_component_wait_recommend that maps an array of root views into a
 * three-slot array and passes the RecyclerView and title to the parent. The layout has no
 * variables, so invalidateAll, executeBindings and hasPendingBindings only set, clear and test one
 * dirty flag under this object's lock.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ViewComponentWaitRecommendBindingImpl extends ViewComponentWaitRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_title is found by id, in slot 2; slot 1 is left for the RecyclerView, which
        // mapBindings finds by its tag instead.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewComponentWaitRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes the roots as an array; 3 covers slots 0 through 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewComponentWaitRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the binding's root view.
        super(bindingComponent, roots[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag has been used for mapping and is cleared.
        this.mboundView0.setTag(null);
        // The RecyclerView was found through its tag, so that tag is cleared too.
        this.recyclerView.setTag(null);
        // Stores this binding on every root view so binding any of them again returns this
        // instance.
        setRootTag(roots);
        // Starts dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, a full rebind, since no variables exist.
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
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
