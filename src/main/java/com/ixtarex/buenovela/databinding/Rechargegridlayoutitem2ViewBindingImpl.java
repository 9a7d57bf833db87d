/*
 * Binds the recharge grid item layout's views to typed fields, with no variables or expressions. A
 * static table maps nineteen view ids to array slots, and mapBindings fills a twenty-slot array by
 * walking the root views. The private constructor then casts each slot into the superclass
 * constructor. Dirty-flag state is guarded by this object's monitor: invalidateAll marks work and
 * schedules a rebind, and executeBindings only clears the flag because there are no values to
 * write.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Rechargegridlayoutitem2ViewBindingImpl extends Rechargegridlayoutitem2ViewBinding {

    /**
     * Null because the layout has no included binding layouts, so mapBindings has no child
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the
        // root, which mapBindings finds by its binding tag rather than by id, so the id slots
        // start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.layout_countdown, 1);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tv_limit, 2);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.recharge_countdown_tips, 3);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.rel_item, 4);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.layout_recharge_coins, 5);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.recharge_coins, 6);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.unit_coins, 7);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.layout_unit_bonus, 8);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.layout_free_bonus, 9);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.unit_bonus_add, 10);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.unit_bonus_add_number, 11);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.unit_bonus, 12);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.recharge_give_away, 13);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.recharge_money, 14);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.img_bg2, 15);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.img_bg3, 16);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.img_bg, 17);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.rel_corner_marker, 18);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.img_corner_marker, 19);
    }

    public Rechargegridlayoutitem2ViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The size 20 is the highest slot in the table (19) plus one; a smaller size would index
        // past the end of the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 20, sIncludes, sViewsWithIds));
    }
    private Rechargegridlayoutitem2ViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Argument order follows the superclass constructor's parameters, not slot order. For
        // example, R.id.img_bg sits in slot 17 and goes first as an ImageView, while root slot 0
        // becomes relAll. A cast that does not match the inflated view's type fails with
        // ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.ixtarex.buenovela.view.RechargeCountDownView2) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to find the root. It has to come after super,
        // because relAll is only assigned there.
        this.relAll.setTag(null);
        setRootTag(roots);
        // Runs last, once every field is set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit replaces the all-ones starting value; any non-zero value
                // makes hasPendingBindings report true until executeBindings runs.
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
            // Only resets the flag, since there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, discards the value and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable change ever triggers
        // a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
