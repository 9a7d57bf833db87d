/*
 * Builds the row binding from an array of root views. mapBindings fills a five-slot array: slot 0
 * holds the LinearLayout root and slots 1 to 4 hold the id-mapped children, which the constructor
 * hands to the base in its field order. There are no variables or observed fields, so mDirtyFlags
 * only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCatalogItemBindingImpl extends FragmentCatalogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept only so its tag can be cleared; no binding writes to it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // view ids mapped to their binding indices
    static {
        sViewsWithIds.put(2131362118, 1);
        sViewsWithIds.put(2131363443, 2);
        sViewsWithIds.put(2131363521, 3);
        sViewsWithIds.put(2131362844, 4);
    }

    public FragmentCatalogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A size of 5 covers index 0 for the root plus the four indices in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. Tracing the map, the child mapped to 1 becomes
        // catalogName, 4 becomes ivLock, 2 becomes noteMark and 3 becomes progressOrLocked.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root, cast to LinearLayout; a root of any other type would fail this
        // cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Uses the array overload because the binding was built from roots, so each root is tagged
        // with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough for hasPendingBindings to return true until the
                // scheduled executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
