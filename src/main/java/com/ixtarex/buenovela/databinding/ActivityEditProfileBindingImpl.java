/*
 * Concrete binding for the edit-profile layout. A static table maps view ids to slots, the
 * constructor builds the parent from the slot array that mapBindings returns, and a dirty-flag
 * word tracks whether a rebind is pending. The constructor ends with invalidateAll, so each new
 * binding starts pending until executeBindings clears the flags. The layout has no model variable
 * and no observed fields.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.ironsource.sdk.mediation.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero means a rebind is pending. It is read and written only while holding this object's
     * monitor.
     */
    private long mDirtyFlags = -1;

    // view ids and their slots in the bindings array
    static {
        // Slot 0 is the root LinearLayout, and the ids fill slots 1 to 18. For example, slot 1
        // becomes back and slot 6 is cast to ImageView and becomes avatar.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(com.lihang.R.id.title, 2);
        sViewsWithIds.put(2131362329, 3);
        sViewsWithIds.put(com.lihang.R.id.scrollView, 4);
        sViewsWithIds.put(2131365100, 5);
        sViewsWithIds.put(2131361965, 6);
        sViewsWithIds.put(2131365101, 7);
        sViewsWithIds.put(2131363666, 8);
        sViewsWithIds.put(2131364796, 9);
        sViewsWithIds.put(2131364809, 10);
        sViewsWithIds.put(2131362349, 11);
        sViewsWithIds.put(2131363526, 12);
        sViewsWithIds.put(2131363497, 13);
        sViewsWithIds.put(R.id.email, 14);
        sViewsWithIds.put(2131362358, 15);
        sViewsWithIds.put(2131364758, 16);
        sViewsWithIds.put(2131362602, 17);
        sViewsWithIds.put(2131362355, 18);
    }

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 19 slots are requested: the root plus the 18 id entries.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private ActivityEditProfileBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[0], the root, becomes rootLayout; objArr[4] becomes the ScrollView; objArr[13]
        // becomes the Group penLayout.
        super(dataBindingComponent, view, 0, (ImageView) objArr[6], (ImageView) objArr[1], (ImageView) objArr[3], (EditText) objArr[11], (EditText) objArr[18], (TextView) objArr[14], (EditText) objArr[15], (TextView) objArr[17], (Group) objArr[13], (TextView) objArr[12], (ImageView) objArr[8], (LinearLayout) objArr[0], (ScrollView) objArr[4], (TextView) objArr[2], (TextView) objArr[16], (TextView) objArr[9], (TextView) objArr[10], (RelativeLayout) objArr[5], (TextView) objArr[7]);
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // Marks the binding dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are zero only after executeBindings. The initial -1 and the value set by
            // invalidateAll count as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value used here; any non-zero value reads as pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags completes the rebind, because no view expression is evaluated.
            this.mDirtyFlags = 0;
        }
    }
}
