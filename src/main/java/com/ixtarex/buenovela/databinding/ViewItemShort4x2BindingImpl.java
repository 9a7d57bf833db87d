/*
 * Builds the short 4x2 item binding from an inflated root and tracks whether a rebind is pending.
 * mapBindings fills a three-slot array, and the constructor casts the slots into the parent's
 * fields. The layout declares no variables or observable fields. So setVariable stores nothing,
 * onFieldChange never asks for a rebind, and executeBindings only clears the dirty flag.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public class ViewItemShort4x2BindingImpl extends ViewItemShort4x2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero while a rebind is pending; it is read and written only under this object's lock.
     */
    private long mDirtyFlags;

    public ViewItemShort4x2BindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Three slots: the root in slot 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewItemShort4x2BindingImpl(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BookImageView)bindings[1],
                (TextView)bindings[2], (ConstraintLayout)bindings[0]);
        this.mDirtyFlags = -1L;
        // Clears the root's tag after mapping; setRootTag then records this binding on the root so
        // a later bind on the same view finds it.
        this.layout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Marks everything dirty before requestRebind schedules executeBindings, which resets
            // the flag to 0.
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
        // Returns true for any id without storing anything.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(2131362012, 1);
        sViewsWithIds.put(2131362032, 2);
    }
}
