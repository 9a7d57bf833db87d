/*
 * Concrete horizontal-des binding built from a single root view, with a thirteen-slot mapping and
 * a one-bit dirty flag. The constructor maps the tree, hands the twelve id-found views and the
 * root to the parent's fields and clears the root's tag. It ends by invalidating, which schedules
 * a rebind that only clears the flag, because no variables or observed fields exist.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewComponentBookHorizontalDesBindingImpl extends ViewComponentBookHorizontalDesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve ids cover slots 1 to 12, so every named view except the root is located by id.
        // Slot 0 is filled from the root itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365070, 1);
        sViewsWithIds.put(2131364997, 2);
        sViewsWithIds.put(2131363499, 3);
        sViewsWithIds.put(2131362900, 4);
        sViewsWithIds.put(2131362032, 5);
        sViewsWithIds.put(2131362016, 6);
        sViewsWithIds.put(2131364449, 7);
        sViewsWithIds.put(2131364979, 8);
        sViewsWithIds.put(2131364980, 9);
        sViewsWithIds.put(2131362050, 10);
        sViewsWithIds.put(2131363562, 11);
        sViewsWithIds.put(2131362718, 12);
    }

    public ViewComponentBookHorizontalDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indexed 0 to 12. Unlike the list-of-roots form, this layout has exactly
        // one root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewComponentBookHorizontalDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is alphabetical by field, while the slots are not. For example,
        // tvTitle takes slot 1 and bookDes takes slot 6. Each cast must name the slot matching the
        // id entry above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixtarex.buenovela.view.discretescrollview.DiscreteScrollView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root was found by tag, so it alone has its tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single used bit in place of the all-ones starting value. requestRebind
                // then queues executeBindings, which sets the flag back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true between construction or invalidation and the next executeBindings call.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag. No view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
