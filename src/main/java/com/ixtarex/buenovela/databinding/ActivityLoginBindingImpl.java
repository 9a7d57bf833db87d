/*
 * Concrete login binding that finds fourteen views by id, passes them to ActivityLoginBinding, and
 * tracks only whether a rebind is pending. The constructor maps views into a 15-slot array, keeps
 * the root itself in mboundView0, tags the root and calls invalidateAll. executeBindings only
 * resets the dirty flag, so no view is updated from the model. setVariable accepts only the login
 * view model id.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ironsource.sdk.mediation.R;

import app.viewmodel.LoginViewModel2;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers select constructor arguments. For example, the id R.id.back goes to slot 1,
        // which is cast to FrameLayout and passed as back, and the id in slot 14 becomes
        // bottomView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(2131363097, 2);
        sViewsWithIds.put(2131363095, 3);
        sViewsWithIds.put(2131362631, 4);
        sViewsWithIds.put(2131364439, 5);
        sViewsWithIds.put(2131363096, 6);
        sViewsWithIds.put(2131362632, 7);
        sViewsWithIds.put(2131364440, 8);
        sViewsWithIds.put(2131363098, 9);
        sViewsWithIds.put(2131362633, 10);
        sViewsWithIds.put(2131364441, 11);
        sViewsWithIds.put(2131363094, 12);
        sViewsWithIds.put(2131364863, 13);
        sViewsWithIds.put(2131362068, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root in slot 0 plus the fourteen mapped ids. A smaller size would leave slots
        // such as 14 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root view. It is not forwarded to the superclass, so it is kept here to
        // clear its layout tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings turns true until executeBindings clears
                // the flag.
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
        // Returns false for any other id, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (com.ixtarex.buenovela.BR.loginViewModel == variableId) {
            setLoginViewModel((LoginViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel2 LoginViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.mLoginViewModel = LoginViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from the model; only the dirty state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll lowers it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
