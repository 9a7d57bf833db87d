/*
 * Builds the slide-banner binding from a root LinearLayout and six id-bearing views, collected
 * into slot order in one walk of the tree. The views are then passed to the parent's final fields.
 * No variables or observed fields exist, so binding reduces to a single dirty bit. invalidateAll
 * sets it and requests a pass, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewComponentSlideBanner1BindingImpl extends ViewComponentSlideBanner1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle, tvMore, banner, slideBannerT1, slideBannerT2, vLine
        sViewsWithIds.put(2131365070, 1);
        sViewsWithIds.put(2131364997, 2);
        sViewsWithIds.put(2131361975, 3);
        sViewsWithIds.put(2131363847, 4);
        sViewsWithIds.put(2131363848, 5);
        // Slot 0 is left for the root, so the six ids take slots 1 to 6 in the order named in the
        // comment above.
        sViewsWithIds.put(2131365104, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound into the views, so a pass only clears the flag, and
            // hasPendingBindings reads false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as each write, so the 64-bit flag is never observed
            // mid-update from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither the id nor the value is kept, and any id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewComponentSlideBanner1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped views. Raising a mapped slot to 7 or more without
        // raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewComponentSlideBanner1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is banner, slideBannerT1, slideBannerT2, tvMore, tvTitle, vLine,
        // which sit in slots 3, 4, 5, 2, 1, 6. Swapping slots 1 and 2 would compile yet bind the
        // title and more views the wrong way round.
        super(bindingComponent, root, 0
            , (com.to.aboomy.banner.Banner) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping, then setRootTag stores this binding on
        // the root for later lookup by bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones, and this call lowers it to 1 and
        // schedules the first pass.
        invalidateAll();
    }

}
