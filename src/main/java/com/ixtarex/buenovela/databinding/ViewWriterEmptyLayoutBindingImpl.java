/*
 * Binds the four views of an empty-state layout (a StoreBannerView, an image and two text views)
 * and tracks whether a rebind is pending. The public constructor gathers the views into a
 * four-slot array. The private one passes each slot to the parent's fields, clears their tags and
 * marks the binding dirty. executeBindings later only resets that dirty state.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewWriterEmptyLayoutBindingImpl extends ViewWriterEmptyLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so every bit counts as dirty until invalidateAll in the constructor narrows it
     * to the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public ViewWriterEmptyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 4 is the array size, so view tags numbered 0 to 3 fill it; sViewsWithIds is null, so
        // no view is found by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ViewWriterEmptyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot order differs from the field order: slot 0 is the banner, slot 1 the image,
        // slot 2 the content text and slot 3 the button text.
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[1]
                , (com.ixtarex.buenovela.ui.writer.view.StoreBannerView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags that located these views, so a later walk of the tree does not map them
        // again.
        this.imgEmpty.setTag(null);
        this.mStoreBannerView.setTag(null);
        this.tvEmptyBtn.setTag(null);
        this.tvEmptyContent.setTag(null);
        // Tags the root with this binding so a later lookup on that view returns this instance
        // instead of creating a new one.
        setRootTag(roots);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered 0 observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
