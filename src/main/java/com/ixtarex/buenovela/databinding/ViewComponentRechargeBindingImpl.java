/*
 * Maps the recharge component layout's views into the base class's typed fields. A thirteen-entry
 * id table fills slots 2 to 14. Slots 0 and 1, the root LinearLayout and a FrameLayout with no id,
 * are found by binding tags; the FrameLayout stays private because no field exposes it. A dirty
 * flag under this object's lock tracks whether a rebind is pending, and executeBindings just
 * clears it because the layout binds no expressions.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewComponentRechargeBindingImpl extends ViewComponentRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 2 because slots 0 and 1 are reserved for the two tagged views that
        // have no ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.recharge_countdown_tips, 2);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.shadowLayout, 3);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.content, 4);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.layout_coins, 5);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.iv_coin, 6);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.recharge_coins_num, 7);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.layout_bonus, 8);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.recharge_tips, 9);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.recharge_free_bonus, 10);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.freeBonusKey, 11);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.recharge_money, 12);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.rel_corner_marker, 13);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.img_corner_marker, 14);
    }
    /**
     * Holds bindings[1], a FrameLayout with no id, so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ViewComponentRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 15 slots cover indexes 0 to 14; the highest is img_corner_marker at 14.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private ViewComponentRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0, the root, becomes layoutCountdown. For example, slot 4 (R.id.content) goes first
        // as content, a RelativeLayout.
        super(bindingComponent, roots[0], 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.ixtarex.buenovela.view.recharge.RechargeCountDownView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.lihang.ShadowLayout) bindings[3]
            );
        // Both tagged views have their tags cleared after the fields are set, and before
        // setRootTag attaches this binding to the root.
        this.layoutCountdown.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(roots);
        // Starts the binding as dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and the value dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this returns false and never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
