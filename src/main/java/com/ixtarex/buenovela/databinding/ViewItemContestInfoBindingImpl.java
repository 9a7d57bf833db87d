/*
 * Shows an ActivityInfo in the contest item: the title view gets the activity name and the money
 * view gets the max award display text. setModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock. If either
 * bit was set, it reads both strings from the model and writes them to the two views. The other
 * four public views are located here but never written.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemContestInfoBindingImpl extends ViewItemContestInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to binding slots 3 to 6. Slots 0 to 2 (the root, title and money
        // views) are not listed here, so mapBindings finds them through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362798, 3);
        sViewsWithIds.put(2131365046, 4);
        sViewsWithIds.put(2131362990, 5);
        sViewsWithIds.put(2131364722, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemContestInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, hold the root plus the six public views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewItemContestInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor: slot 3 is the cover, 5 the avatar row, 1
        // the title, 6 the description, 2 the money and 4 the status view.
        super(bindingComponent, root, 0
            , (com.ixtarex.buenovela.ui.writer.view.RoundRadiusView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the three views that were located through them.
        this.mboundView0.setTag(null);
        this.tvContestTitle.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // This runs after the field initializer. mDirtyFlags drops from all ones to 0x2, and the
        // first pass still writes both texts even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit and replaces any pending 0x1 bit. Both bits fall inside
                // the 0x3 mask, so a full rebind still follows.
                mDirtyFlags = 0x2L;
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
        // 28 is the same id that setModel passes to notifyPropertyChanged. Any other id returns
        // false and the value is ignored.
        if (28 == variableId) {
            setModel((com.ixtarex.buenovela.model.ActivityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtarex.buenovela.model.ActivityInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit is set before the rebind request so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags in one locked step means a setModel that arrives during
        // the pass sets a fresh bit and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelActivityName = null;
        com.ixtarex.buenovela.model.ActivityInfo Model = mModel;
        java.lang.String modelMaxAwardAmountDisplay = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and null is passed to the two
                // TextViews. For example, after setModel(info) the flags are 0x1, and 0x1 & 0x3 is
                // nonzero, so the name and award text are read and set.
                if (Model != null) {
                    // read Model.activityName
                    modelActivityName = Model.getActivityName();
                    // read Model.maxAwardAmountDisplay
                    modelMaxAwardAmountDisplay = Model.getMaxAwardAmountDisplay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContestTitle, modelActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, modelMaxAwardAmountDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
