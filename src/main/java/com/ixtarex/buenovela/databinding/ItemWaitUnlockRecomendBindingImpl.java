/*
 * Concrete binding for item_wait_unlock_recomend: it walks the inflated tree once, fills an
 * eleven-slot array with the root and ten identified views, and passes those views to the parent
 * constructor by slot. The layout carries no variables, so its rebind cycle reduces to one dirty
 * flag that invalidateAll sets and schedules, executeBindings clears, and hasPendingBindings
 * tests, all under this object's lock.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ItemWaitUnlockRecomendBindingImpl extends ItemWaitUnlockRecomendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 through 10; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_top_View, 1);
        sViewsWithIds.put(R.id.layout_all, 2);
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.img_line, 5);
        sViewsWithIds.put(R.id.rootLayout, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.bookName, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.img_bottom_View, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemWaitUnlockRecomendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one past the highest index 10 used for img_bottom_View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemWaitUnlockRecomendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices follow sViewsWithIds: bookName is slot 8, image slot 7, so bindings[8] and
        // bindings[7] fill those fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The outer LinearLayout always lands in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Its plain tag has served to locate it during mapping and is cleared.
        this.mboundView0.setTag(null);
        // Saves this binding on the root so a later bind of the same view reuses it.
        setRootTag(root);
        // Starts dirty so the first scheduled pass executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-rebind flag because the layout declares no variables.
                mDirtyFlags = 0x1L;
            }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
