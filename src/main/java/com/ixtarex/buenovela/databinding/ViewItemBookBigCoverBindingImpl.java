/*
 * Concrete binding for view_item_book_big_cover. A static table maps five view ids to slots 1 to
 * 5, mapBindings fills a six-slot array from the inflated tree, and the constructor passes those
 * slots on to the parent's public fields. Slot 0, the root, is held in a private field. With no
 * variables and no watched fields, the only state is a dirty flag guarded by the object's lock,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.BookImageView;

public class ViewItemBookBigCoverBindingImpl extends ViewItemBookBigCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views here are found by id rather than by binding tag. For example, the view with id
        // store_tv_name lands in slot 3 and from there reaches storeTvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_blur_bg, 1);
        sViewsWithIds.put(R.id.store_big_cover, 2);
        sViewsWithIds.put(R.id.store_tv_name, 3);
        sViewsWithIds.put(R.id.store_tv_author, 4);
        sViewsWithIds.put(R.id.store_tv_des, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // starts dirty so the first pass binds everything
    private long mDirtyFlags = -1L;

    public ViewItemBookBigCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots: the root at 0 plus the five ids in the table.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Runs after the lock is released; the scheduled pass clears the flag.
        requestRebind();
    }
    private ViewItemBookBigCoverBindingImpl(DataBindingComponent bindingComponent, View[] roots,
        Object[] bindings) {
        // Parameters follow the parent's field order, not slot order: storeBigCover takes slot 2,
        // storeBlurBg 1, storeTvAuthor 4, storeTvDes 5 and storeTvName 3.
        super(bindingComponent, roots[0], 0
            , (com.ixtarex.buenovela.view.BookImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root was found by binding tag, so only its tag is cleared; the id-mapped views
        // are left as they are.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Flags the binding dirty and schedules the first pass once every field is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
