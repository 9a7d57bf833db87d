/*
 * Binds activity_expense_record by collecting its five id-tagged views plus the root LinearLayout
 * into an array. The entries are cast into the superclass fields, with the root used directly as
 * rootLayout. After that, the constructor clears the root tag, attaches the binding to the root
 * and marks it dirty. Without binding expressions, setting the view model only stores it, and
 * executeBindings only zeroes the flag word.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.ExpenseRecordViewModel;

public class ActivityExpenseRecordBindingImpl extends ActivityExpenseRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers for each id. Slot 0 is reserved for the root, which explains the size 6
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public ActivityExpenseRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is scanned once, and each view whose id appears above lands at its mapped slot
        // in a six-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExpenseRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout is taken from slot 0, the root itself, so no separate root field is kept. For
        // example, recyclerView comes from slot 5 and titleLayout from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (PullLoadMoreRecyclerView) bindings[5]
            , (LinearLayout) bindings[0]
            , (StatusView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        // The root tag is cleared now that lookup is finished. setRootTag then links the root view
        // back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings reports work until the scheduled
                // executeBindings resets the flags to 0.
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
        // Only id 15 is accepted. Any other id leaves the binding unchanged and yields false.
        if (15 == variableId) {
            setExpenseVieModel((ExpenseRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpenseVieModel(@Nullable ExpenseRecordViewModel ExpenseVieModel) {
        // Stores the model without touching mDirtyFlags or scheduling a rebind, since the layout
        // has no expression that reads it.
        this.mExpenseVieModel = ExpenseVieModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no binding expressions, so only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
