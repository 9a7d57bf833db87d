/*
 * Connects the views of an inflated layout to an AwardedBooksViewModel variable. The public
 * constructor has mapBindings fill a five-slot array: slot 0 is the root, and slots 1 to 4 are the
 * views whose ids are keys in sViewsWithIds. The private constructor then casts each slot and
 * passes it to the parent. A single long of dirty flags, read and written under
 * synchronized(this), records whether a rebind is pending. invalidateAll sets the flags and
 * requests a rebind, and executeBindings clears them without touching any view.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AwardedBooksViewModel;

public class ActivityMoreAwardedBooksBindingImpl extends ActivityMoreAwardedBooksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ixtarex.buenovela.R.id._1v_line, 1);
        // Slot 2 is keyed by a numeric literal rather than an R constant, and the constructor
        // casts that slot to TitleCommonView.
        sViewsWithIds.put(2131364466, 2);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.recyclerView, 3);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.statusView, 4);
    }

    public ActivityMoreAwardedBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMoreAwardedBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixtarex.buenovela.view.StatusView) bindings[4]
            , (com.ixtarex.buenovela.view.TitleCommonView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flags stay non-zero after this call, so hasPendingBindings reports true until the
        // first executeBindings clears them.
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
        // Only variable id 29 is accepted. Any other id stores nothing and returns false, which
        // tells the caller the variable does not belong to this binding.
        if (29 == variableId) {
            setMoreAwardedBooksViewModel((AwardedBooksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreAwardedBooksViewModel(@Nullable AwardedBooksViewModel MoreAwardedBooksViewModel) {
        // Only the field is assigned. No flag is set and no rebind is requested, and
        // executeBindings never reads the model.
        this.mMoreAwardedBooksViewModel = MoreAwardedBooksViewModel;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
