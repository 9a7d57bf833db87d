/*
 * Concrete binding for the rank-list layout, built from an array of root views; the first root is
 * the parent's root. It maps six slots: only tv_rank_all_listing is found by id, in slot 5, and
 * slots 0 to 4 come from views carrying binding tags. Slots 1 and 4 are kept privately as a plain
 * View and a FrameLayout. No variables are bound, so the dirty-flag methods only set, report and
 * clear a pending flag.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ViewComponentRankListBindingImpl extends ViewComponentRankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only this view is looked up by id. The other five slots are filled from binding tags,
        // which is why the constructor clears the tag on each of them.
        sViewsWithIds.put(R.id.tv_rank_all_listing, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ViewComponentRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots: tagged slots 0 to 4 plus id-mapped slot 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewComponentRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order follows the layout, not the parameter order: tvTitle comes from slot 0,
        // tabLayout from slot 2, viewPager from slot 3, and tvRankAllListing from id-mapped slot
        // 5.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // In this class the views in slots 1 and 4 are used only to clear their tags; callers
        // cannot reach them.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tabLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.viewPager.setTag(null);
        // Marks every root with this binding so the bind lookups can find it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks one pending rebind; any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
