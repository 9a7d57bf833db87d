/*
 * Locates the open screen views and hands them to ViewOpenScreenBinding. Two views are found
 * through binding tags: openScreenBg in slot 0 and openScreenRoot in slot 1. The other five come
 * from the resource-id table, in slots 2 to 6. The constructor then clears the two tags and flags
 * a rebind, and that rebind only resets mDirtyFlags.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

public class ViewOpenScreenBindingImpl extends ViewOpenScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are absent here because those views are matched by tag. For example,
        // open_screen_btn maps to slot 5, is cast to FrameLayout and is stored as openScreenBtn.
        sViewsWithIds.put(R.id.open_screen_cover, 2);
        sViewsWithIds.put(R.id.open_screen_spine, 3);
        sViewsWithIds.put(R.id.open_screen_intro, 4);
        sViewsWithIds.put(R.id.open_screen_btn, 5);
        sViewsWithIds.put(R.id.open_screen_btn_hint, 6);
    }

    public ViewOpenScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots, indices 0 to 6, one for each field of the superclass.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private ViewOpenScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[0]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        // Only the two tag-matched views carry lookup tags, so only those two are cleared.
        this.openScreenBg.setTag(null);
        this.openScreenRoot.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so nothing is written to the views; clearing the flags is the
        // whole rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
