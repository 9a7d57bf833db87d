/*
 * Concrete binding for activity_fans_list_layout. A single mapBindings pass over the tree fills a
 * six-slot array: the root RelativeLayout and five id-tagged views. Those are cast into the
 * superclass fields, while the root is kept privately. The constructor then clears the root tag,
 * registers the binding and requests a rebind. No expressions exist, so the ShelfViewModel is only
 * stored and rebinding merely resets the dirty flags.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.home.mine.view.FansTitleLayout;
import com.ixtarex.buenovela.ui.home.mine.view.FollowersTopView;
import com.ixtarex.buenovela.view.StatusView;

import app.viewmodel.ShelfViewModel;

public class ActivityFansListLayoutBindingImpl extends ActivityFansListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 5. Slot 0 stays reserved for the root, so the array size is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBg, 1);
        sViewsWithIds.put(R.id.mFollowersTopView, 2);
        sViewsWithIds.put(R.id.mFansTitleLayout, 3);
        sViewsWithIds.put(R.id.mViewPager, 4);
        sViewsWithIds.put(R.id.status_view, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootContainer;

    public ActivityFansListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns an Object[6] in which each slot holds the view whose id maps to it, with slot 0
        // for root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFansListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass constructor, not the slot order. For example,
        // mFansTitleLayout is read from slot 3 and topBg from slot 1.
        super(bindingComponent, root, 0
            , (FansTitleLayout) bindings[3]
            , (FollowersTopView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (StatusView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.rootContainer = (RelativeLayout) bindings[0];
        // The tag served only the lookup and is cleared. setRootTag next stores this binding on
        // the root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to the single bit 0x2 and asks ViewDataBinding to schedule
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // 23 is the only id handled, and it routes to setMFansListModel. Other ids return false.
        if (23 == variableId) {
            setMFansListModel((ShelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMFansListModel(@Nullable ShelfViewModel MFansListModel) {
        // Stores the reference only. No flag is raised and no rebind is scheduled, because no view
        // reads the model.
        this.mMFansListModel = MFansListModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing can ever mark the binding dirty here.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no binding expressions, so only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
