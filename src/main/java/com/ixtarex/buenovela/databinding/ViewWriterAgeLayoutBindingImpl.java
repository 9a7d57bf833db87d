/*
 * Builds the binding for a layout that can have several root views. mapBindings walks every root
 * and fills a four-slot array, where slot 3 comes from the single id in sViewsWithIds and slots 0
 * to 2 are found by tag. The slots are cast and passed to ViewWriterAgeLayoutBinding, with
 * roots[0] as the base root. mDirtyFlags, guarded by the instance lock, holds the pending-rebind
 * state, which invalidateAll sets and executeBindings clears.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewWriterAgeLayoutBindingImpl extends ViewWriterAgeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view id paired with its index in the mapped bindings array
    static {
        // Only imgBookAge is found by id; the other three slots come from view tags.
        sViewsWithIds.put(2131362653, 3);
    }
    private long mDirtyFlags = -1L;

    public ViewWriterAgeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 slots cover indexes 0 to 3, matching the highest index mapped here.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewWriterAgeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base root while all roots were searched; bindings[0] is llBookAge,
        // the first root or one of its views.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // These three views were located by tag, so their tags are cleared after mapping;
        // imgBookAge, found by id, keeps its own.
        this.llBookAge.setTag(null);
        this.recycleViewAge.setTag(null);
        this.tvAgeTips.setTag(null);
        // Tags each root with this binding so it can be recovered from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No expressions are evaluated here, so a rebind only clears the flags.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
