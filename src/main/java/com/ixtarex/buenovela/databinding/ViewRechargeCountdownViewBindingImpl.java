/*
 * Concrete binding for the countdown layout. It maps the root views into eight slots, keeps slot
 * 0, the root LinearLayout, in its own field because the parent class exposes only the TextViews,
 * and passes slots 1 to 7 to ViewRechargeCountdownViewBinding. Nothing is bound from variables.
 * The dirty flag, read and written under the instance lock, goes to 1 on invalidateAll and back to
 * 0 when executeBindings runs.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

public class ViewRechargeCountdownViewBindingImpl extends ViewRechargeCountdownViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven ids fill slots 1 to 7 in the order listed; slot 0 is the tagged root, found by
        // mapBindings without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.tv_day_tip, 2);
        sViewsWithIds.put(R.id.tv_hour, 3);
        sViewsWithIds.put(R.id.tv_hour_tip, 4);
        sViewsWithIds.put(R.id.tv_minis, 5);
        sViewsWithIds.put(R.id.tv_minis_tip, 6);
        sViewsWithIds.put(R.id.tv_mils, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRechargeCountdownViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 8 is one more than the highest slot, 7; a smaller count would leave tv_mils without
        // room.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewRechargeCountdownViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the parent's argument order, not slot order: slot 7 goes fifth and
        // slots 5 and 6 go sixth and seventh.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Throws ClassCastException if the root in slot 0 is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag that placed the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root views so DataBindingUtil can find it.
        setRootTag(roots);
        // Marks the binding pending until its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because invalidation is the only source of change.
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
            // Takes no variable and still answers true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
