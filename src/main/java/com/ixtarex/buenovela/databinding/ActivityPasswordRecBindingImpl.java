/*
 * Concrete binding for ActivityPasswordRecBinding. mapBindings collects eight views into an array,
 * with slot 0 as the root and slots 1 to 7 keyed by the ids in sViewsWithIds. The constructor
 * passes slots 1 to 7 to the parent and keeps slot 0 in its own mboundView0 field. A dirty-flag
 * long under synchronized(this) is the only pending-work state: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it without updating any view.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.StatusViewModel;

public class ActivityPasswordRecBindingImpl extends ActivityPasswordRecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets the slot number that the constructor later casts. For example, slot 5
        // becomes emailEditPw and slot 7 becomes pwBtn, so the field order differs from the slot
        // order.
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.email_content, 1);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.ic_common_close, 2);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.pw_title, 3);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.email_input_pw, 4);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.email_edit_pw, 5);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.pw_loading, 6);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.pw_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPasswordRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slot 0, the root, plus the seven mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout has no public field in the parent, so the binding keeps it here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the flags dirty and requests a first rebind. hasPendingBindings is therefore true
        // until executeBindings runs.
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
        // Variable id 36 is the only one accepted. Any other id returns false without storing
        // anything.
        if (36 == variableId) {
            setPasswordViewModel((StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordViewModel(@Nullable StatusViewModel PasswordViewModel) {
        // Stores the model only. No flag changes and no rebind is requested.
        this.mPasswordViewModel = PasswordViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, since the local field count
        // is 0.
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
