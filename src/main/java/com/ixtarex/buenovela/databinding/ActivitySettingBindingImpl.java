/*
 * Maps the settings screen's views into a 15-slot array and passes them to the base class's
 * fields. It also accepts the state view model through setVariable or the typed setter. A long
 * mask guarded by this object's lock tracks pending work: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.privonor.protection.R;

import app.viewmodel.StateViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.close, 2);
        sViewsWithIds.put(com.lihang.R.id.title, 3);
        sViewsWithIds.put(2131362863, 4);
        sViewsWithIds.put(2131362267, 5);
        sViewsWithIds.put(2131361943, 6);
        sViewsWithIds.put(2131363447, 7);
        sViewsWithIds.put(2131362159, 8);
        sViewsWithIds.put(2131362111, 9);
        sViewsWithIds.put(2131362158, 10);
        sViewsWithIds.put(2131363549, 11);
        sViewsWithIds.put(2131361863, 12);
        sViewsWithIds.put(2131364410, 13);
        sViewsWithIds.put(2131364985, 14);
    }
    /**
     * Starts with all bits set until invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: index 0 for the root and 1 to 14 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[12] is cast to RelativeLayout and becomes
        // accountCancellationLayout, the base class's first view field; a type mismatch at any
        // slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.ixtarex.buenovela.view.TextViewShape) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]);
        // Removes the marker tag that mapBindings used to place the root at index 0.
        rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Comes last so a scheduled rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame.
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
        // Only id 45 is accepted; other ids return false without storing anything.
        if (45 == variableId) {
            setSettingViewModel((StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingViewModel(@Nullable StateViewModel Setting) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mSettingViewModel = Setting;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the mask so hasPendingBindings reports false; no view is written.
            mDirtyFlags = 0;
        }
    }
}
