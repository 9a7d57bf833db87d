/*
 * Concrete like-view binding: an id table places the image in slot 1 and the text in slot 2, and
 * the ConstraintLayout root in slot 0 is kept in a private field. The constructor clears the root
 * tag, tags the root views with this binding and calls invalidateAll. The dirty flag, locked on
 * this, is the only state; executeBindings only clears it.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ViewAnimateLikeBindingImpl extends ViewAnimateLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two child views are listed; the root in slot 0 is located through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.like_img, 1);
        sViewsWithIds.put(R.id.link_tv, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAnimateLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Three slots: root, image and text.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }
    private ViewAnimateLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Keeps the root locally because the abstract class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root views so a later bind on the same views can find it.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the initial all-ones, with 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Under the lock, any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, field changes are never tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Brings the flag from 1 to 0, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones; the constructor's call to invalidateAll sets it to 1 before any binding
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
