/*
 * Concrete binding for the ActivityRankListBinding views. A static table maps twenty-one view ids
 * to slots 1 to 21, and mapBindings fills a twenty-two-entry array with the coordinator root in
 * slot 0. The private constructor casts each slot into the superclass constructor's argument list,
 * then tags the root and invalidates. A ReaderExtraViewModel is accepted under variable id 39, but
 * binding passes only clear the dirty flags, so the model never sets view contents.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

import app.viewmodel.ReaderExtraViewModel;

public class ActivityRankListBindingImpl extends ActivityRankListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // layout view ids and their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers do not follow the superclass field order: slot 1 becomes appBarLayout and
        // slot 14 becomes back. Each value must therefore match its cast in the private
        // constructor.
        sViewsWithIds.put(2131361921, 1);
        sViewsWithIds.put(2131362174, 2);
        sViewsWithIds.put(2131364496, 3);
        sViewsWithIds.put(2131362830, 4);
        sViewsWithIds.put(2131362828, 5);
        sViewsWithIds.put(2131363037, 6);
        sViewsWithIds.put(2131364876, 7);
        sViewsWithIds.put(2131364878, 8);
        sViewsWithIds.put(2131363002, 9);
        sViewsWithIds.put(2131362808, 10);
        sViewsWithIds.put(2131364702, 11);
        sViewsWithIds.put(2131362823, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.back, 14);
        sViewsWithIds.put(2131364474, 15);
        sViewsWithIds.put(io.privonor.protection.R.id.contentLayout, 16);
        sViewsWithIds.put(2131365130, 17);
        sViewsWithIds.put(2131364377, 18);
        sViewsWithIds.put(2131362829, 19);
        sViewsWithIds.put(2131364376, 20);
        sViewsWithIds.put(2131365158, 21);
    }

    public ActivityRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one root slot plus the 21 table entries, which is just enough for the highest
        // index, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        // coordinator is bindings[0], the root view. Its tag is cleared before setRootTag records
        // this binding on the root.
        coordinator.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the first pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones and is reset here to the single bit 0x2L. Either
                // value makes hasPendingBindings return true.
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
        // Any other id returns false and leaves the model unchanged. Under id 39, an object that
        // is not a ReaderExtraViewModel fails the cast with a ClassCastException.
        if (39 == variableId) {
            setRankViewModel((ReaderExtraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankViewModel(@Nullable ReaderExtraViewModel RankViewModel) {
        // This is an assignment only, with no dirty bit or notification, so the views are not
        // refreshed.
        this.mRankViewModel = RankViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
