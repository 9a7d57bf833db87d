/*
 * Builds the draft item binding from one root view. mapBindings sorts the views into a twenty-slot
 * array: slot 0 is the root found by its binding tag, and slots 1 to 19 are found through the id
 * table. The constructor casts these slots into the base fields in a fixed but non-sequential
 * order. There are no variables, so the rebind methods only track a dirty flag.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtarex.buenovela.view.SuperButton;

import io.privonor.protection.R;

public class ViewWritingDraftViewBindingImpl extends ViewWritingDraftViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other bound layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every non-root view is found by id; this entry sends it to slot 1, which the constructor
        // casts to chapterAuthorIcon.
        sViewsWithIds.put(2131362135, 1);
        sViewsWithIds.put(2131362139, 2);
        sViewsWithIds.put(2131365194, 3);
        sViewsWithIds.put(2131362263, 4);
        sViewsWithIds.put(2131363527, 5);
        sViewsWithIds.put(2131363103, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(2131364654, 8);
        sViewsWithIds.put(2131362283, 9);
        sViewsWithIds.put(2131363651, 10);
        sViewsWithIds.put(2131363362, 11);
        sViewsWithIds.put(2131364291, 12);
        sViewsWithIds.put(2131363649, 13);
        sViewsWithIds.put(2131363650, 14);
        sViewsWithIds.put(2131364944, 15);
        sViewsWithIds.put(2131364945, 16);
        sViewsWithIds.put(2131365004, 17);
        sViewsWithIds.put(2131365005, 18);
        sViewsWithIds.put(2131363444, 19);
    }

    private long mDirtyFlags = -1L;

    public ViewWritingDraftViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, one more than the highest slot index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ViewWritingDraftViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root and becomes rootLayout; slot 7 comes from
        // R.id.bottomLayout and becomes bottomLayout.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[7],
                (SuperButton) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (SuperButton) bindings[9],
                (LottieAnimationView) bindings[6],
                (SuperButton) bindings[11],
                (View) bindings[19],
                (TextView) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (SuperButton) bindings[10],
                (ConstraintLayout) bindings[0],
                (View) bindings[12],
                (SuperButton) bindings[8],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[3]
        );
        // Only the root carries a binding tag, since the other views are matched by id, so only
        // its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind; until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes a pass; no view is updated because no expression is
            // bound.
            mDirtyFlags = 0;
        }
    }

}
