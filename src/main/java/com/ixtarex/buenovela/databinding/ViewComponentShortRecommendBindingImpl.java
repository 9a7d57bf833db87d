/*
 * Builds the short-recommend binding by mapping a root ConstraintLayout and two id-bearing views
 * into slot order in a single tree walk, then passing the views to the parent's final fields.
 * Since no variables or observed fields exist, the rebind cycle is one dirty bit. invalidateAll
 * sets it and requests a pass, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ViewComponentShortRecommendBindingImpl extends ViewComponentShortRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title id comes from the R constant rather than a literal. Slot 0 belongs to the
        // root, so title takes slot 1 and detail slot 2.
        sViewsWithIds.put(R.id.title, 1);
        // detail
        sViewsWithIds.put(2131362296, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only resets the flag, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read shares the writers' lock, so a 64-bit flag changed on another thread is
            // seen complete.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is not stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewComponentShortRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus title and detail. A mapped slot of 3 or higher would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewComponentShortRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants detail before title, so slot 2 is passed ahead of slot 1. A local field
        // count of 0 leaves nothing observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.ixtarex.buenovela.ui.reader.view.ShortRecommendView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag left on the root after mapping, then setRootTag records this
        // binding on the root so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial flag to 1 and schedules the first pass, which just clears
        // it.
        invalidateAll();
    }

}
