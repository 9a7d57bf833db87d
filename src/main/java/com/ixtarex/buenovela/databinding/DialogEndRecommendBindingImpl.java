/*
 * Fills the eight view fields of the recommendation dialog binding from an inflated tree whose
 * root LinearLayout doubles as the public endLayout field. The constructor maps views into slots,
 * casts them and passes them to the parent, clears the root's tag, records the binding on the root
 * and marks it dirty. With no variables or observed fields, executeBindings only clears that flag.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

public class DialogEndRecommendBindingImpl extends DialogEndRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot table for mapBindings, with ids taking slots 1 to 7. For example, 2131362896 goes
        // to slot 1 and becomes layoutContent, 2131364870 goes to slot 3 as tvTitle, and
        // R.id.close from the imported R class goes to slot 7 as close.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362896, 1);
        sViewsWithIds.put(2131362696, 2);
        sViewsWithIds.put(2131364870, 3);
        sViewsWithIds.put(2131364680, 4);
        sViewsWithIds.put(2131364864, 5);
        sViewsWithIds.put(2131364734, 6);
        sViewsWithIds.put(R.id.close, 7);
    }

    public DialogEndRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogEndRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Uses the parent's endLayout field because the root has no separate private field here.
        this.endLayout.setTag(null);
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
