/*
 * Finds its views by walking an inflated tree and keeps a dirty flag under a lock. The public
 * constructor lets mapBindings collect three views into an array, and the private one casts them
 * into the base class fields, clears the root's tag, registers the binding on the root and calls
 * invalidateAll. setStoresViewModel only stores the model and executeBindings only resets the
 * flag, so no view is updated from the model here.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.ui.writer.view.WriterEmptyView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.WriterBookViewModel;

public class FragmentWriterStoresBindingImpl extends FragmentWriterStoresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363126, 1);
        sViewsWithIds.put(2131363587, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Nonzero means a rebind is pending; it is read and written only inside synchronized blocks.
     */
    private long mDirtyFlags;

    public FragmentWriterStoresBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the size of the array mapBindings fills: the root plus the two views listed in
        // sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWriterStoresBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (WriterEmptyView) objArr[1], (PullLoadMoreRecyclerView) objArr[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) objArr[0];
        // Clears the marker tag by which mapBindings found the root, leaving the tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds it.
        setRootTag(view);
        // Runs after every field is set, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 makes hasPendingBindings true until executeBindings clears it;
            // requestRebind is called outside the lock.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 58 is accepted; any other id returns false, telling the caller that
        // this layout does not hold that variable.
        if (58 != i) {
            return false;
        }
        setStoresViewModel((WriterBookViewModel) obj);
        return true;
    }

    @Override
    public void setStoresViewModel(@Nullable WriterBookViewModel writerBookViewModel) {
        // Stores the model without marking the binding dirty or asking for a rebind.
        this.mStoresViewModel = writerBookViewModel;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
