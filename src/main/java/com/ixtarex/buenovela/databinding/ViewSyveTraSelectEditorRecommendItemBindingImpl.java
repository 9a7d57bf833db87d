/*
 * Locates the item layout's eleven views among one or more root views and passes them to the
 * parent constructor, cast to their declared types. Nine come through the static id table. Slots 0
 * and 1, which become relContentAll and tvNoMoreData, have no entry. No variables or observed
 * fields exist, so a binding pass only clears the dirty flag.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSyveTraSelectEditorRecommendItemBindingImpl extends ViewSyveTraSelectEditorRecommendItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs a view id with a slot. For example, id 2131364932 goes to slot 2, which
        // the constructor passes as tvBookName.
        sViewsWithIds.put(2131364932, 2);
        sViewsWithIds.put(2131362709, 3);
        sViewsWithIds.put(2131364953, 4);
        sViewsWithIds.put(2131362960, 5);
        sViewsWithIds.put(2131364449, 6);
        sViewsWithIds.put(2131365077, 7);
        sViewsWithIds.put(2131365076, 8);
        sViewsWithIds.put(2131362707, 9);
        sViewsWithIds.put(2131364913, 10);
    }

    public ViewSyveTraSelectEditorRecommendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 11 is one more than the highest slot, 10, so each listed slot fits the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewSyveTraSelectEditorRecommendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[9]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixtarex.buenovela.view.TipFlowLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the two views missing from the id table, the only ones touched here,
        // before setRootTag tags the roots.
        this.relContentAll.setTag(null);
        this.tvNoMoreData.setTag(null);
        setRootTag(roots);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag and sets no view values, so afterward hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
