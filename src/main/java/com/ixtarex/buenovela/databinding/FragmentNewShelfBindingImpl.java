/*
 * Links the new-shelf layout to FragmentNewShelfBinding. It locates four views with mapBindings,
 * then passes them up typed. It accepts a single BookShelfViewModel variable, which
 * executeBindings never reads. Construction leaves the flags dirty and requests a rebind. Each
 * rebind only clears the flags, so hasPendingBindings turns false.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import io.privonor.protection.R;

import app.viewmodel.BookShelfViewModel;

public class FragmentNewShelfBindingImpl extends FragmentNewShelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(2131364336, 2);
        sViewsWithIds.put(2131363592, 3);
    }

    public FragmentNewShelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes contentLayout, slot 3 the recycler and slot 2 the status view, so
        // changing a put above means changing the matching cast here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (PullLoadMoreRecyclerView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (StatusView) bindings[2]
            );
        // Removes the root's binding tag once mapping is done, before the binding itself is stored
        // on the root.
        this.shelf.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field value with 0x2 and schedules one executeBindings pass.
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
        // Only id 34 is recognised. A non-BookShelfViewModel value throws ClassCastException, and
        // any other id returns false.
        if (34 == variableId) {
            setNewShelfViewModel((BookShelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewShelfViewModel(@Nullable BookShelfViewModel NewShelfViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mNewShelfViewModel = NewShelfViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so the flags drop from 0x2 to 0 and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
