/*
 * Finds the twenty views of an inflated layout once, feeds them to the parent binding's
 * constructor, and keeps a dirty flag for rebind scheduling. mapBindings fills a 20-slot array
 * from the static id-to-slot table, with the root in slot 0. The private constructor casts each
 * slot to the matching parent parameter. A binding pass only clears the flag, since no view reads
 * the view model.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.ironsource.sdk.mediation.R;

public class FragmentHomeStoreBindingImpl extends FragmentHomeStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 19 come from this table and slot 0 is the root, giving the 20 slots passed to
        // mapBindings. Adding a view means adding an entry and raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362830, 1);
        sViewsWithIds.put(2131361921, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(2131364353, 4);
        sViewsWithIds.put(2131364833, 5);
        sViewsWithIds.put(2131363840, 6);
        sViewsWithIds.put(2131363836, 7);
        sViewsWithIds.put(2131363839, 8);
        sViewsWithIds.put(2131363841, 9);
        sViewsWithIds.put(2131362905, 10);
        sViewsWithIds.put(2131364950, 11);
        sViewsWithIds.put(2131364981, 12);
        sViewsWithIds.put(io.privonor.protection.R.id.contentLayout, 13);
        sViewsWithIds.put(2131364378, 14);
        sViewsWithIds.put(2131364376, 15);
        sViewsWithIds.put(2131364337, 16);
        sViewsWithIds.put(2131365158, 17);
        sViewsWithIds.put(2131364336, 18);
        sViewsWithIds.put(2131365146, 19);
    }
    /**
     * Starts with every bit set so work is reported as pending. invalidateAll narrows it to 2 and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: for example, bindings[13] is
        // contentLayout and bindings[0] is coordinatorLayout. A wrong type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.ixtarex.buenovela.view.StatusView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.ixtarex.buenovela.view.common.PendantView) bindings[19]
            , (com.ixtarex.buenovela.view.NoScrollViewPager) bindings[17]
            );
        // Clears the root layout's tag after mapping, and links the binding to root before the
        // first pass is scheduled.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 is the full-rebind bit; requestRebind defers executeBindings.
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
        // Only variable id 57 is handled; other ids return false without touching state.
        if (57 == variableId) {
            setStoreViewModel((app.viewmodel.NavViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreViewModel(@Nullable app.viewmodel.NavViewModel StoreViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mStoreViewModel = StoreViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as there are no observed local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears pending work under the same lock as invalidateAll; no view is written.
            mDirtyFlags = 0;
        }
    }
}
