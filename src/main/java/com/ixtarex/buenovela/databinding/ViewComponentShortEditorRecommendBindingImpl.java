/*
 * Builds the editor-recommend binding from a root LinearLayout and four id-bearing descendants.
 * These are found in one walk of the tree and passed to the parent's final fields. No variables or
 * observed fields exist, so binding work reduces to one dirty bit: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewComponentShortEditorRecommendBindingImpl extends ViewComponentShortEditorRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // topLine, titleParent, refreshLayout, recyclerView
        sViewsWithIds.put(2131364507, 1);
        sViewsWithIds.put(2131364475, 2);
        sViewsWithIds.put(2131363599, 3);
        // Slot 0 is kept for the root, so the four ids take slots 1 to 4 in the order named in the
        // comment above.
        sViewsWithIds.put(2131363592, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to push into views, a pass only clears the dirty bits, and
            // hasPendingBindings then reads false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked like every write, so a 64-bit flag updated on another thread is read whole.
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
        // Nothing is stored, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewComponentShortEditorRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root in 0 and the four mapped views in 1 to 4. Adding a mapped view means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewComponentShortEditorRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects recyclerView, refreshLayout, titleParent, topLine, which sit in slots
        // 4, 3, 2, 1, so the slots are passed in reverse. Pointing at a slot of another type would
        // throw ClassCastException here.
        super(bindingComponent, root, 0
            , (com.ixtarex.buenovela.view.GnHorizontalNestRecyclerView) bindings[4]
            , (com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that located the root during mapping. setRootTag then stores this
        // binding on the root view so a later bind on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag with 1 and schedules the first pass.
        invalidateAll();
    }

}
