/*
 * Wires the views of one layout into the typed fields of ViewUnlockChapterWhiteBinding and
 * implements the rebinding contract with no bound data. The constructor has mapBindings fill a
 * fourteen-slot array, with ids placed at the indexes listed in sViewsWithIds and the root in slot
 * 0. It then hands each slot, cast to its view class, to the superclass in a fixed order.
 * mDirtyFlags is the only mutable state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewUnlockChapterWhiteBindingImpl extends ViewUnlockChapterWhiteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids paired with their index in the mapped bindings array
    static {
        sViewsWithIds.put(2131362341, 1);
        sViewsWithIds.put(2131363040, 2);
        sViewsWithIds.put(2131365095, 3);
        sViewsWithIds.put(2131365094, 4);
        sViewsWithIds.put(2131365096, 5);
        sViewsWithIds.put(2131365097, 6);
        sViewsWithIds.put(2131362639, 7);
        sViewsWithIds.put(2131365092, 8);
        sViewsWithIds.put(2131362047, 9);
        sViewsWithIds.put(2131362141, 10);
        sViewsWithIds.put(2131363564, 11);
        sViewsWithIds.put(2131365093, 12);
        sViewsWithIds.put(2131363519, 13);
    }
    /**
     * Starts at -1 so the binding reads as pending from the moment it exists, before invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ViewUnlockChapterWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 must exceed the largest index in sViewsWithIds, which is 13; a higher index
        // would fall outside the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewUnlockChapterWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass parameter order. For example,
        // sViewsWithIds maps 2131362047 to 9, so bindings[9] becomes the BookUnlockView argument.
        // A view whose class differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixtarex.buenovela.view.order.BookUnlockView) bindings[9]
            , (com.ixtarex.buenovela.view.order.ChapterUnlockView) bindings[10]
            , (reader.xo.widget.simpleReader.NRSimpleReaderView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.ixtarex.buenovela.view.order.UnlockShortChapterView) bindings[12]
            );
        // The root sits in slot 0 and is found by its tag rather than through sViewsWithIds; its
        // tag is cleared once mapping no longer needs it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables or expressions, a rebind only resets the dirty state.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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
            // Any nonzero value, including the initial -1, counts as pending.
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
}
