/*
 * Concrete binding for the three-view layout. mapBindings fills 3 slots; the root in slot 0 is
 * exposed as layoutAll, and the two text views come from id-mapped slots. With no variables or
 * observed fields, the only state is the dirty flag, which invalidateAll sets and executeBindings
 * clears under the instance lock.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutReaderNameAndAuthorViewBindingImpl extends LayoutReaderNameAndAuthorViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 1 and 2 are id-mapped; the root in slot 0 is found by its tag. Slot 1 becomes
        // tvBookName and slot 2 becomes tvAuthorName.
        sViewsWithIds.put(2131364932, 1);
        sViewsWithIds.put(2131364917, 2);
    }

    public LayoutReaderNameAndAuthorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 is the array size for slots 0 to 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutReaderNameAndAuthorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is exposed as layoutAll, so its tag is cleared through that field rather than
        // through a private one.
        this.layoutAll.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock shared with invalidateAll and executeBindings, because a long
            // read is not atomic otherwise.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire binding pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
