/*
 * Concrete binding for view_create_book_last_sex_layout, built from the view array that
 * mapBindings collects from the inflated roots. The constructor hands tvMainTitle and
 * tvTargetAudience to the base class, keeps two more text views privately, clears all four tags
 * and asks for a first rebind. A single dirty-flag word records whether a rebind is pending, and
 * it is read and written only while synchronized on the instance. Nothing here reads a variable or
 * an observed field, so executeBindings just resets that word.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewCreateBookLastSexLayoutBindingImpl extends ViewCreateBookLastSexLayoutBinding {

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
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ViewCreateBookLastSexLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A count of 4 sizes the array: index 0 is mboundView0, 1 is tvMainTitle, 2 is mboundView2
        // and 3 is tvTargetAudience.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewCreateBookLastSexLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMainTitle.setTag(null);
        this.tvTargetAudience.setTag(null);
        setRootTag(roots);
        // Runs after every view field is assigned, so the rebind it schedules finds them all set.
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
            // Stays true from invalidateAll until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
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
