/*
 * Concrete binding for the recharge item layout, built from an array of root views whose first
 * entry becomes the parent's root. It fills fourteen slots: slots 2 to 13 are found by id through
 * sViewsWithIds, and slots 0 and 1 come from binding tags. These are passed to the parent by
 * position. No variables or observable fields exist, so onFieldChange never reports a change, and
 * the dirty-flag methods only set, report and clear a pending flag.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ViewComponentRechargeNewStyleBindingImpl extends ViewComponentRechargeNewStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots. For example, recharge_tips maps to 11 and recharge_tips2 to 10, so the
     * constructor passes slot 11 as rechargeTips and slot 10 as rechargeTips2. Changing a number
     * here without the matching cast would swap or mistype views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recharge_countdown_tips, 2);
        sViewsWithIds.put(R.id.layout_item, 3);
        sViewsWithIds.put(R.id.layout_coins, 4);
        sViewsWithIds.put(R.id.recharge_coins, 5);
        sViewsWithIds.put(R.id.unit_coins, 6);
        sViewsWithIds.put(R.id.tv_coins_bonus, 7);
        sViewsWithIds.put(R.id.layout_bottom, 8);
        sViewsWithIds.put(R.id.recharge_money, 9);
        sViewsWithIds.put(R.id.recharge_tips2, 10);
        sViewsWithIds.put(R.id.recharge_tips, 11);
        sViewsWithIds.put(R.id.rel_corner_marker, 12);
        sViewsWithIds.put(R.id.img_corner_marker, 13);
    }

    public ViewComponentRechargeNewStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Fourteen slots: two tagged slots, 0 and 1, plus twelve id-mapped slots, 2 to 13.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    private ViewComponentRechargeNewStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The cast order must match the parent's parameter list: slot 13 goes to imgCornerMarker
        // first, slot 0 to layoutCountdown and slot 1 to layoutContent.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.ixtarex.buenovela.view.RechargeCountDownView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Only the two tag-located views have inflation tags to clear. setRootTag then marks every
        // root with this binding.
        this.layoutContent.setTag(null);
        this.layoutCountdown.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field id falls through to false, so a change never marks the
        // binding dirty or schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only resets the flag to 0, ending the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
