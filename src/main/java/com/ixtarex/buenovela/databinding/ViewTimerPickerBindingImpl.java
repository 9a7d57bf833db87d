/*
 * Concrete binding for the timer picker layout. It walks the inflated tree once, collecting the
 * root and nine id-keyed children into a slot array, casts them into the base constructor, and
 * then takes part in the dirty-flag cycle that ViewDataBinding drives. The layout has no variables
 * or observed fields, so a rebind does nothing except clear the flag.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ViewTimerPickerBindingImpl extends ViewTimerPickerBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing nested
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root layout, so the
     * ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.day goes to slot 6, and the private constructor casts bindings[6] to
        // WheelView and passes it as the day argument.
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.timer_done, 2);
        sViewsWithIds.put(R.id.timepicker, 3);
        sViewsWithIds.put(R.id.year, 4);
        sViewsWithIds.put(R.id.month, 5);
        sViewsWithIds.put(R.id.day, 6);
        sViewsWithIds.put(R.id.hour, 7);
        sViewsWithIds.put(R.id.min, 8);
        sViewsWithIds.put(R.id.second, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Ten slots: the root at index 0 plus the nine ids registered in the static block, numbered 1
     * to 9.
     */
    public ViewTimerPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewTimerPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtarex.buenovela.view.wheelview.WheelView) bindings[6]
            , (com.ixtarex.buenovela.view.wheelview.WheelView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.ixtarex.buenovela.view.wheelview.WheelView) bindings[8]
            , (com.ixtarex.buenovela.view.wheelview.WheelView) bindings[5]
            , (com.ixtarex.buenovela.view.wheelview.WheelView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ixtarex.buenovela.view.wheelview.WheelView) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout. It is kept privately because the base class has no
        // field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then stores this binding on the root so
        // it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the reads in hasPendingBindings and the reset in
        // executeBindings, which may run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings now that the dirty bit is set.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because only executeBindings sets
     * the flag to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored, yet the method returns true for
     * every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * The local field count is 0, so there is nothing observed and no field change ever asks for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate; clearing the flag only marks the binding as up to
     * date.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
