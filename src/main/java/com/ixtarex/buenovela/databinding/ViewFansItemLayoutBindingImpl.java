/*
 * Concrete binding for the fans item layout. Five views are found by their binding tags, and the
 * follow button is found by its resource id. All six go to the abstract parent, and a first bind
 * is scheduled. executeBindings writes nothing to the views and only resets the dirty flags.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ViewFansItemLayoutBindingImpl extends ViewFansItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The follow button carries no binding tag, so mapBindings finds it by id. The value 5 is
        // its slot in the bindings array, which is why tvFollowBtn is cast from bindings[5] and
        // why its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.tv_follow_btn, 5);
    }

    private long mDirtyFlags = -1L;

    public ViewFansItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots in total. Slot 0 is imgMineAvatar, 1 is imgAvatarLabel, 2 is llFollow, 3 is
        // llFollowing, 4 is tvAvatarName and 5 is tvFollowBtn.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewFansItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.imgAvatarLabel.setTag(null);
        this.imgMineAvatar.setTag(null);
        this.llFollow.setTag(null);
        this.llFollowing.setTag(null);
        this.tvAvatarName.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit, and requestRebind then schedules executeBindings.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
