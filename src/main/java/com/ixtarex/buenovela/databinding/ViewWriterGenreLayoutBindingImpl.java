/*
 * Fills the genre layout's binding from a view tree and tracks whether a rebind is pending.
 * mapBindings walks the roots into a five-slot array: slots 0 to 2 come from view tags, and slots
 * 3 and 4 come from the ids in sViewsWithIds. The private constructor passes four slots to the
 * parent's public fields and keeps slot 2 as a private TextView. It then clears the tags and marks
 * the binding dirty.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

public class ViewWriterGenreLayoutBindingImpl extends ViewWriterGenreLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps an id to its array slot for views found by id rather than by tag; for example
        // img_book_tips lands in slot 3 and becomes imgBookTips.
        sViewsWithIds.put(R.id.img_book_tips, 3);
        sViewsWithIds.put(R.id.tv_right_desc, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts at -1 (all bits dirty) until invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewWriterGenreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private ViewWriterGenreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Only the views found by tag have their tags cleared; imgBookTips and tvRightDesc were
        // found by id and carry no binding tag.
        this.llBookTitle.setTag(null);
        this.llRightLayout.setTag(null);
        // Slot 2 has no public field, so this TextView is reachable only inside the binding.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, which here only resets mDirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
