/*
 * Concrete binding for the store fragment layout: a static table maps fourteen view ids to slots 1
 * through 14, mapBindings fills a fifteen-slot array with slot 0 left for the root, and the
 * constructor casts each slot to its field type. Pending work is one dirty-flag word guarded by
 * synchronized(this); setting the view model only stores it and executeBindings only clears the
 * flags, so the views are never written from the model.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

public class FragmentStoreFreeBindingImpl extends FragmentStoreFreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id; for example R.id.recyclerView goes to slot 13, which the constructor casts to
        // PullLoadMoreRecyclerView. Slot numbers must stay unique and below the 15 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.store_search_bar, 3);
        sViewsWithIds.put(R.id.searchIcon, 4);
        sViewsWithIds.put(R.id.searchHint, 5);
        sViewsWithIds.put(R.id.sign_layout, 6);
        sViewsWithIds.put(R.id.sign, 7);
        sViewsWithIds.put(R.id.tv_sign, 8);
        sViewsWithIds.put(R.id.sign_tag, 9);
        sViewsWithIds.put(R.id.layout_language, 10);
        sViewsWithIds.put(R.id.img_language, 11);
        sViewsWithIds.put(R.id.tv_language, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.statusView, 14);
    }

    public FragmentStoreFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStoreFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters, not slot order; imgLanguage is the
        // second argument yet comes from slot 11, so a mismatch shows up only at runtime as a
        // ClassCastException or a wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.ixtarex.buenovela.view.StatusView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtarex.buenovela.view.TitleCommonView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's lookup tag, then ties the root to this binding and schedules the first
        // binding pass.
        this.freeStoreLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 overrides the all-ones field initializer, which has already run because
                // initializers execute before this constructor body.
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
        // 46 is the only accepted variable id; others return false and leave the model unchanged.
        if (46 == variableId) {
            setStoreFreeViewModel((com.ixtarex.buenovela.viewmodels.StoreFreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreFreeViewModel(@Nullable com.ixtarex.buenovela.viewmodels.StoreFreeViewModel StoreFreeViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mStoreFreeViewModel = StoreFreeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit ends the pending state; no expression copies model data into the
            // views.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
