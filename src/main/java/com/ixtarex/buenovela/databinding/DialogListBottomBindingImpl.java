/*
 * Fills the five view fields of the list dialog binding from an inflated tree whose root
 * FrameLayout is also the public rootLayout field. The constructor maps views to slots, hands them
 * to the parent in its parameter order, clears the root's tag, stores the binding on the root and
 * marks it dirty. Having no variables or observed fields, executeBindings just clears the flag.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;

public class DialogListBottomBindingImpl extends DialogListBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings uses this table to place views. For example, id 2131363706 goes to slot 1
        // and is passed as rootDialogOut, R.id.layout from the imported R class goes to slot 2 as
        // layout, and 2131363692 goes to slot 4 as rlDialogList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363706, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(2131364956, 3);
        sViewsWithIds.put(2131363692, 4);
    }

    public DialogListBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogListBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (View) bindings[1]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Uses rootLayout because the root has no private field of its own.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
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
