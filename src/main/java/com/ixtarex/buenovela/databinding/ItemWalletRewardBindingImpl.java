/*
 * Concrete binding for the wallet reward item, mapped from an array of roots into eighteen slots.
 * Slots 4 to 17 come from the id table, and slots 0 to 3 are tagged views: slot 3 is kept
 * privately as a plain View, and the other three become layoutBonusNum, relTop and relLastBonus.
 * After passing seventeen views to the parent, the constructor clears those four tags, tags the
 * roots with this binding and schedules the first bind.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWalletRewardBindingImpl extends ItemWalletRewardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its slot; numbering starts at 4 because slots 0 to 3
        // hold tagged views.
        sViewsWithIds.put(2131364925, 4);
        sViewsWithIds.put(2131363581, 5);
        sViewsWithIds.put(2131363577, 6);
        sViewsWithIds.put(2131364905, 7);
        sViewsWithIds.put(2131363579, 8);
        sViewsWithIds.put(2131363580, 9);
        sViewsWithIds.put(2131365021, 10);
        sViewsWithIds.put(2131365022, 11);
        sViewsWithIds.put(2131364963, 12);
        sViewsWithIds.put(2131364964, 13);
        sViewsWithIds.put(2131362691, 14);
        sViewsWithIds.put(2131364948, 15);
        sViewsWithIds.put(2131364965, 16);
        sViewsWithIds.put(2131364966, 17);
    }

    @NonNull
    private final View mboundView3;
    /**
     * Starts at -1 so every bit counts as dirty until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ItemWalletRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The 18 is four tagged slots plus fourteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemWalletRewardBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Casts follow the parent's parameter order: for example slot 14 becomes imgArrow, slot 0
        // layoutBonusNum and slot 4 tvBonusNum.
        super(bindingComponent, root[0], 0
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
        );
        this.layoutBonusNum.setTag(null);
        // mboundView3 is assigned after super because a final field can only be set once the
        // parent constructor has run.
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.relLastBonus.setTag(null);
        this.relTop.setTag(null);
        // Tags each root in the array with this binding for later lookup.
        setRootTag(root);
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
            // Any nonzero value, including the initial -1, means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass, since no views take bound values.
            mDirtyFlags = 0;
        }
    }
}
