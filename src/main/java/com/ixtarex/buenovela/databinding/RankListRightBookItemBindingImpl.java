/*
 * Concrete binding for one book row of a rank list: it locates the row's twelve views, root
 * included, in an inflated tree and hands them to the RankListRightBookItemBinding constructor.
 * mapBindings fills a twelve-slot array using the id-to-slot table built in the static block. The
 * private constructor casts each slot to its view type, and invalidateAll then marks the binding
 * dirty and asks for a rebind. The layout binds no variables, so the dirty-flag word is the only
 * state, and executeBindings only resets it.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class RankListRightBookItemBindingImpl extends RankListRightBookItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, clRoot, found by its tag; the views with ids take slots 1 on.
        sViewsWithIds = new SparseIntArray();
        // Eleven ids take slots 1 to 11, and with the root in slot 0 that gives the 12 passed to
        // mapBindings below. A new id needs its own slot, a larger count and a matching cast in
        // the constructor.
        sViewsWithIds.put(R.id.book_cover, 1);
        sViewsWithIds.put(R.id.book_score, 2);
        sViewsWithIds.put(R.id.iv_promotion_icon, 3);
        sViewsWithIds.put(R.id.iv_view_icon, 4);
        sViewsWithIds.put(R.id.ll_promotion_layout, 5);
        sViewsWithIds.put(R.id.tip_flow_layout, 6);
        sViewsWithIds.put(R.id.tv_book_name, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_promotion_info, 9);
        sViewsWithIds.put(R.id.tv_rank_id, 10);
        sViewsWithIds.put(R.id.tv_view_count, 11);
    }

    public RankListRightBookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RankListRightBookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the ConstraintLayout root, goes in as the third view argument, so this class
        // reaches the root through the inherited clRoot field and keeps no separate root field.
        super(bindingComponent, root, 0
            , (com.ixtarex.buenovela.view.BookImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixtarex.buenovela.view.TipFlowLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // clRoot holds the same slot-0 view as root, so this clears the root's plain tag before
        // setRootTag links the binding to it.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag 0x1, so
                // hasPendingBindings returns true until executeBindings runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads data, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
