/*
 * Concrete binding that resolves three child views by view id and keeps its ConstraintLayout root
 * in a private field. It has no variables, so executeBindings only clears the dirty flag. The
 * constructor maps the views, clears the root's tag, registers this binding on its roots and then
 * calls invalidateAll to schedule the first rebind.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public class ViewAlgorithm4x2ItemBindingImpl extends ViewAlgorithm4x2ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is cast to the BookImageView imgBook, slot 2 to tvBookName and slot 3 to
        // bookLabel, so the order of these puts must stay in line with the constructor's casts.
        sViewsWithIds.put(2131362700, 1);
        sViewsWithIds.put(2131364932, 2);
        sViewsWithIds.put(2131362025, 3);
    }

    /**
     * The root from slot 0, held privately because the parent class exposes only the three
     * children.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 marks every bit dirty until invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ViewAlgorithm4x2ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots: 0 for the ConstraintLayout root and 1 to 3 for the mapped ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ViewAlgorithm4x2ItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (TextView) bindings[3], (BookImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
            // Any non-zero flag, including the starting -1, counts as pending.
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
