/*
 * Locates the views of one inflated layout once, passes them to the parent binding, and tracks
 * whether a binding pass is pending. mapBindings fills a 13-slot array using the static id-to-slot
 * table, and the private constructor casts each slot to the parent's parameter types.
 * invalidateAll then schedules a pass that only clears the dirty flag. The parent has no public
 * field for the root CoordinatorLayout, so it is kept here privately.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import io.privonor.protection.R;

public class FragmentHomeShortBindingImpl extends FragmentHomeShortBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 belongs to the root view, so this table fills slots 1 to 12 of the 13 requested
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362830, 1);
        sViewsWithIds.put(2131361921, 2);
        sViewsWithIds.put(2131364465, 3);
        sViewsWithIds.put(2131364353, 4);
        sViewsWithIds.put(2131364833, 5);
        sViewsWithIds.put(2131362882, 6);
        sViewsWithIds.put(2131364950, 7);
        sViewsWithIds.put(2131364981, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(2131364376, 10);
        sViewsWithIds.put(2131365158, 11);
        sViewsWithIds.put(2131364336, 12);
    }
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * -1 sets every bit, so pending bindings are reported before invalidateAll sets the single
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeShortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeShortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor, not slot order. For example,
        // bindings[12] becomes statusView and bindings[3] becomes titleBar. A slot cast to the
        // wrong widget type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixtarex.buenovela.view.StatusView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view before the first pass is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; requestRebind defers the actual executeBindings call.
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
        // Variable id 35 maps to the view model; other ids return false and leave state unchanged.
        if (35 == variableId) {
            setNewShortViewModel((app.viewmodel.NewShortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewShortViewModel(@Nullable app.viewmodel.NewShortViewModel NewShortViewModel) {
        // Stores the reference only; nothing is marked dirty and no rebind is requested.
        this.mNewShortViewModel = NewShortViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings reports false; no view is written.
            mDirtyFlags = 0;
        }
    }
}
