/*
 * Binds the unlock-chapter layout's views to typed fields and keeps a dirty flag for the
 * data-binding framework. The constructor asks mapBindings to fill a 24-slot array, using the
 * static id table for slots 3 to 23, and passes the slots to the superclass in a fixed order. It
 * then clears view tags and calls invalidateAll to schedule a rebind. With no variables or
 * observed fields, executeBindings only resets the flag.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewUnlockChapterBindingImpl extends ViewUnlockChapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final android.view.View mboundView1;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed; the
        // constructor reads them as the reader root, mboundView1 and a LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.close, 3);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.title, 4);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.consLayout, 5);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tv_unlock_book_tip, 6);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.price_layout, 7);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.unitKey, 8);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tvUnitPrice, 9);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tvDiscount, 10);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.coinsKey, 11);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tvTip, 12);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.you_have_coins_layout, 13);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.you_have, 14);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tvCoins, 15);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.haveCoinsKey, 16);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tvBonus, 17);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.bonusKey, 18);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.tvUnlock, 19);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.layout_auto_order, 20);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.select_auto_order, 21);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.auto_order_tip, 22);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.unlock_time, 23);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ViewUnlockChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // 24 is the slot count, covering indices 0 to 23 used below.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 24, sIncludes, sViewsWithIds));
    }

    private ViewUnlockChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Each cast must match the superclass parameter at that position; swapping two slots would
        // hand a field the wrong view or throw ClassCastException. The 0 is the count of observed
        // local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, views[0], 0
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (reader.xo.widget.simpleReader.NRSimpleReaderView) bindings[0]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
        );
        // Tags used to locate these views are cleared once the views are mapped.
        this.dzSimpleReaderView.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.unlockChapterView.setTag(null);
        setRootTag(views);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 is the only flag used.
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
        // No variable is stored, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Cleared under the same lock as invalidateAll so hasPendingBindings sees a consistent
        // value; there is nothing else to bind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
