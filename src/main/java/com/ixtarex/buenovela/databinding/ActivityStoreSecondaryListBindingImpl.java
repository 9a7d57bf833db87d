/*
 * Builds the concrete binding by scanning the root view once and casting each array slot to its
 * view field. Pending work is tracked in a dirty-flag word locked on this object. The constructor
 * tags the root and marks itself dirty so a rebind is scheduled. setVariable accepts one id for
 * the store view model, and executeBindings only clears the flags.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

public class ActivityStoreSecondaryListBindingImpl extends ActivityStoreSecondaryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364481, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(com.lihang.R.id.title, 3);
        sViewsWithIds.put(2131364336, 4);
        sViewsWithIds.put(2131363592, 5);
    }

    public ActivityStoreSecondaryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor body, so all casts there read views that
        // are already found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStoreSecondaryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtarex.buenovela.view.StatusView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Drops the plain tag the root carried in from the layout; setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value that the field initializer set right after super returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings.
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
        // Only id 1 is accepted. An object that is not a StoreSecondaryViewModel throws
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setStoreSecondaryVieModel((app.viewmodel.StoreSecondaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreSecondaryVieModel(@Nullable app.viewmodel.StoreSecondaryViewModel StoreSecondaryVieModel) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mStoreSecondaryVieModel = StoreSecondaryVieModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the bind; hasPendingBindings stays false afterwards
            // until invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
