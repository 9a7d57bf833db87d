/*
 * Binds the short stories store page, whose FrameLayout root holds a tab bar, a pull-to-load list,
 * a status view, a loading animation and a refresh text. The constructor maps the tree into six
 * slots and passes slots 1 to 5 to the base class in its parameter order. mDirtyFlags is the only
 * mutable state. invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it,
 * each under the instance lock. The view model is stored but never read while binding.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class FragmentShortNativeBindingImpl extends FragmentShortNativeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No sub-layouts are included, so mapBindings receives null for them.
        sIncludes = null;
        // Slot 0 is the root, found by its tag; the views with ids take slots 1 on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.view_loading, 4);
        sViewsWithIds.put(R.id.top_to_refresh, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentShortNativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShortNativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers follow the id table, not the constructor order: tabLayout is slot 1 yet
        // the third view argument, and recyclerView is slot 2 but the first.
        super(bindingComponent, root, 0
            , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (com.ixtarex.buenovela.view.StatusView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's plain tag once slot 0 is filled; setRootTag then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is raised, and the view-model flag 0 stays clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; executeBindings is what brings it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is accepted; every other id returns false and leaves the model as it was.
        if (48 == variableId) {
            setShortNativeViewModel((app.viewmodel.ChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShortNativeViewModel(@Nullable app.viewmodel.ChannelViewModel ShortNativeViewModel) {
        // Assignment only, with no dirty bit and no requestRebind, so the views are not refreshed
        // by a new model.
        this.mShortNativeViewModel = ShortNativeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every reported change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so this only zeroes the flags and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shortNativeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
