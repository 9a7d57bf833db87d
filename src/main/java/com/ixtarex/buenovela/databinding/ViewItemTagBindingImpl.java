/*
 * Concrete tag binding: it finds its two views at construction and has nothing to bind later. Its
 * rebind cycle only sets and clears a dirty flag under a lock on this.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewItemTagBindingImpl extends ViewItemTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The text view's id fills slot 1, and slot 0 is the root, which gives the array size of 2
     * used below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364357, 1);
    }

    private long mDirtyFlags = -1L;

    public ViewItemTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Takes a single root view, not a roots array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewItemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes shadowLayout, and slot 1 becomes storeTvTag. The 0 means there
        // are no observable fields.
        super(bindingComponent, root, 0, (com.lihang.ShadowLayout) bindings[0], (android.widget.TextView) bindings[1]
        );
        // Clears the root's plain tag, then setRootTag records this binding on the root.
        this.shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough, because there are no variables to track separately.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is dropped and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
