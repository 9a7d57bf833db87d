/*
 * Builds NewViewItemNavigationPositionBinding from an array of root views. mapBindings fills a
 * 3-slot array: slot 0 holds the root RelativeLayout, kept privately as mboundView0, and slots 1
 * and 2 hold the image and text views found by id. After construction, only the dirty flags
 * change, set by invalidateAll and cleared by executeBindings under the object's lock.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewViewItemNavigationPositionBindingImpl extends NewViewItemNavigationPositionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362709, 1);
        sViewsWithIds.put(2131364999, 2);
    }
    /**
     * Keeps the root RelativeLayout, which the base class does not expose as a field.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public NewViewItemNavigationPositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The slot count 3 covers the root plus the two ids in sViewsWithIds; views[0] becomes the
        // base class's root.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }
    private NewViewItemNavigationPositionBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Resets the root's tag before setRootTag stores this binding on each view in views.
        this.mboundView0.setTag(null);
        setRootTag(views);
        // Runs after every field is set, replacing the all-ones starting flags with 1 and
        // scheduling the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
