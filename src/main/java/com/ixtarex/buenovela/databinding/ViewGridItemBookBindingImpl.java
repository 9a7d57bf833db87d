/*
 * Concrete binding for view_grid_item_book. It maps the inflated tree into a six-slot array, hands
 * slots 1 to 5 to the parent constructor as the named views, and keeps slot 0, the root, in a
 * private field. The layout has no variables or watched fields, so a binding pass only clears the
 * dirty flag. invalidateAll, hasPendingBindings and executeBindings share that flag under the
 * object's own lock.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public class ViewGridItemBookBindingImpl extends ViewGridItemBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds every view by its binding tag, not by its id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;
    // starts dirty so the first pass binds everything
    private long mDirtyFlags = -1L;

    public ViewGridItemBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six is the slot count: the root at 0 plus the five named views in slots 1 to 5.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Scheduling happens outside the lock, and the pass it triggers sets the flag back to
        // zero.
        requestRebind();
    }
    private ViewGridItemBookBindingImpl(DataBindingComponent bindingComponent, View[] roots,
        Object[] bindings) {
        // Slot order differs from parameter order: bookViewCover takes slot 1, progressBar 2,
        // recommendTag 3, checkbox 4 and tvBookName 5. The 0 means no observable fields are
        // watched, which matches onFieldChange returning false.
        super(bindingComponent, roots[0], 0
            , (com.ixtarex.buenovela.view.BookImageView) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each view was located by its binding tag, so its tag is cleared once the view is held in
        // a field.
        this.bookViewCover.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recommendTag.setTag(null);
        this.tvBookName.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(roots);
        // Runs last, so every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the argument is not stored, and true is returned for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }
}
