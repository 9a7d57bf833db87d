/*
 * Fills the participate section's binding and tracks whether a rebind is pending. mapBindings
 * fills a three-slot array: tags give llBookTitle in slot 0 and llActivities in slot 1, and the id
 * img_book_tips gives slot 2. The private constructor passes all three to the parent, clears the
 * two tags and marks the binding dirty. executeBindings later only clears that flag.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

public class ViewWriterParticipateLayoutBindingImpl extends ViewWriterParticipateLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // img_book_tips is the only view found by id; it goes to slot 2.
        sViewsWithIds.put(R.id.img_book_tips, 2);
    }

    /**
     * Starts at -1, all bits dirty, until invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewWriterParticipateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots: two from view tags plus the one id entry.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private ViewWriterParticipateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Only llActivities and llBookTitle were found by tag, so only they need their tags
        // cleared.
        this.llActivities.setTag(null);
        this.llBookTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, which resets mDirtyFlags to 0 and updates no view.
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
