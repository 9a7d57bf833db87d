/*
 * Wires the tag-search screen's inflated views into the fields of ActivityTagSearchBinding and
 * tracks whether a rebind is pending. The static table maps fourteen view ids to slots 1 to 14.
 * mapBindings fills a 15-slot array from the view tree, with the root layout in slot 0, and the
 * private constructor casts each slot into the parent's fields. A single long of dirty flags,
 * guarded by the instance lock, is set by invalidateAll, tested by hasPendingBindings and cleared
 * by executeBindings, which binds no data.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.R;

public class ActivityTagSearchBindingImpl extends ActivityTagSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its index in the bindings array, and that index must match
        // the cast in the private constructor. Adding a view therefore means adding an entry here,
        // raising the 15 passed to mapBindings and adding a constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364466, 1);
        sViewsWithIds.put(2131363609, 2);
        sViewsWithIds.put(2131362514, 3);
        sViewsWithIds.put(2131362640, 4);
        sViewsWithIds.put(R.id.coordinator, 5);
        sViewsWithIds.put(2131361921, 6);
        sViewsWithIds.put(2131363613, 7);
        sViewsWithIds.put(2131364392, 8);
        sViewsWithIds.put(com.sobot.chat.R.id.line, 9);
        sViewsWithIds.put(2131363736, 10);
        sViewsWithIds.put(2131363592, 11);
        sViewsWithIds.put(2131363825, 12);
        sViewsWithIds.put(2131362813, 13);
        sViewsWithIds.put(2131364336, 14);
    }

    public ActivityTagSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: one slot for each of the fourteen mapped ids, plus slot 0, which
        // isn't in the table and receives the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTagSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.ixtarex.buenovela.view.search.SearchCategoryTabView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[9]
            , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtarex.buenovela.view.search.SearchSelectTabView) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (com.ixtarex.buenovela.view.StatusView) bindings[14]
            , (com.ixtarex.buenovela.view.TagSearchLabelLayoutView) bindings[8]
            , (com.ixtarex.buenovela.view.TitleCommonView) bindings[1]
            );
        // Clears the tag left on the root view by inflation. setRootTag then links the root to
        // this binding, and invalidateAll marks everything dirty so the first rebind runs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock so that a later hasPendingBindings call on another
        // thread sees the new value; 0x1 is the only bit this class sets.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view gets data here; clearing the flags is all this pass does, after which
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
