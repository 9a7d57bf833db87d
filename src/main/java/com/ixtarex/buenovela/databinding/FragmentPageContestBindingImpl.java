/*
 * Binds the contest-page layout. mapBindings fills three slots: the tagged FrameLayout root in
 * slot 0 and two id-mapped views. The root is kept in a private field because the abstract class
 * exposes no root handle. Only a ContestViewModel variable is accepted, and executeBindings never
 * reads it, so each rebind just clears the dirty flags.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ironsource.sdk.mediation.R;

import app.viewmodel.ContestViewModel;

public class FragmentPageContestBindingImpl extends FragmentPageContestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler id maps to slot 1 and a second id to slot 2, so the array size passed to
        // mapBindings is 3.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(2131364336, 2);
    }

    /**
     * The root view, found through its binding tag at slot 0 rather than by id.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentPageContestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPageContestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PullLoadMoreRecyclerView) bindings[1]
            , (StatusView) bindings[2]
            );
        // Keeps the root privately and clears its tag so the mapping tag does not stay on the
        // view.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for id 9, after casting to ContestViewModel; other ids return false.
        if (9 == variableId) {
            setContestPageViewModel((ContestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContestPageViewModel(@Nullable ContestViewModel ContestPageViewModel) {
        // Assigns the field only, so setting a model neither marks the binding dirty nor triggers
        // a rebind.
        this.mContestPageViewModel = ContestPageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
