/*
 * Holds the views of a layout made of a root RelativeLayout, a LinearLayout, loose ImageViews and
 * TextViews, and three repeated groups of a ConstraintLayout, a BookImageView and two TextViews;
 * it binds no data. The constructor maps the root views into a 21-slot array through sViewsWithIds
 * and hands the slots to the base class in that class's argument order. It then tags the roots and
 * calls invalidateAll. invalidateAll and executeBindings share mDirtyFlags under the object's
 * lock: the first sets it and schedules a rebind, the second clears it, and hasPendingBindings
 * reads it.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public class LayoutReaderVerticalEndRecommendBookViewStyle1BindingImpl extends LayoutReaderVerticalEndRecommendBookViewStyle1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131365070, 1);
        sViewsWithIds.put(2131362956, 2);
        sViewsWithIds.put(2131362716, 3);
        sViewsWithIds.put(2131362728, 4);
        sViewsWithIds.put(2131362717, 5);
        sViewsWithIds.put(2131364952, 6);
        sViewsWithIds.put(2131362226, 7);
        sViewsWithIds.put(2131362635, 8);
        sViewsWithIds.put(2131364933, 9);
        sViewsWithIds.put(2131364910, 10);
        sViewsWithIds.put(2131362056, 11);
        sViewsWithIds.put(2131362227, 12);
        sViewsWithIds.put(2131362637, 13);
        sViewsWithIds.put(2131364934, 14);
        sViewsWithIds.put(2131364911, 15);
        sViewsWithIds.put(2131362057, 16);
        sViewsWithIds.put(2131362228, 17);
        sViewsWithIds.put(2131362638, 18);
        sViewsWithIds.put(2131364935, 19);
        sViewsWithIds.put(2131364912, 20);
    }

    public LayoutReaderVerticalEndRecommendBookViewStyle1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The count 21 must be one more than the highest slot index in sViewsWithIds (20), because
        // slot 0 is the root; a smaller count leaves no slot for the last mapped view.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 21, sIncludes, sViewsWithIds));
    }

    private LayoutReaderVerticalEndRecommendBookViewStyle1BindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots reach the base constructor in its own argument order, not slot order: the view in
        // slot 11 becomes the first ImageView argument and slot 0 becomes the RelativeLayout. Each
        // cast must match the real view type or construction throws ClassCastException.
        super(bindingComponent, views[0], 0
                , (ImageView) bindings[11]
                , (ImageView) bindings[16]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[17]
                , (BookImageView) bindings[8]
                , (BookImageView) bindings[13]
                , (BookImageView) bindings[18]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[20]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        // Resets the root view's tag to null before setRootTag stores this binding on every view
        // in views.
        this.relAll.setTag(null);
        setRootTag(views);
        // Runs last so the scheduled rebind sees a fully built binding; it also replaces the
        // all-ones starting value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means a rebind is pending; the lock keeps this write from racing
            // with executeBindings clearing the flags on another thread.
            mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that ends in executeBindings, so several invalidations before
        // that pass share one run.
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
        // Accepts any variable id and reports success while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observed field exists and a field
        // change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty state, because no view property depends on data;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
