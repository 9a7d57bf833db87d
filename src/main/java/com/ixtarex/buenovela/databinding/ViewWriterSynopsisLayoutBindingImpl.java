/*
 * Fills the synopsis layout's binding and tracks whether a rebind is pending. mapBindings fills
 * seven slots: tags give llBookTitle (0), tvTipDesc (1) and a RelativeLayout (2), and ids give
 * slots 3 to 6. The private constructor passes six slots to the parent and keeps the
 * RelativeLayout privately. It clears the three tags and marks the binding dirty; executeBindings
 * only resets the flag.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

public class ViewWriterSynopsisLayoutBindingImpl extends ViewWriterSynopsisLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Id-to-slot entries for untagged views: tv_synopsis_text 3, img_book_tips 4,
        // edit_text_synopsis 5 and desc_count_text 6.
        sViewsWithIds.put(R.id.tv_synopsis_text, 3);
        sViewsWithIds.put(R.id.img_book_tips, 4);
        sViewsWithIds.put(R.id.edit_text_synopsis, 5);
        sViewsWithIds.put(R.id.desc_count_text, 6);
    }
    /**
     * Slot 2 has no public field, so this RelativeLayout is reachable only inside the binding.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    private long mDirtyFlags = -1L;

    public ViewWriterSynopsisLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Seven slots: highest index 6 plus one.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private ViewWriterSynopsisLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are passed in reverse of their index for the id-found views, since descCountText
        // (slot 6) is the parent's first view parameter.
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Only the three views found by tag have their tags cleared; the four found by id carry
        // none.
        this.llBookTitle.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTipDesc.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind; hasPendingBindings stays true until executeBindings clears mDirtyFlags.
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
        // Stores nothing and returns true for every id.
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
