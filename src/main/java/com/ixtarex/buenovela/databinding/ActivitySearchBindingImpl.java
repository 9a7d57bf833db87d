/*
 * Maps the search screen's views into a 21-slot array and passes them to the abstract base class's
 * fields. There are no variables to store: setVariable accepts any id without keeping it, and
 * executeBindings only clears the dirty mask. invalidateAll, hasPendingBindings and
 * executeBindings share that mask under a lock on this object.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Null because no included layouts are bound.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses this table to put each view at its index. For example, the view put
        // with index 17 is cast to RecyclerView and passed first to the base constructor, where it
        // becomes associativeRecycler.
        sViewsWithIds = new android.util.SparseIntArray();
        // view ids mapped to their index in the bindings array
        sViewsWithIds.put(2131362831, 1);
        sViewsWithIds.put(2131363029, 2);
        sViewsWithIds.put(2131363031, 3);
        sViewsWithIds.put(2131361972, 4);
        sViewsWithIds.put(2131363735, 5);
        sViewsWithIds.put(2131363732, 6);
        sViewsWithIds.put(2131362825, 7);
        sViewsWithIds.put(2131363007, 8);
        sViewsWithIds.put(2131364753, 9);
        sViewsWithIds.put(2131364336, 10);
        sViewsWithIds.put(2131362538, 11);
        sViewsWithIds.put(2131363030, 12);
        sViewsWithIds.put(2131365118, 13);
        sViewsWithIds.put(2131362155, 14);
        sViewsWithIds.put(2131362052, 15);
        sViewsWithIds.put(2131363711, 16);
        sViewsWithIds.put(2131361945, 17);
        sViewsWithIds.put(2131363762, 18);
        sViewsWithIds.put(2131363825, 19);
        sViewsWithIds.put(2131362814, 20);
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: index 0 for the root and 1 to 20 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that slot or a ClassCastException is
        // thrown; 0 local fields means no observables are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (com.ixtarex.buenovela.view.bookstore.SearchOptMayLikeLayoutView) bindings[15]
            , (com.ixtarex.buenovela.view.search.SearchHistoryOptView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.ixtarex.buenovela.view.GnHorizontalRecyclerView2) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (com.ixtarex.buenovela.view.StatusView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.AdapterViewFlipper) bindings[13]);
        // Removes the marker tag that placed the root view at index 0.
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because this class holds no variables; any nonzero
                // value still counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this class has no variable fields to
        // set.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the mask; no view is written.
            mDirtyFlags = 0;
        }
    }
}
