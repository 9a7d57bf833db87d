/*
 * Concrete binding for the title layout, filled from the four-slot array that mapBindings builds
 * from the roots. The constructor passes tvLanguage and tvTitle to the base class, keeps two more
 * text views privately, clears all four tags and schedules a rebind. A single synchronized
 * dirty-flag word tracks pending work. Because no variable or observed field is read,
 * executeBindings only zeroes that word.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewCreateBookLastTitleLayoutBindingImpl extends ViewCreateBookLastTitleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Begins at -1 and becomes 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewCreateBookLastTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Count 4: index 0 is mboundView0, 1 is tvTitle, 2 is mboundView2 and 3 is tvLanguage.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewCreateBookLastTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The array indices are not in argument order: bindings[3] becomes tvLanguage and
        // bindings[1] becomes tvTitle, matching the base constructor's parameter order.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        // Comes after all field assignments, so the rebind request never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Reports every variable id as accepted while ignoring the value.
        return true;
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
