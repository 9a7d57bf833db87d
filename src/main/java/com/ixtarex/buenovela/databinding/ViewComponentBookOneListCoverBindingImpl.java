/*
 * Locates the single-list book cover layout's views and hands them to the base class as typed
 * fields. A twelve-entry id table plus the tagged root give mapBindings a thirteen-slot array. The
 * root LinearLayout has no id and no public field, so it stays in a private field. A dirty flag
 * guarded by this object's lock records a pending rebind, and executeBindings has no expressions
 * to evaluate.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewComponentBookOneListCoverBindingImpl extends ViewComponentBookOneListCoverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 belong to the ids below; slot 0 is the root, found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tv_title, 1);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.countDownTime, 2);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tv_more, 3);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.ic_limite, 4);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.layout_one_des_book, 5);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.bookName, 6);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.bookDes, 7);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tv_visitors, 8);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.book_layout, 9);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.book_bg, 10);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.bookCover, 11);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.recyclerView, 12);
    }
    /**
     * Holds the root, bindings[0]; in this class it is used only to clear its binding tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewComponentBookOneListCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 13 is the twelve id slots plus the root slot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private ViewComponentBookOneListCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the binding root, and the casts follow the base constructor's order. For
        // example, slot 10 (book_bg) goes first as bookBg.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[10]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.ixtarex.buenovela.view.CountDownTimeView2) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ixtarex.buenovela.view.GnHorizontalRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Must follow the field assignments so the scheduled rebind runs on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit; hasPendingBindings stays true
                // until executeBindings zeroes it.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never request a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
