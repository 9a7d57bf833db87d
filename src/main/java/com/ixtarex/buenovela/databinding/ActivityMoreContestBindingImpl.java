/*
 * Concrete binding behind ActivityMoreContestBinding. The public constructor has mapBindings
 * collect six views into an array using the id-to-slot table in sViewsWithIds. The private
 * constructor casts each slot to its field type. Beyond the views and the model, the only state is
 * the dirty-flag long, guarded by synchronized(this). invalidateAll marks it and asks for a
 * rebind, and executeBindings clears it without binding any view property from the model.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MoreContestViewModel;

public class ActivityMoreContestBindingImpl extends ActivityMoreContestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ixtarex.buenovela.R.id._1v_line, 1);
        // Slot 2 is keyed by a numeric literal, and the constructor casts that slot to
        // TitleCommonView.
        sViewsWithIds.put(2131364466, 2);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.recyclerView, 3);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.statusView, 4);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.contest_filter_menu, 5);
    }

    public ActivityMoreContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is one more than the highest slot in sViewsWithIds, because slot 0 holds the
        // root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMoreContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtarex.buenovela.ui.writer.view.ContestFilterMenu) bindings[5]
            , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixtarex.buenovela.view.StatusView) bindings[4]
            , (com.ixtarex.buenovela.view.TitleCommonView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The root's tag is cleared once the views have been mapped, and setRootTag then tags the
        // root with this binding so that later lookups on the view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a rebind as pending. hasPendingBindings stays true until
                // executeBindings resets the flags to 0.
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
        // Variable id 30 maps to the model. For any other id nothing is stored and false is
        // returned.
        if (30 == variableId) {
            setMoreContestViewModel((MoreContestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreContestViewModel(@Nullable MoreContestViewModel MoreContestViewModel) {
        // Assigns the field only. It neither marks the flags dirty nor requests a rebind.
        this.mMoreContestViewModel = MoreContestViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false. With a local field count of 0, no observable field is registered,
        // so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
