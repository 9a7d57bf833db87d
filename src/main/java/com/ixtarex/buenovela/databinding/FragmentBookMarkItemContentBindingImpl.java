/*
 * Maps the bookmark row's three id'd views plus its LinearLayout root into a four-slot array and
 * hands the three to the base constructor. The row declares no variables and no observed fields.
 * After the constructor's invalidateAll, the rebind pass only runs executeBindings, which resets
 * the dirty flags to 0.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class FragmentBookMarkItemContentBindingImpl extends FragmentBookMarkItemContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag; the views with ids take slots 1 on.
        sViewsWithIds = new SparseIntArray();
        // content_layout gets slot 1 and content gets slot 2, while the constructor passes
        // bindings[2] as content and bindings[1] as contentLayout, so both sides must change
        // together.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.re_delete, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBookMarkItemContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBookMarkItemContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the marker tag the root was found by, then calling setRootTag, leaves the row
        // view tagged with this binding so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any id is accepted and reported as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
