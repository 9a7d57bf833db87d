/*
 * Concrete binding for the split book list screen. The public constructor walks the inflated view
 * tree once with mapBindings and fills a five-slot array; the private constructor casts those
 * slots and hands them to the base class. One long, mDirtyFlags, records pending work and is
 * guarded by synchronized(this). invalidateAll sets it, requestRebind schedules executeBindings,
 * and executeBindings clears it without writing to any view. The view model setter and setVariable
 * only store the reference.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ActivitySplitBookListBindingImpl extends ActivitySplitBookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Slot 0 is the root, rootLayout, found by its tag; the views with ids take slots 1 on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.list, 4);
    }

    public ActivitySplitBookListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four ids above, so array indexes run 0 to 4;
        // bindings[2], for example, becomes the back ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySplitBookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtarex.buenovela.view.StatusView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // mapBindings found slot 0 by the root's binding tag, so that tag is cleared here.
        // setRootTag then stores this binding on the root, so the binding can be looked up from
        // the view later.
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
        // Only 53 is accepted. Any other id leaves the model untouched and returns false, which
        // tells the caller the variable was not applied.
        if (53 == variableId) {
            setSplitBookListViewModel((com.ixtarex.buenovela.viewmodels.SplitBookListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplitBookListViewModel(@Nullable com.ixtarex.buenovela.viewmodels.SplitBookListViewModel SplitBookListViewModel) {
        this.mSplitBookListViewModel = SplitBookListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splitBookListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
