/*
 * Concrete binding for the rank list layout. mapBindings fills nine slots from the root array:
 * slots 0 to 6 are tagged views and slots 7 and 8 are found by id. Seven slots go to the parent
 * fields, while slots 4 and 6 are plain Views held only here. The constructor clears the tags of
 * the tagged views, and the rebind cycle only toggles mDirtyFlags, since no variables or observed
 * fields exist.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewComponentAlgorithmRankListBindingImpl extends ViewComponentAlgorithmRankListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 7 and 8 come from this table; slots 0 to 6 are located by binding tags.
        sViewsWithIds.put(2131364661, 7);
        sViewsWithIds.put(2131362786, 8);
    }

    /**
     * Slots 4 and 6 have no public field, so these private references are the only ones kept for
     * them.
     */
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView6;
    /**
     * -1 keeps the binding dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ViewComponentAlgorithmRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 9 is the highest index (8) plus one.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    private ViewComponentAlgorithmRankListBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: tvTitle is slot 0, viewTabBg slot 1, tabLayout
        // 2, viewPager 3, llAllRank 5, tvAllRank 7 and ivAllRankArrow 8.
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[0]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
                , (android.view.View) bindings[1]
        );
        // Each tagged view (slots 0 to 6) has its binding tag cleared. tvAllRank and
        // ivAllRankArrow were found by id, so they keep theirs.
        this.llAllRank.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tabLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.viewPager.setTag(null);
        this.viewTabBg.setTag(null);
        setRootTag(roots);
        // Runs last, so the scheduled rebind happens on a fully assigned binding.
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
            // Nonzero from construction or invalidateAll until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, clearing the flags completes the rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
