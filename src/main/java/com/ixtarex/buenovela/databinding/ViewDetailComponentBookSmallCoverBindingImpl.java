/*
 * Concrete binding for the small-cover layout, filled from a five-slot array. Slot 0 holds the
 * root RelativeLayout, and the other four views are matched through a static id-to-index table.
 * The constructor passes the four mapped views to the base class, keeps the root privately, clears
 * only the root's tag and requests a rebind. A single dirty-flag word, used only under the
 * instance lock, tracks pending work. No variables are read, so executeBindings just clears that
 * word.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ViewDetailComponentBookSmallCoverBindingImpl extends ViewDetailComponentBookSmallCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.tv_more maps to
        // 3, so bindings[3] becomes tvMore.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_parent, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts at -1 and is reduced to 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewDetailComponentBookSmallCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A count of 5 covers slot 0 for the root plus slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewDetailComponentBookSmallCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.ixtarex.buenovela.view.GnHorizontalRecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the other four views are located by their ids.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Called after every field is assigned, so the scheduled rebind sees all views set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing.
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
}
