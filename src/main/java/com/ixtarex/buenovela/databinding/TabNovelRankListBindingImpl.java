/*
 * Concrete binding that finds its views through mapBindings and keeps a single dirty flag. It has
 * no variables, so a rebind only clears the flag and updates no view. The constructor maps the
 * views, clears the root's tag, registers this binding on its roots and then calls invalidateAll,
 * which schedules the first rebind.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabNovelRankListBindingImpl extends TabNovelRankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Sends this view id to slot 1 of the bindings array; the constructor casts slot 1 to the
        // TextView, while slot 0 holds the LinearLayout.
        sViewsWithIds.put(2131364823, 1);
    }

    /**
     * Starts at -1, so every bit reads as dirty until invalidateAll narrows it to 1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public TabNovelRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: index 0 for the LinearLayout and index 1 for the view mapped above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private TabNovelRankListBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.llRankTab.setTag(null);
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
            // Any non-zero value counts as pending, including the starting -1.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
