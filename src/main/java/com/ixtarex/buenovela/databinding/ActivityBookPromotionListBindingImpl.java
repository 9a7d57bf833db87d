/*
 * Concrete binding for the book-promotion list layout. mapBindings fills a twelve-slot array from
 * the inflated tree, with the root at 0 and eleven id-mapped views after it, and the constructor
 * passes each slot, cast, to the parent. A long flag set marks pending work: invalidateAll sets it
 * and calls requestRebind, executeBindings resets it to zero, and hasPendingBindings reads it
 * under the same lock. The model set through setVariable or the setter is kept, but
 * executeBindings never reads it.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

import app.viewmodel.BookPromotionViewModel;

public class ActivityBookPromotionListBindingImpl extends ActivityBookPromotionListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers 1 to 11 that mapBindings assigns to matching ids. For example, recycler_view
     * lands in slot 9, which the constructor casts to PullLoadMoreRecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit is set at the start, so the binding reports pending work from construction onward.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.top_view, 1);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.title_layout, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(com.lihang.R.id.title, 4);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.statisticstitle, 5);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.layout_id4, 6);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tv_topleft, 7);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tv_top_right, 8);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.recycler_view, 9);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.layout_empty, 10);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.status_view, 11);
    }

    public ActivityBookPromotionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 for the root plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBookPromotionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The casts that follow map slots onto parameters, for example
        // slot 3 to back and slot 11 to statusView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixtarex.buenovela.ui.writer.view.StatisticsTitle) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Drops the root's plain tag, then setRootTag registers this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write here and the reads in hasPendingBindings and executeBindings all lock on this
        // object, so flag reads and writes from different threads do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Accepts only variable id 4; other ids return false with no side effect.
        if (4 == variableId) {
            setBookPromotionListViewModel((BookPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookPromotionListViewModel(@Nullable BookPromotionViewModel bookPromotionListViewModel) {
        // Assignment only; nothing is marked dirty.
        this.mBookPromotionListViewModel = bookPromotionListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state; no view is changed, so the pass has no visible effect.
            mDirtyFlags = 0;
        }
    }
}
