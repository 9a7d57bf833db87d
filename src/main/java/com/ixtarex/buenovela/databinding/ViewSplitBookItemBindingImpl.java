/*
 * Fills the twelve view slots of the split book item binding from a single root view and passes
 * them to the parent constructor, cast to their declared types. Eleven slots are found through the
 * view-id table built once in the static block. Slot 0, the ConstraintLayout itemRoot, has no
 * entry there. No variables are bound, so each binding pass only clears the dirty flag.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSplitBookItemBindingImpl extends ViewSplitBookItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. For example, id 2131362772 goes to
        // slot 1, which the constructor passes as itemTime, so a slot changed here needs the
        // matching cast below changed too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362772, 1);
        sViewsWithIds.put(2131362769, 2);
        sViewsWithIds.put(2131362761, 3);
        sViewsWithIds.put(2131362765, 4);
        sViewsWithIds.put(2131362766, 5);
        sViewsWithIds.put(2131362774, 6);
        sViewsWithIds.put(2131362775, 7);
        sViewsWithIds.put(2131362773, 8);
        sViewsWithIds.put(2131362776, 9);
        sViewsWithIds.put(2131362688, 10);
        sViewsWithIds.put(2131362763, 11);
    }

    public ViewSplitBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slot 0 plus the eleven slots, 1 to 11, listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewSplitBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // itemRoot is the one slot without an id-table entry; its plain tag is cleared before
        // setRootTag ties the root view to this binding.
        this.itemRoot.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag counts as pending, whether it is the all-ones start value or the 1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
