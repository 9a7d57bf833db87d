/*
 * Binds the book-creation layout's six views to the base class fields. No id table is used, so
 * mapBindings fills every slot from a binding tag, and the constructor casts the slots by
 * position. No variables are bound, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCreateBookLastAgeLayoutBindingImpl extends ViewCreateBookLastAgeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Without an id table, each of the six slots must come from a tagged view in the layout.
        sViewsWithIds = null;
    }

    public ViewCreateBookLastAgeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots, one for each field in the base class.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private ViewCreateBookLastAgeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots run against field order. flowTags takes slot 5, tvGenre 3, tvGenreText 2,
        // tvNovelType 1, tvNovelTypeText 0 and tvTagsText 4.
        super(bindingComponent, roots[0], 0
                , (com.ixtarex.buenovela.view.FlowLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[0]
                , (android.widget.TextView) bindings[4]
        );
        // Every one of the six views carried a tag for mapping, so each tag is cleared before
        // setRootTag stores this binding.
        this.flowTags.setTag(null);
        this.tvGenre.setTag(null);
        this.tvGenreText.setTag(null);
        this.tvNovelType.setTag(null);
        this.tvNovelTypeText.setTag(null);
        this.tvTagsText.setTag(null);
        setRootTag(roots);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
