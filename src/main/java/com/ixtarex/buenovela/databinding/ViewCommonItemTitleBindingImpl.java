/*
 * Concrete binding for the item title layout. mapBindings fills five slots from the root array:
 * slots 0 to 2 are views carrying binding tags, and slots 3 and 4 are looked up by id. The private
 * constructor passes the slots to the parent, clears the tags of the tagged views, and starts the
 * rebind cycle, which only toggles mDirtyFlags because nothing is bound.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewCommonItemTitleBindingImpl extends ViewCommonItemTitleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 come from this table; slots 0 to 2 are matched by their binding tags
        // in mapBindings.
        sViewsWithIds.put(2131365070, 3);
        sViewsWithIds.put(2131365050, 4);
    }

    @NonNull
    private final LinearLayout mboundView1;
    /**
     * -1 marks the binding dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ViewCommonItemTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 5 covers slots 0 to 4: three tagged views plus the two id entries.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private ViewCommonItemTitleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // ivLeft is slot 0, tvMore slot 2, tvSubTitle slot 4 and tvTitle slot 3; slot 1 is the
        // LinearLayout kept below.
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Each tagged view, slots 0 to 2, has its binding tag cleared once mapped; the id-found
        // views keep their tags.
        this.ivLeft.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(roots);
        // Called last, so the first scheduled rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, from construction or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so resetting the flags is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
