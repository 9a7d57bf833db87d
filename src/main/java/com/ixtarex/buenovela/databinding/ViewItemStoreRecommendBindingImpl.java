/*
 * Builds the store recommendation binding from an array of root views. Each of the eleven non-root
 * slots is found through the id map, and slot 0 is rootLayout. Slots reach the parent constructor
 * in alphabetical field order. For example, slot 5 becomes bookCover and slot 2 becomes tvTitle.
 * No variables or observable fields exist, so the dirty flag only records a pending rebind.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtarex.buenovela.view.BookImageView;
import com.lihang.ShadowLayout;

public class ViewItemStoreRecommendBindingImpl extends ViewItemStoreRecommendBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ViewItemStoreRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Twelve slots: rootLayout in slot 0 plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewItemStoreRecommendBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root, while rootLayout is whichever view mapBindings put
        // in slot 0.
        super(bindingComponent, root[0], 0, (BookImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[10], (LinearLayout) bindings[9], (RelativeLayout) bindings[0], (TextView) bindings[11], (ShadowLayout) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the tag rootLayout carried into mapBindings; setRootTag then stores this binding
        // on every root in the array.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 so a rebind is reported as pending until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change triggers a rebind.
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor; slot 1 becomes titleParent,
        // slot 4 shadowBook and slot 11 score.
        sViewsWithIds.put(2131364482, 1);
        sViewsWithIds.put(2131365070, 2);
        sViewsWithIds.put(2131364997, 3);
        sViewsWithIds.put(2131363817, 4);
        sViewsWithIds.put(2131362054, 5);
        sViewsWithIds.put(2131362058, 6);
        sViewsWithIds.put(2131362055, 7);
        sViewsWithIds.put(2131364937, 8);
        sViewsWithIds.put(2131363552, 9);
        sViewsWithIds.put(2131362061, 10);
        sViewsWithIds.put(2131363720, 11);
    }
}
