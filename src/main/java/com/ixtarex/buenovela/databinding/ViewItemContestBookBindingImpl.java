/*
 * Concrete binding that fills the book name from the model. setModel stores the bean, sets dirty
 * bit 1 and schedules a rebind. executeBindings later takes and clears the flags under a lock and
 * copies getBookName into the bookName view. Bit 2 means a full refresh, and invalidateAll sets it
 * at construction. The cover is only located through the id table and is never written here.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtarex.buenovela.model.ContestActivityItemBean;
import com.ixtarex.buenovela.view.BookImageView;

public class ViewItemContestBookBindingImpl extends ViewItemContestBookBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the cover has an id entry, at slot 2. bookName, at slot 1, is found by mapBindings
        // through its binding tag because it is bound to an expression.
        sparseIntArray.put(2131362049, 2);
    }

    public ViewItemContestBookBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the root, bookName and the cover.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ViewItemContestBookBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1], (BookImageView) objArr[2]);
        this.mDirtyFlags = -1L;
        // Clears the binding tag that mapBindings used to find bookName.
        this.bookName.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and cleared together under the lock. A setModel that arrives during
            // the rebind therefore sets a fresh bit and schedules another pass instead of being
            // lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContestActivityItemBean contestActivityItemBean = this.mModel;
        String str = null;
        // Mask 3 covers bit 1 from setModel and bit 2 from invalidateAll. For example, right after
        // construction j is 2 and 2 & 3 is 2, so the text is written even while the model is still
        // null.
        if ((j & 3) != 0 && contestActivityItemBean != null) {
            str = contestActivityItemBean.getBookName();
        }
        // Runs even when the model is null, so a null model clears the text instead of leaving the
        // previous name in place.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.bookName, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh flag, kept apart from model bit 1.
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

    @Override // com.ixtarex.buenovela.databinding.ViewItemContestBookBinding
    public void setModel(@Nullable ContestActivityItemBean contestActivityItemBean) {
        // The field is assigned before the lock; only the dirty-bit update is synchronized.
        this.mModel = contestActivityItemBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property-change callbacks with id 28, the same id that setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any id other than 28 is rejected with false. A value of another type passed with 28
        // throws ClassCastException.
        if (28 != i) {
            return false;
        }
        setModel((ContestActivityItemBean) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No listener is registered on the bean, so changes inside it show only after setModel or
        // invalidateAll.
        return false;
    }
}
