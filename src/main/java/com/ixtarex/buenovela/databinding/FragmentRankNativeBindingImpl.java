/*
 * Binds the ranking layout. mapBindings fills seven slots: the root in slot 0, an inner
 * LinearLayout in slot 1, both found by tag, and five views found by id in slots 2 to 6. The
 * constructor passes six views to the superclass, keeps the inner layout privately, clears both
 * tags and schedules a rebind. The single RankListViewModel variable is stored but never read by
 * executeBindings, which only resets the dirty flags.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.RankListViewModel;

public class FragmentRankNativeBindingImpl extends FragmentRankNativeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys start at slot 2 because slots 0 and 1 are taken by tagged views; with slots 2 to 6
        // used, the array size is 7.
        sViewsWithIds.put(2131363541, 2);
        sViewsWithIds.put(2131362480, 3);
        sViewsWithIds.put(2131362029, 4);
        sViewsWithIds.put(2131362030, 5);
        sViewsWithIds.put(2131362300, 6);
    }

    /**
     * Tagged inner layout at slot 1, which the abstract class has no field for.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentRankNativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRankNativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slot 4 is the book list, slot 5 its status
        // view, slot 6 the shimmer, slot 3 the right frame, slot 0 the root, and slot 2 the left
        // recycler.
        super(bindingComponent, root, 0
            , (PullLoadMoreRecyclerView) bindings[4]
            , (StatusView) bindings[5]
            , (ShimmerFrameLayout) bindings[6]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // Both tagged views have their tags cleared once mapping is done, the root through llRoot
        // and the inner layout just below.
        this.llRoot.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests one executeBindings pass.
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
        // Only id 38 is accepted, cast to RankListViewModel; other ids return false.
        if (38 == variableId) {
            setRankNativeViewModel((RankListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankNativeViewModel(@Nullable RankListViewModel RankNativeViewModel) {
        // Stores the model only, without marking a dirty bit or requesting a rebind.
        this.mRankNativeViewModel = RankNativeViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind, so hasPendingBindings becomes false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
