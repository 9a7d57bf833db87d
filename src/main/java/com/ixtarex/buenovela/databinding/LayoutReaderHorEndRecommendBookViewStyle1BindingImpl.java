/*
 * Resolves the views of the three-entry book layout from an array of top-level views rather than a
 * single root. It runs a lifecycle with no variables, where a rebind only clears a dirty flag.
 * mapBindings walks every root in the array to fill 27 slots, and the private constructor passes
 * roots[0] and the resolved views to the base class. It then clears the tags on the two root-level
 * views, attaches this binding to all roots and schedules the first rebind.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutReaderHorEndRecommendBookViewStyle1BindingImpl extends LayoutReaderHorEndRecommendBookViewStyle1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 26 come from this table. Slots 0 and 1 are absent because mapBindings fills
        // them from the roots themselves, which gives 27 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365070, 2);
        sViewsWithIds.put(2131362956, 3);
        sViewsWithIds.put(2131362716, 4);
        sViewsWithIds.put(2131362728, 5);
        sViewsWithIds.put(2131362717, 6);
        sViewsWithIds.put(2131364952, 7);
        sViewsWithIds.put(2131362222, 8);
        sViewsWithIds.put(2131362635, 9);
        sViewsWithIds.put(2131364933, 10);
        sViewsWithIds.put(2131364928, 11);
        sViewsWithIds.put(2131364450, 12);
        sViewsWithIds.put(2131364907, 13);
        sViewsWithIds.put(2131362223, 14);
        sViewsWithIds.put(2131362637, 15);
        sViewsWithIds.put(2131364934, 16);
        sViewsWithIds.put(2131364929, 17);
        sViewsWithIds.put(2131364451, 18);
        sViewsWithIds.put(2131364908, 19);
        sViewsWithIds.put(2131362224, 20);
        sViewsWithIds.put(2131362638, 21);
        sViewsWithIds.put(2131364935, 22);
        sViewsWithIds.put(2131364930, 23);
        sViewsWithIds.put(2131364452, 24);
        sViewsWithIds.put(2131364909, 25);
        sViewsWithIds.put(2131365052, 26);
    }
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    public LayoutReaderHorEndRecommendBookViewStyle1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Both mapBindings and, later, setRootTag receive the whole roots array, so every
        // top-level view is scanned and tagged.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 27, sIncludes, sViewsWithIds));
    }
    private LayoutReaderHorEndRecommendBookViewStyle1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the base class's root. The view arguments follow the base
        // constructor's order, so bindings[8] becomes consBook1, bindings[0] becomes relAll and
        // bindings[2] becomes tvTitle.
        super(bindingComponent, roots[0], 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[9]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[15]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixtarex.buenovela.view.TipFlowLayout) bindings[12]
            , (com.ixtarex.buenovela.view.TipFlowLayout) bindings[18]
            , (com.ixtarex.buenovela.view.TipFlowLayout) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 1 is kept only in this private field and is not exposed through the base class.
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // relAll is slot 0. Both root-level views lose the tags used during mapping before
        // setRootTag attaches this binding to every root.
        this.relAll.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; the lock orders this write with hasPendingBindings and
                // executeBindings.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no change report triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
