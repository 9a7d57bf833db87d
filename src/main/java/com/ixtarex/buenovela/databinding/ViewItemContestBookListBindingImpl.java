/*
 * Concrete binding for the book list section. The id table gives the title slot 1 and the recycler
 * slot 2, and mapBindings fills three slots with the root at 0. The constructor passes them to the
 * superclass as clItem, recyclerView and title. Nothing is bound from the model, so
 * executeBindings only clears the flags, and setVariable routes id 28 to a setModel that just
 * stores the string.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.ui.writer.view.CommonItemTitleView;
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;
import com.lihang.R;

public class ViewItemContestBookListBindingImpl extends ViewItemContestBookListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The title id is resolved through an imported library R class, not a numeric constant.
        sparseIntArray.put(R.id.title, 1);
        sViewsWithIds.put(2131363592, 2);
    }

    public ViewItemContestBookListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ViewItemContestBookListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[0] is the root and becomes clItem, which is why this class keeps no separate root
        // field.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (GnHorizontalRecyclerView) objArr[2], (CommonItemTitleView) objArr[1]);
        this.mDirtyFlags = -1L;
        // Clears the root's plain tag that mapping read; setRootTag then records this binding on
        // the root.
        this.clItem.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, the full-refresh flag. No other bit is ever set, since setModel does not
            // touch the flags.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // com.ixtarex.buenovela.databinding.ViewItemContestBookListBinding
    public void setModel(@Nullable String str) {
        // Not synchronized and schedules no rebind. getModel returns the value, but no view reads
        // it.
        this.mModel = str;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (28 != i) {
            return false;
        }
        // A non-String value passed with id 28 throws ClassCastException; null is stored as is.
        setModel((String) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The model is a plain String with no observers, so there is never a field change to react
        // to.
        return false;
    }
}
