/*
 * Fills the abstract item binding with the views it finds and tracks whether a rebind is pending.
 * The static sViewsWithIds table maps view ids to slots in a 14-entry bindings array, and the
 * constructor passes those slots to the superclass in parameter order. It then clears the lookup
 * tags on two views and schedules a first rebind. One dirty-flag word, guarded by synchronizing on
 * this, is set by invalidateAll and cleared by executeBindings, which binds no expressions.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ViewAlgorithmItemRecommendBindingImpl extends ViewAlgorithmItemRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 13 are found by id. Slots 0 and 1 have no entry here, so mapBindings finds
        // those views through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.book_cover, 2);
        sViewsWithIds.put(R.id.book_name, 3);
        sViewsWithIds.put(R.id.book_introduction, 4);
        sViewsWithIds.put(R.id.book_label, 5);
        sViewsWithIds.put(R.id.tv_rank_tip, 6);
        sViewsWithIds.put(R.id.ll_rank_tip, 7);
        sViewsWithIds.put(R.id.tv_tag_num, 8);
        sViewsWithIds.put(R.id.tv_tag_category, 9);
        sViewsWithIds.put(R.id.book_views, 10);
        sViewsWithIds.put(R.id.views_num, 11);
        sViewsWithIds.put(R.id.views_unit, 12);
        sViewsWithIds.put(R.id.book_score, 13);
    }

    public ViewAlgorithmItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Allocates 14 slots, covering every index from 0 through 13 that the table and the casts
        // below use.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 14, sIncludes, sViewsWithIds));
    }
    private ViewAlgorithmItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot order must match the superclass parameters. For example, R.id.book_name maps to 3,
        // and bindings[3] is the fourth view argument, bookName.
        super(bindingComponent, views[0], 0
            , (com.ixtarex.buenovela.view.BookImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.ixtarex.buenovela.view.TipFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // These are the two tag-located views; clearing their lookup tags leaves them with no
        // leftover binding tag.
        this.relItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(views);
        // Sets the dirty flag so the next frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with 1; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers take, so it sees the latest store.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing; executeBindings reads no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step. After construction the flag is 1 and
            // hasPendingBindings returns true; after this call it is 0 and the same check returns
            // false.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the superclass constructor returns, and the constructor body
     * then replaces the value with 1 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
