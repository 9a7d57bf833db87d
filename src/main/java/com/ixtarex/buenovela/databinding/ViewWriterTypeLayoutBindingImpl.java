/*
 * Builds the type layout's binding by mapping the inflated views into a five-slot array and
 * casting them into the base constructor. Slots 0 to 2 are found through binding tags and slots 3
 * and 4 through the id table. Slot 2 is kept in a private field that no public member exposes. The
 * layout has no variables, so the rebind methods only manage the dirty flag.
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

/**
 * Concrete binding class for the Writers type layout
 */

public class ViewWriterTypeLayoutBindingImpl extends ViewWriterTypeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without binding tags are listed; id 2131362657 maps to slot 3, which
        // the constructor casts to imgBookTips.
        sViewsWithIds.put(2131362657, 3);
        sViewsWithIds.put(2131364832, 4);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public ViewWriterTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 5 is the array size, one more than the highest slot, 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private ViewWriterTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the root and becomes llBookTitle, so llBookTitle is the same view as the
        // binding's root.
        super(bindingComponent, roots[0], 0,
                (ImageView) bindings[3],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[1],
                (TextView) bindings[4]
        );
        // The tagged views in slots 0 to 2 have their tags cleared after mapping.
        this.llBookTitle.setTag(null);
        this.llRightLayout.setTag(null);
        // Slot 2 has no field in the base class, so the binding keeps it here to reach it.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Resets the flag without touching any view, because no expression is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
