/*
 * Builds the LayoutShortMayLikeTopBinding for a single root view and binds no data. The
 * constructor maps the view tree into a 7-slot array through sViewsWithIds, passes the slots to
 * the base in its argument order, tags the root and marks the binding dirty. mDirtyFlags, guarded
 * by the object's lock, only records whether a rebind is pending between invalidateAll and
 * executeBindings.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public class LayoutShortMayLikeTopBindingImpl extends LayoutShortMayLikeTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364870, 1);
        sViewsWithIds.put(2131364376, 2);
        sViewsWithIds.put(2131362962, 3);
        sViewsWithIds.put(2131365142, 4);
        sViewsWithIds.put(2131363032, 5);
        sViewsWithIds.put(2131364735, 6);
    }

    public LayoutShortMayLikeTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the single-root form of mapBindings; the count 7 is one more than the highest slot
        // index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutShortMayLikeTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the base constructor, for example slot 3 becomes linJson, slot 0
        // llMayLikeTop and slot 4 viewLoading.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (TabLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (LottieAnimationView) bindings[4]
        );
        // Clears the root LinearLayout's tag before setRootTag stores this binding on it.
        this.llMayLikeTop.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned; it swaps the all-ones starting flags for 1 and
        // schedules the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without keeping the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
