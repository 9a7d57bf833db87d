/*
 * Concrete binding for the wallet screen. It maps sixteen view slots from the inflated tree once,
 * casts them and passes them to ActivityWalletBinding's constructor, then tags the root with this
 * binding and marks it dirty. One long, mDirtyFlags, guarded by synchronized(this), is the only
 * pending-work state. invalidateAll sets it, requestRebind leads to executeBindings, and
 * executeBindings clears it without writing to views. setVariable and setWalletViewModel just keep
 * a ReserveViewModel reference.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts to map.
        sIncludes = null;
        // Slot 0 is the root, rootLayout, found by its tag; the views with ids take slots 1 on.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the ids in alphabetical order and must stay in step with the indexes
        // cast below. Slot 0, the root, has no entry because it is found by its tag.
        sViewsWithIds.put(R.id.bonus_key, 1);
        sViewsWithIds.put(R.id.bonus_layout, 2);
        sViewsWithIds.put(R.id.coins_layout, 3);
        sViewsWithIds.put(R.id.email_content, 4);
        sViewsWithIds.put(R.id.wallet_close, 5);
        sViewsWithIds.put(R.id.wallet_expense, 6);
        sViewsWithIds.put(R.id.wallet_manger_unlock, 7);
        sViewsWithIds.put(R.id.wallet_purchase, 8);
        sViewsWithIds.put(R.id.wallet_recharge, 9);
        sViewsWithIds.put(R.id.wallet_recharge_btn, 10);
        sViewsWithIds.put(R.id.wallet_reward, 11);
        sViewsWithIds.put(R.id.wallet_title, 12);
        sViewsWithIds.put(R.id.wallet_tv_bonus, 13);
        sViewsWithIds.put(R.id.wallet_tv_coins, 14);
        sViewsWithIds.put(R.id.wallet_tv_purchase, 15);
    }

    public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen ids, giving indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the base constructor's, not the slot order. bindings[0], the root
        // LinearLayout, is the fifth argument, and bindings[10] is the one Button, the recharge
        // button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The tag was only needed so mapBindings could find the root, so it is cleared. setRootTag
        // then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 of the mapping below; setting it makes hasPendingBindings report
                // true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set, including the all-ones value before the constructor's
        // invalidateAll.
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
        // 62 is the only accepted id, and a value that is not a ReserveViewModel throws
        // ClassCastException; other ids return false.
        if (62 == variableId) {
            setWalletViewModel((app.viewmodel.ReserveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletViewModel(@Nullable app.viewmodel.ReserveViewModel WalletViewModel) {
        this.mWalletViewModel = WalletViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags only; no view gets a value from the model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
