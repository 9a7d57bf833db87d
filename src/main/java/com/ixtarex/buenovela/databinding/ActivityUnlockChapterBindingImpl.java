/*
 * Concrete binding for activity_unlock_chapter whose single mapped view, at slot 0, is the
 * UnlockChapterView; it binds no variables or expressions. mDirtyFlags records pending work: the
 * constructor marks it dirty and requests a rebind, and executeBindings only clears it again.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.UnlockChapterView;

public class ActivityUnlockChapterBindingImpl extends ActivityUnlockChapterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ActivityUnlockChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view slot; with sViewsWithIds null, only the root view is placed, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityUnlockChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (UnlockChapterView) bindings[0]);
        // Clears the tag that the data-binding mapping step reads once the view has been mapped.
        this.unlockChapterView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock because the rebind requested next may run executeBindings later
            // and reset the flag.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a change never triggers a rebind.
        return false;
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
