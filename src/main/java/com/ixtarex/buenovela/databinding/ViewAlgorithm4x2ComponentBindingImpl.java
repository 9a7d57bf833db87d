/*
 * Concrete binding with no id map, so mapBindings can find its two views only through their tags.
 * The constructor casts slot 0 to the TextView and slot 1 to the GnRecyclerView, clears both tags,
 * registers the binding on its roots and calls invalidateAll. Having no variables, a rebind just
 * resets the dirty flag.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.GnRecyclerView;

public class ViewAlgorithm4x2ComponentBindingImpl extends ViewAlgorithm4x2ComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 reads as fully dirty until invalidateAll sets 1; executeBindings later sets 0.
     */
    private long mDirtyFlags = -1L;

    public ViewAlgorithm4x2ComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: 0 for the title TextView and 1 for the recycler.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private ViewAlgorithm4x2ComponentBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (GnRecyclerView) bindings[1], (TextView) bindings[0]);
        // Both views were found by their tags during mapping; once the references are held, the
        // tags are cleared.
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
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
            // Non-zero, including the starting -1, means a rebind is still pending.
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
