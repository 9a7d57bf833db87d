/*
 * Concrete binding for the grid item layout, built from its top-level views. It places seven views
 * into slots found through layout tags, passes six to the parent and keeps one unnamed image
 * privately. As in the other bindings, one dirty-flag word records a pending rebind that writes
 * nothing to the views.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewGridItemLayoutBindingImpl extends ViewGridItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone. All seven come from binding tags, which is why every
        // mapped view has its tag cleared below.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ViewGridItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ViewGridItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the Space that ends up as spaceBottom, and it doubles as the root passed up.
        // The other slots are cover 2, checkbox 5, progress 3, recommendTag 4 and book name 6.
        super(bindingComponent, roots[0], 0
            , (com.ixtarex.buenovela.view.BookImageView) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        this.bookViewCover.setTag(null);
        this.checkbox.setTag(null);
        // Slot 1 is an ImageView with no public field, so it is held only here.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.recommendTag.setTag(null);
        this.spaceBottom.setTag(null);
        this.tvBookName.setTag(null);
        // Stores this binding on every top-level view after their tags are cleared.
        setRootTag(roots);
        // Schedules one initial rebind with the flag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag.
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
            // Returns true whatever the id, and stores no value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, because no view values are computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
