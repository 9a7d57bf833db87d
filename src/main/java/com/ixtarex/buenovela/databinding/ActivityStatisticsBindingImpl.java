/*
 * Builds the concrete binding by scanning the root view once and casting each slot of the
 * resulting array to its view field. Pending work is tracked in a dirty-flag word guarded by this
 * object's lock. The constructor tags the root and then marks itself dirty so the base class
 * schedules a rebind. setVariable routes one variable id to setStaViewModel, and executeBindings
 * only clears the flags.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

public class ActivityStatisticsBindingImpl extends ActivityStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. The root takes slot 0, so these
     * seven entries use slots 1 to 7 and the array is sized 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is read back below as titleLayout, slot 2 as back, slot 3 as title, and so on
        // through slot 7 as statusView.
        sViewsWithIds.put(2131364481, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(com.lihang.R.id.title, 3);
        sViewsWithIds.put(2131364368, 4);
        sViewsWithIds.put(2131362896, 5);
        sViewsWithIds.put(2131363831, 6);
        sViewsWithIds.put(2131364336, 7);
    }

    public ActivityStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor body, so every view is already found
        // when the casts there execute.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixtarex.buenovela.ui.writer.view.ShowPopWindowView) bindings[6]
            , (com.ixtarex.buenovela.view.StatusView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Drops the plain tag the root carried from the layout; setRootTag then stores this
        // binding on the root so it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags, which its initializer set right
        // after super returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit; any nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule a rebind, which ends in executeBindings.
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
        // Only variable id 55 is accepted. An object that is not a ReviewViewModel throws
        // ClassCastException here, and any other id returns false without storing anything.
        if (55 == variableId) {
            setStaViewModel((app.viewmodel.ReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaViewModel(@Nullable app.viewmodel.ReviewViewModel StaViewModel) {
        // Stores the reference only; mDirtyFlags is not touched and no rebind is requested.
        this.mStaViewModel = StaViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no field change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; after it, hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor replaces this with 0x2 before returning.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
