/*
 * Concrete binding for a recharge grid cell: it maps the inflated tree into seventeen slots, with
 * the root LinearLayout in slot 0 and the sixteen views that have ids in slots 1 to 16, and passes
 * slots 1 to 16, in order, to the Rechargegridlayoutitem1ViewBinding constructor. After keeping
 * the root, it links the binding to it and calls invalidateAll, which sets the single dirty flag
 * and requests a rebind. No variables are declared, so executeBindings only clears the flag word,
 * and hasPendingBindings reports whether that word is nonzero.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class Rechargegridlayoutitem1ViewBindingImpl extends Rechargegridlayoutitem1ViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag; the views with ids take slots 1 on.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the constructor's parameter order, so slot n becomes the nth view
        // argument after the component, root and field count. For example, slot 13 is
        // rechargeCountdownTips.
        sViewsWithIds.put(R.id.rel_all, 1);
        sViewsWithIds.put(R.id.recharge_coins, 2);
        sViewsWithIds.put(R.id.unit_coins, 3);
        sViewsWithIds.put(R.id.recharge_money, 4);
        sViewsWithIds.put(R.id.unit_bonus, 5);
        sViewsWithIds.put(R.id.unit_bonus_add, 6);
        sViewsWithIds.put(R.id.unit_bonus_add_number, 7);
        sViewsWithIds.put(R.id.recharge_give_away, 8);
        sViewsWithIds.put(R.id.img_bg, 9);
        sViewsWithIds.put(R.id.img_bg2, 10);
        sViewsWithIds.put(R.id.rel_item, 11);
        sViewsWithIds.put(R.id.img_bg3, 12);
        sViewsWithIds.put(R.id.recharge_countdown_tips, 13);
        sViewsWithIds.put(R.id.layout_countdown, 14);
        sViewsWithIds.put(R.id.img_corner_marker, 15);
        sViewsWithIds.put(R.id.rel_corner_marker, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Rechargegridlayoutitem1ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private Rechargegridlayoutitem1ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.ixtarex.buenovela.view.recharge.RechargeCountDownView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // The root is held only here, because the parent's fields cover slots 1 to 16 alone.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call runs after the field initializer has set mDirtyFlags to all ones. It narrows
        // the flags to 0x1 and schedules executeBindings, which relies on the fields assigned
        // above.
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
        // Read under the same lock that guards every write of mDirtyFlags in this class.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout reads data, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
