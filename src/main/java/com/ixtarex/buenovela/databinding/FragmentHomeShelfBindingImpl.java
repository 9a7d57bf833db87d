/*
 * Locates the views of an inflated fragment layout once, hands them to the parent binding's
 * constructor, and tracks whether a binding pass is pending. A static table maps view ids to slots
 * in the array that mapBindings fills from the hierarchy. The constructor casts each slot to the
 * parent's field types, in the parent's parameter order. A binding pass only clears the dirty
 * flag; no view reads the shelf view model.
 */
package com.ixtarex.buenovela.databinding;

import androidx.annotation.Nullable;

import com.ironsource.sdk.mediation.R;

public class FragmentHomeShelfBindingImpl extends FragmentHomeShelfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view resource ids and values are slot indexes in the bindings array. Slot 0 is
        // kept for the root view, so entries run from 1 to 12 and mapBindings needs 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362696, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(2131363821, 3);
        sViewsWithIds.put(io.privonor.protection.R.id.contentLayout, 4);
        sViewsWithIds.put(2131363824, 5);
        sViewsWithIds.put(2131363823, 6);
        sViewsWithIds.put(2131363851, 7);
        sViewsWithIds.put(2131361921, 8);
        sViewsWithIds.put(2131363634, 9);
        sViewsWithIds.put(2131363592, 10);
        sViewsWithIds.put(2131364336, 11);
        sViewsWithIds.put(2131365146, 12);
    }

    /**
     * Bit flags for pending work. Starting at -1 sets every bit, so the binding reports pending
     * work even before invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentHomeShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast must match the parent constructor's parameter order and the slot given in
        // sViewsWithIds, or a ClassCastException is thrown during construction. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[8], (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[1], (com.ixtarex.buenovela.view.GnRecyclerView) bindings[10], (android.widget.RelativeLayout) bindings[9], (android.widget.RelativeLayout) bindings[0], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3], (android.widget.FrameLayout) bindings[5], (com.ixtarex.buenovela.view.ShelfSearchAndDelete) bindings[6], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7], (com.ixtarex.buenovela.view.StatusView) bindings[11], (com.ixtarex.buenovela.view.ToolbarShelf) bindings[2], (com.ixtarex.buenovela.view.common.PendantView) bindings[12]);
        // Clears the root layout's tag (slot 0) after mapping, then setRootTag links this binding
        // to the root view before the first pass is requested.
        this.rlContentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 marks a full rebind; requestRebind then schedules executeBindings instead
            // of running it immediately.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 46 is accepted. Any other id returns false so the caller knows this
        // layout has no such variable, and the value is ignored.
        if (46 == variableId) {
            setShelfViewModel((app.viewmodel.ShelfSyncViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShelfViewModel(@Nullable app.viewmodel.ShelfSyncViewModel ShelfViewModel) {
        // Only stores the reference. No dirty bit or rebind request follows, and executeBindings
        // does not read it.
        this.mShelfViewModel = ShelfViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is no observed value whose change could
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the same lock used by invalidateAll makes
            // hasPendingBindings return false until the next invalidation. No view is updated
            // here.
            mDirtyFlags = 0;
        }
    }
}
