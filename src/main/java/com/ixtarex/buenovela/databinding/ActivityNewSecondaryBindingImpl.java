/*
 * Fills ActivityNewSecondaryBinding from an inflated view tree. mapBindings matches the view ids
 * in sViewsWithIds to slots 1 to 4, with the root in slot 0. The private constructor casts each
 * slot into the parent's fields. The binding's only state is a dirty-flag long under
 * synchronized(this): invalidateAll marks it, and executeBindings clears it without reading the
 * StoreViewModel.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

import app.viewmodel.StoreViewModel;

public class ActivityNewSecondaryBindingImpl extends ActivityNewSecondaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The keys here come from several R classes. mapBindings puts the view whose id equals
        // each key into that slot, and the slot numbers fix which field each view is cast into.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(com.lihang.R.id.title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.statusView, 4);
    }

    public ActivityNewSecondaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array for slot 0, the root, plus the four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewSecondaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.ixtarex.buenovela.view.StatusView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tag is cleared after mapping, and setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 33 sets the model. Any other id returns false and changes nothing.
        if (33 == variableId) {
            setNewSecondaryViewModel((StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewSecondaryViewModel(@Nullable StoreViewModel NewSecondaryViewModel) {
        // Assigns the field without marking the flags dirty or requesting a rebind.
        this.mNewSecondaryViewModel = NewSecondaryViewModel;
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
