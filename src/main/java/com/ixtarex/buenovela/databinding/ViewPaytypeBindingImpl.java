/*
 * Holds the views of one layout for data binding. The constructor walks the inflated root views
 * into a five-slot array, passes the typed views to ViewPaytypeBinding, and then marks the binding
 * dirty. No variables or observable fields are bound, so a rebind only clears the dirty flag and
 * leaves the views as they are. The flag is read and written only under the instance lock.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPaytypeBindingImpl extends ViewPaytypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are numeric view ids and values are slot indices in the bindings array. Slot 0 is
        // not listed because mapBindings fills it with the tagged root, so the size passed below
        // must be at least 5 to hold index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362714, 1);
        sViewsWithIds.put(2131362712, 2);
        sViewsWithIds.put(2131363774, 3);
        sViewsWithIds.put(2131365058, 4);
    }

    public ViewPaytypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes an array of roots, so the layout may inflate to several top-level views; roots[0]
        // becomes the binding root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewPaytypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (FrameLayout) bindings[0]
            , (View) bindings[3]
            , (TextView) bindings[4]
            );
        // Drops the marker tag that let mapBindings place this view in slot 0.
        this.relAll.setTag(null);
        setRootTag(roots);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Accepts any id and value and keeps neither, so callers always get true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running only resets the flag to 0, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
