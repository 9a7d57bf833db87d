/*
 * Connects an inflated home-shelf layout to its abstract binding. The constructor has mapBindings
 * walk the view tree into a seven-slot array and hands the typed views to the superclass. It then
 * marks the binding dirty. Only one variable is accepted, a LoadingViewModel, and executeBindings
 * never reads it, so a rebind only clears mDirtyFlags. hasPendingBindings reports whether
 * executeBindings has run since the last invalidateAll.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.NewToolbarShelfView;
import com.ixtarex.buenovela.view.ScrollableViewPager;
import com.ixtarex.buenovela.view.ShelfSearchAndDelete;
import com.ixtarex.buenovela.view.common.PendantView;

import app.viewmodel.LoadingViewModel;

public class FragmentNewHomeShelfBindingImpl extends FragmentNewHomeShelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364409, 1);
        sViewsWithIds.put(2131364408, 2);
        sViewsWithIds.put(2131363824, 3);
        sViewsWithIds.put(2131363823, 4);
        sViewsWithIds.put(2131365170, 5);
        sViewsWithIds.put(2131365146, 6);
    }

    public FragmentNewHomeShelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order, so each cast must
        // match the type of the view whose id was put at that slot. A mismatch throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (ShelfSearchAndDelete) bindings[4]
            , (NewToolbarShelfView) bindings[2]
            , (FrameLayout) bindings[1]
            , (PendantView) bindings[6]
            , (ScrollableViewPager) bindings[5]
            );
        // Clears the binding tag that mapBindings used to find the root, then setRootTag records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules a rebind, so executeBindings
        // runs once after construction.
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
        if (32 == variableId) {
            setNewHomeShelfViewModel((LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewHomeShelfViewModel(@Nullable LoadingViewModel NewHomeShelfViewModel) {
        // Only stores the reference. It sets no dirty bit and calls no requestRebind, so no view
        // update follows from it.
        this.mNewHomeShelfViewModel = NewHomeShelfViewModel;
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
