/*
 * Binds the recharge screen's views to typed fields and accepts a recharge view model. A static
 * table maps each view id to a slot in an object array. The public constructor fills that array
 * with mapBindings and hands the slots, cast to their view types, to the base constructor. A long
 * bit mask records pending work: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reports it, and executeBindings clears it. The lock on this object guards the mask.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.viewmodel.RechargeViewModel2;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings reads this table to place each view. For example, the view whose id is put
        // with index 6 lands in bindings[6], and that slot is cast to TextView and passed first to
        // the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(2131362871, 1);
        sViewsWithIds.put(2131363726, 2);
        sViewsWithIds.put(2131362886, 3);
        sViewsWithIds.put(2131363591, 4);
        sViewsWithIds.put(2131362887, 5);
        sViewsWithIds.put(2131362359, 6);
        sViewsWithIds.put(2131364880, 7);
        sViewsWithIds.put(2131364879, 8);
        sViewsWithIds.put(2131362685, 9);
        sViewsWithIds.put(2131362885, 10);
        sViewsWithIds.put(2131364501, 11);
        sViewsWithIds.put(2131362832, 12);
        sViewsWithIds.put(2131364503, 13);
        sViewsWithIds.put(2131363815, 14);
        sViewsWithIds.put(2131364502, 15);
        sViewsWithIds.put(2131363570, 16);
        sViewsWithIds.put(2131363022, 17);
        sViewsWithIds.put(2131364827, 18);
        sViewsWithIds.put(2131363033, 19);
        sViewsWithIds.put(2131364847, 20);
        sViewsWithIds.put(2131364846, 21);
        sViewsWithIds.put(2131364336, 22);
        sViewsWithIds.put(2131364466, 23);
        sViewsWithIds.put(2131364497, 24);
        sViewsWithIds.put(2131362996, 25);
        sViewsWithIds.put(2131364807, 26);
        sViewsWithIds.put(2131363479, 27);
        sViewsWithIds.put(2131363495, 28);
        sViewsWithIds.put(2131362997, 29);
        sViewsWithIds.put(2131363010, 30);
        sViewsWithIds.put(2131362812, 31);
        sViewsWithIds.put(2131363009, 32);
        sViewsWithIds.put(2131363681, 33);
        sViewsWithIds.put(2131363014, 34);
        sViewsWithIds.put(2131363016, 35);
        sViewsWithIds.put(2131363015, 36);
        sViewsWithIds.put(2131364707, 37);
        sViewsWithIds.put(2131364708, 38);
        sViewsWithIds.put(2131364808, 39);
        sViewsWithIds.put(2131363494, 40);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 41 slots: index 0 holds the root view and indices 1 to 40 come from the id
        // table, so the count must grow if an entry is added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameter order, and each cast
        // throws ClassCastException if the layout holds a view of another type at that slot.
        // Passing 0 as the local field count means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (com.lihang.ShadowLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (com.ixtarex.buenovela.view.GnHorizontalRecyclerView) bindings[27]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[14]
            , (com.ixtarex.buenovela.view.StatusView) bindings[22]
            , (com.ixtarex.buenovela.view.TitleCommonView) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]);
        // Clears the marker tag that mapBindings used to put the root at index 0.
        rootLayout.setTag(null);
        // Stores this binding in the root view's tag so DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps reads and writes of the flag mask consistent if another thread touches
        // it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending, so this is true after invalidateAll and false
            // once executeBindings has reset the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is accepted; any other id returns false so the caller learns that this
        // binding has no such variable.
        if (44 == variableId) {
            setRechargeViewModel((RechargeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeViewModel(@Nullable RechargeViewModel2 RechargeViewModel) {
        // Only stores the reference; it neither sets a dirty bit nor calls requestRebind.
        this.mRechargeViewModel = RechargeViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change in one never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit and writes nothing to the views, so afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
