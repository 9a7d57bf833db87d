/*
 * Concrete binding for the SyveTraSecondList screen, whose root is a CoordinatorLayout. The public
 * constructor maps the inflated tree once into twenty slots, and the private constructor casts
 * them and passes them to the base class in its parameter order. That order is not the slot order:
 * the app bar in slot 1 comes before the root in slot 0. State is one long, mDirtyFlags, guarded
 * by synchronized(this): invalidateAll sets a bit and requests a rebind, and executeBindings
 * clears it without writing to any view. setVariable only stores a BookContentViewModel through
 * setSyveTraDailyNewListViewModel.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ActivitySyveTraSecondListBindingImpl extends ActivitySyveTraSecondListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound.
        sIncludes = null;
        // Slot 0 is the root, coordinator, found by its tag; the views with ids take slots 1 on.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the ids in alphabetical order, and each must match the index cast in
        // the private constructor. Moving one side alone would make a cast fail or hand the wrong
        // view to a field.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_back2, 3);
        sViewsWithIds.put(R.id.img_line, 4);
        sViewsWithIds.put(R.id.img_line2, 5);
        sViewsWithIds.put(R.id.img_top_bg, 6);
        sViewsWithIds.put(R.id.recycle_view, 7);
        sViewsWithIds.put(R.id.rel_all, 8);
        sViewsWithIds.put(R.id.rel_back, 9);
        sViewsWithIds.put(R.id.rel_time, 10);
        sViewsWithIds.put(R.id.rel_top_bg, 11);
        sViewsWithIds.put(R.id.status_view, 12);
        sViewsWithIds.put(R.id.tv_day, 13);
        sViewsWithIds.put(R.id.tv_desc, 14);
        sViewsWithIds.put(R.id.tv_month, 15);
        sViewsWithIds.put(R.id.tv_month_lin, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_title2, 18);
        sViewsWithIds.put(R.id.tv_year, 19);
    }

    public ActivitySyveTraSecondListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root plus nineteen ids. bindings[7], for example, is recycle_view cast to
        // PullLoadMoreRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySyveTraSecondListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter list, so bindings[1], the
        // AppBarLayout, is passed before bindings[0], the CoordinatorLayout root.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.ixtarex.buenovela.view.StatusView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // The root's tag has served mapBindings and is cleared here. setRootTag then attaches this
        // binding to the root.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below. It replaces the all-ones starting value, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // Only id 50 is handled, and the value must be a BookContentViewModel or the cast throws
        // ClassCastException; any other id returns false.
        if (50 == variableId) {
            setSyveTraDailyNewListViewModel((app.viewmodel.BookContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSyveTraDailyNewListViewModel(@Nullable app.viewmodel.BookContentViewModel SyveTraDailyNewListViewModel) {
        this.mSyveTraDailyNewListViewModel = SyveTraDailyNewListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here, because no view reads from the model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): syveTraDailyNewListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
