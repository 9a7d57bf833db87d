/*
 * Concrete binding for the eight-view layout. mapBindings fills an eight-slot array from view
 * tags, and the constructor casts each slot into the matching parent field, clears every tag and
 * marks itself dirty. mDirtyFlags is read and written only inside synchronized(this). It carries
 * the pending state from invalidateAll to hasPendingBindings until executeBindings sets it to
 * zero. No method here updates a view's content.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMineTopLayoutBindingImpl extends ViewMineTopLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewMineTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // With both static tables null there is no lookup by id, so all eight views must be found
        // by their binding tags.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewMineTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots map to fields as 7 imgArrow, 6 imgCopy, 1 imgMineAvatar, 2 imgMineAvatarVip, 0
        // setting, 5 tvAvatarId, 4 tvAvatarName and 3 tvLogin.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // All eight public views were found by tag, so each tag is cleared; this binding keeps no
        // private view.
        this.imgArrow.setTag(null);
        this.imgCopy.setTag(null);
        this.imgMineAvatar.setTag(null);
        this.imgMineAvatarVip.setTag(null);
        this.setting.setTag(null);
        this.tvAvatarId.setTag(null);
        this.tvAvatarName.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, so assigning 0x1 marks everything dirty.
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
        // Accepts every variable id and value and stores none of them.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Runs under the same lock as invalidateAll, so a concurrent invalidateAll happens
            // entirely before or entirely after this reset.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
