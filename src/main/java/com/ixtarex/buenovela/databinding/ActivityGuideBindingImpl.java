/*
 * Concrete binding for activity_guide. The public constructor maps the tree into a two-slot array.
 * Slot 0 is the root FrameLayout, kept privately; slot 1 is the GuideView, passed to the base
 * class. Dirty flags cycle the same way as in the other bindings: invalidateAll sets them and
 * requests a rebind, executeBindings clears them, and hasPendingBindings tests for nonzero.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.GuideView;

import app.viewmodel.SwitchViewModel;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only guide_view gets an entry, at index 1. The root needs no entry because the mapping
        // puts it at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_view, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root slot plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GuideView) bindings[1]
            );
        // The base class has no public field for the root, so it is held here. Its tag is cleared
        // after mapping.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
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
        // Accepts only the variable id checked below and returns false for any other.
        boolean variableSet = true;
        if (18 == variableId) {
            setGuideViewModel((SwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuideViewModel(@Nullable SwitchViewModel GuideViewModel) {
        // Stores the model only. No rebind is requested, and executeBindings reads nothing from
        // it.
        this.mGuideViewModel = GuideViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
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
