/*
 * Concrete binding for the email-login layout. A static table maps view ids to slots, and the
 * constructor builds the parent from the array that mapBindings fills. A dirty-flag word tracks
 * pending rebinds: the constructor sets it through invalidateAll, and executeBindings clears it.
 * setVariable accepts only variable id 13, which routes to setEmailViewModel.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtarex.buenovela.view.CommonLoading;
import com.lihang.R;

import app.viewmodel.LoginViewModel;

public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero means a rebind is pending. Access always holds this object's monitor.
     */
    private long mDirtyFlags = -1;

    // view ids and their slots in the bindings array
    static {
        // Slot 0 is the root LinearLayout, and the ids fill slots 1 to 16. For example, slot 1
        // becomes icCommonClose and slot 15 is cast to Button and becomes emailJoinBtn.
        sViewsWithIds.put(2131362594, 1);
        sViewsWithIds.put(2131364920, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131362371, 4);
        sViewsWithIds.put(2131363605, 5);
        sViewsWithIds.put(2131363603, 6);
        sViewsWithIds.put(2131362365, 7);
        sViewsWithIds.put(2131363606, 8);
        sViewsWithIds.put(2131363604, 9);
        sViewsWithIds.put(2131363607, 10);
        sViewsWithIds.put(2131362370, 11);
        sViewsWithIds.put(2131362367, 12);
        sViewsWithIds.put(2131362368, 13);
        sViewsWithIds.put(2131362369, 14);
        sViewsWithIds.put(2131362364, 15);
        sViewsWithIds.put(2131362362, 16);
    }

    public ActivityEmailLoginBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 17 slots are requested: the root plus the 16 id entries.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private ActivityEmailLoginBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[0], the root, becomes emailContent; objArr[7] becomes the CommonLoading view;
        // objArr[9] becomes regEditPassword.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[0], (TextView) objArr[16], (Button) objArr[15], (CommonLoading) objArr[7], (CheckBox) objArr[12], (CheckBox) objArr[13], (CheckBox) objArr[14], (LinearLayout) objArr[11], (TextView) objArr[4], (ImageView) objArr[1], (EditText) objArr[6], (EditText) objArr[9], (LinearLayout) objArr[5], (LinearLayout) objArr[8], (ImageView) objArr[10], (TextView) objArr[3], (TextView) objArr[2]);
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.emailContent.setTag((Object) null);
        setRootTag(view);
        // Leaves a rebind pending, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are zero only after executeBindings. The initial -1 and the invalidateAll
            // value both read as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag value used; any non-zero value reads as pending.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any id other than 13 returns false, so the caller knows this binding did not take the
        // variable.
        if (13 != i) {
            return false;
        }
        setEmailViewModel((LoginViewModel) obj);
        return true;
    }

    @Override
    public void setEmailViewModel(@Nullable LoginViewModel loginViewModel) {
        // Only stores the model. No flag is set, so no rebind follows.
        this.mEmailViewModel = loginViewModel;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, because no view reads the model here.
            this.mDirtyFlags = 0;
        }
    }
}
