/*
 * Concrete binding for item_new_secondary_book. It locates the views in the inflated roots, passes
 * them to the abstract base and tracks a dirty flag. There are no variables to bind, so the flag
 * goes from -1 to 1 in the constructor and to 0 once executeBindings runs, with no view updated
 * along the way; hasPendingBindings reports whether that last step is still pending.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ItemNewSecondaryBookBindingImpl extends ItemNewSecondaryBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array; slots 0 and 1 are filled from tags
        // instead, which is why the array has four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362032, 2);
        sViewsWithIds.put(R.id.content, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemNewSecondaryBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks all roots and fills a four-element array; roots[0] becomes the
        // binding's root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewSecondaryBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[0]
            );
        // Clears the tag mapBindings used to find the image; the same is done for mboundView1
        // below.
        this.image.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags each root with this binding so DataBindingUtil.getBinding can find this instance
        // from a root.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; setting it marks the whole layout as needing a rebind
                // before requestRebind schedules the pass.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
