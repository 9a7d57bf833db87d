/*
 * Concrete binding for view_reader_recommend. A static table maps eleven ids to slots 1 to 11, the
 * root takes slot 0, and mapBindings fills a twelve-slot array that the constructor spreads over
 * the parent's fields. Because the root is passed on as contentLayout, no separate private root
 * field is kept. With no variables or watched fields, the only state is a dirty flag guarded by
 * the object's lock, set by invalidateAll and cleared by executeBindings.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

public class ViewReaderRecommendBindingImpl extends ViewReaderRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends the view with that id to a fixed slot. For example, bookName lands in
        // slot 8, and the constructor passes slot 8 to the bookName field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layour_end, 1);
        sViewsWithIds.put(R.id.divider_line1, 2);
        sViewsWithIds.put(R.id.end_tip, 3);
        sViewsWithIds.put(R.id.divider_line2, 4);
        sViewsWithIds.put(R.id.book_info_layout, 5);
        sViewsWithIds.put(R.id.layout_bg, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.bookName, 8);
        sViewsWithIds.put(R.id.tipFlowLayout, 9);
        sViewsWithIds.put(R.id.viewCount, 10);
        sViewsWithIds.put(R.id.add_book, 11);
    }
    // starts dirty so the first pass binds everything
    private long mDirtyFlags = -1L;

    public ViewReaderRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Twelve slots: the root at 0 plus the eleven id-mapped views.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means a pass is still due; after construction it stays set until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released; the pass it schedules resets the flag to zero.
        requestRebind();
    }
    private ViewReaderRecommendBindingImpl(DataBindingComponent bindingComponent, View[] roots,
        Object[] bindings) {
        // Slots are taken in the parent's parameter order. addBook comes from slot 11,
        // bookInfoLayout from 5, and contentLayout from slot 0, the root; the leading 0 means no
        // observable fields are watched.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (com.ixtarex.buenovela.view.TipFlowLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root is the only view found by binding tag, so only its tag is cleared.
        this.contentLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(roots);
        // Comes after every field is assigned, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; the argument is ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }
}
