/*
 * Fills a participate item row's binding and tracks whether a rebind is pending. mapBindings puts
 * the tagged root LinearLayout in slot 0 and tvAgeTips in slot 1, and puts three views found by id
 * in slots 2 to 4. The private constructor hands four slots to the parent and keeps the root
 * privately. It clears the two tags and marks the binding dirty; executeBindings only resets that
 * flag.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

public class ViewWriterParticipateItemLayoutBindingImpl extends ViewWriterParticipateItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Id-to-slot entries for views without binding tags: img_select goes to slot 2, tv_title
        // to 3 and tv_title_money to 4.
        sViewsWithIds.put(R.id.img_select, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_title_money, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set so the binding counts as dirty before invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewWriterParticipateItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots, matching the highest index 4 in sViewsWithIds plus one.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private ViewWriterParticipateItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.ixtarex.buenovela.ui.writer.view.GradientColorTextView) bindings[4]
        );
        // The root row from slot 0 is kept privately because the parent exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only mboundView0 and tvAgeTips were found by tag, so only their tags are cleared.
        this.tvAgeTips.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind; until it runs, hasPendingBindings returns true.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
