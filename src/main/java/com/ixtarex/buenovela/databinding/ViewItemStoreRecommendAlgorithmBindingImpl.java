/*
 * Binds a layout whose inflation yields an array of root views, so both constructors take View[]
 * and the parent class receives root[0]. Only slot 10 is found through the id map. The other slots
 * are views that mapBindings places from their tags, and the constructor clears each of those tags
 * afterwards. Slots 2 and 3 have no public field and are kept as private views. There are no
 * variables, so the dirty flag only records that a rebind is pending.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;
import com.lihang.ShadowLayout;

public class ViewItemStoreRecommendAlgorithmBindingImpl extends ViewItemStoreRecommendAlgorithmBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Slot 2 of the mapped array, held so its tag can be cleared; no public field exposes it.
     */
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;

    public ViewItemStoreRecommendAlgorithmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Eleven slots, numbered 0 to 10, taken across all the root views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewItemStoreRecommendAlgorithmBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot order differs from parameter order: tvTitle is slot 0, shadowBook slot 1, score
        // slot 4, and bookCover slot 10.
        super(bindingComponent, root[0], 0, (BookImageView) bindings[10], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[4], (ShadowLayout) bindings[1], (TipFlowLayout) bindings[7], (TextView) bindings[0]);
        this.mDirtyFlags = -1L;
        // Views placed by tag have their tag cleared once mapping is done; bookCover, placed by
        // id, is not cleared.
        this.bookIntroduction.setTag((Object) null);
        this.bookName.setTag((Object) null);
        this.bookViews.setTag((Object) null);
        this.bookVisitors.setTag((Object) null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.score.setTag((Object) null);
        this.shadowBook.setTag((Object) null);
        this.tvBookStyle.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        // Records this binding on every view in the root array, not only on root[0].
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 so hasPendingBindings returns true until executeBindings resets it.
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
        // Any variable id is accepted and ignored.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // The only id-mapped view: slot 10, cast to BookImageView for bookCover.
        sViewsWithIds.put(2131362012, 10);
    }
}
