/*
 * Locates the twenty views of this layout among one or more root views and passes them to the
 * parent constructor, cast to their declared types. Seventeen come through the static id-to-slot
 * table. Slots 0, 1 and 2, which become viewLineSpace, relAll and tvNoMoreData, have no entry
 * there. No variables or observed fields exist, so the only state is the dirty flag, which a
 * binding pass clears.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewSyveTraSelectEditorRecommendBindingImpl extends ViewSyveTraSelectEditorRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are per layout. Id 2131364953 goes to slot 7 here and becomes tvDesc, while
        // the item layout's table sends the same id to slot 4 for its own tvDesc, so indices
        // cannot be copied between the two.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363640, 3);
        sViewsWithIds.put(2131363638, 4);
        sViewsWithIds.put(2131362736, 5);
        sViewsWithIds.put(2131365070, 6);
        sViewsWithIds.put(2131364953, 7);
        sViewsWithIds.put(2131365150, 8);
        sViewsWithIds.put(2131363624, 9);
        sViewsWithIds.put(2131364936, 10);
        sViewsWithIds.put(2131364932, 11);
        sViewsWithIds.put(2131362709, 12);
        sViewsWithIds.put(2131364927, 13);
        sViewsWithIds.put(2131362960, 14);
        sViewsWithIds.put(2131364449, 15);
        sViewsWithIds.put(2131365077, 16);
        sViewsWithIds.put(2131365076, 17);
        sViewsWithIds.put(2131362707, 18);
        sViewsWithIds.put(2131364913, 19);
    }

    public ViewSyveTraSelectEditorRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 20 is one more than the highest slot, 19, so every entry in the table fits the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 20, sIncludes, sViewsWithIds));
    }
    private ViewSyveTraSelectEditorRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. The first cast argument is bindings[18], which
        // becomes imgContentLine, because arguments follow the parent's field order rather than
        // slot order.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[18]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[12]
            , (com.ixtarex.buenovela.view.RoundRectImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (com.ixtarex.buenovela.view.TipFlowLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[8]
            );
        // The three views cleared here are the slots 0, 1 and 2 that the id table does not list;
        // their tags are reset before setRootTag tags the roots.
        this.relAll.setTag(null);
        this.tvNoMoreData.setTag(null);
        this.viewLineSpace.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
