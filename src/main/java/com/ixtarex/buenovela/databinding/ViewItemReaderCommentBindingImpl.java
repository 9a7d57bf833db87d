/*
 * A variable-free binding for the reader comment item. It locates the root and fourteen views,
 * clears the root's tag and schedules one pass that only resets mDirtyFlags. Text, images and
 * counts are all written by callers through the public fields.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemReaderCommentBindingImpl extends ViewItemReaderCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps fourteen view ids to slots 1 to 14. Only slot 0, the root, comes from a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362903, 1);
        sViewsWithIds.put(2131362195, 2);
        sViewsWithIds.put(2131362185, 3);
        sViewsWithIds.put(2131362727, 4);
        sViewsWithIds.put(2131362211, 5);
        sViewsWithIds.put(2131362212, 6);
        sViewsWithIds.put(2131362621, 7);
        sViewsWithIds.put(2131362193, 8);
        sViewsWithIds.put(2131362194, 9);
        sViewsWithIds.put(2131362214, 10);
        sViewsWithIds.put(2131362201, 11);
        sViewsWithIds.put(2131362203, 12);
        sViewsWithIds.put(2131362198, 13);
        sViewsWithIds.put(2131362199, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewItemReaderCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Fifteen slots, 0 to 14, hold the root plus the fourteen public views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private ViewItemReaderCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order follows the parent constructor, for example 8 and 9 are the two contents, 2
        // and 3 the two covers, 10 the time and 1 the header frame. Reordering these casts would
        // put same-typed views in the wrong fields without any error.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ixtarex.buenovela.view.AdapterImageView) bindings[2]
            , (com.ixtarex.buenovela.view.AdapterImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is the only view found through a tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Runs after the field initializer, so mDirtyFlags becomes 0x1 instead of all ones.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing: it returns true for any id and ignores the value.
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
            // The pass writes no views. Clearing the flag is what makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
