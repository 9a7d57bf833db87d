/*
 * Concrete binding that resolves one ImageView and one TextView by view id and keeps its
 * LinearLayout root in a private field. It has no variables, so executeBindings only clears the
 * dirty flag. The constructor maps the views, clears the root's tag, stores this binding on its
 * roots and then calls invalidateAll to schedule the first rebind.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabRankListBindingImpl extends TabRankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 becomes the TextView; TabNovelRankListBindingImpl sends this same id to its own
        // slot 1.
        sViewsWithIds.put(2131364823, 1);
        // Slot 2 is cast in the constructor to the ImageView ivRightArrow.
        sViewsWithIds.put(2131362822, 2);
    }

    /**
     * The root from slot 0, kept privately because the parent class exposes only the two child
     * views.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 marks every bit dirty; invalidateAll then sets 1 and executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public TabRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots: 0 for the root LinearLayout, plus 1 and 2 for the mapped ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private TabRankListBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // A non-zero value, including the starting -1, means a rebind is still pending.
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
