/*
 * Holds typed references to the views of the email-login layout and one login model variable, and
 * offers static factories that inflate the layout or wrap a view already inflated from it. Every
 * inflate and bind overload passes one layout resource id to ViewDataBinding. The overloads
 * without a component argument use DataBindingUtil's default component. The constructor stores the
 * views it receives, and the subclass implements the model setter.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.CommonLoading;

import app.viewmodel.LoginViewModel;

public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emailContent;
    @NonNull
    public final TextView emailForgetPw;
    @NonNull
    public final Button emailJoinBtn;
    @NonNull
    public final CommonLoading emailLoading;
    @NonNull
    public final CheckBox emailTips1;
    @NonNull
    public final CheckBox emailTips2;
    @NonNull
    public final CheckBox emailTips3;
    @NonNull
    public final LinearLayout emailTipsContent;
    @NonNull
    public final TextView emailTitle;
    @NonNull
    public final ImageView icCommonClose;
    /**
     * Login model variable: null until setEmailViewModel stores one, and returned as is by
     * getEmailViewModel.
     */
    @Bindable
    protected LoginViewModel mEmailViewModel;
    @NonNull
    public final EditText regEditEmail;
    @NonNull
    public final EditText regEditPassword;
    @NonNull
    public final LinearLayout regInputEmail;
    @NonNull
    public final LinearLayout regInputPassword;
    @NonNull
    public final ImageView regSeePassword;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvBindEmail;

    /**
     * ActivityEmailLoginBindingImpl stores the value here, and its setVariable forwards variable
     * id 13 to this method.
     */
    public abstract void setEmailViewModel(@Nullable LoginViewModel loginViewModel);

    /**
     * Receives the views found in the inflated layout and keeps them as final fields.
     * ActivityEmailLoginBindingImpl casts its slot array in this exact order, so the two orders
     * must change together. obj, view and i pass unchanged to ViewDataBinding.
     */
    public ActivityEmailLoginBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, Button button, CommonLoading commonLoading, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, LinearLayout linearLayout2, TextView textView2, ImageView imageView, EditText editText, EditText editText2, LinearLayout linearLayout3, LinearLayout linearLayout4, ImageView imageView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.emailContent = linearLayout;
        this.emailForgetPw = textView;
        this.emailJoinBtn = button;
        this.emailLoading = commonLoading;
        this.emailTips1 = checkBox;
        this.emailTips2 = checkBox2;
        this.emailTips3 = checkBox3;
        this.emailTipsContent = linearLayout2;
        this.emailTitle = textView2;
        this.icCommonClose = imageView;
        this.regEditEmail = editText;
        this.regEditPassword = editText2;
        this.regInputEmail = linearLayout3;
        this.regInputPassword = linearLayout4;
        this.regSeePassword = imageView2;
        this.title = textView3;
        this.tvBindEmail = textView4;
    }

    /**
     * Returns whatever setEmailViewModel last stored, or null if it was never called.
     */
    @Nullable
    public LoginViewModel getEmailViewModel() {
        return this.mEmailViewModel;
    }

    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast assumes the layout id yields this binding class; all factories here use the
        // same id.
        return (ActivityEmailLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558444, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same layout id, with a null parent and attach set to false.
        return (ActivityEmailLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558444, null, false, obj);
    }

    public static ActivityEmailLoginBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmailLoginBinding bind(@NonNull View view, @Nullable Object obj) {
        // Uses the layout id shared with the inflate paths, so a bound view gives the same view
        // fields.
        return (ActivityEmailLoginBinding) ViewDataBinding.bind(obj, view, 2131558444);
    }
}
