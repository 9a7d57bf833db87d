/*
 * Declares the login screen binding: final references to the screen's views, an optional login
 * view model, and static factories built on the activity_login layout. The overloads that take no
 * component fill in DataBindingUtil's default component and pass down to inflateInternal, which
 * inflates the layout and returns its binding. bind attaches to a view that is already inflated
 * instead of creating one. A subclass supplies setLoginViewModel and the concrete lookup of the
 * views, as ActivityLoginBindingImpl does.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel2;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor. The Impl class fills them from the
     * slots of its mapBindings array, for example back from slot 1.
     */
    @NonNull
    public final android.widget.FrameLayout back;

    @NonNull
    public final android.view.View bottomView;

    @NonNull
    public final android.widget.ImageView imageviewLoginWay2;

    @NonNull
    public final android.widget.ImageView imageviewLoginWay3;

    @NonNull
    public final android.widget.ImageView imageviewLoginWay4;

    @NonNull
    public final android.widget.TextView loginEmail;

    @NonNull
    public final android.widget.RelativeLayout loginFb;

    @NonNull
    public final android.widget.RelativeLayout loginGoogle;

    @NonNull
    public final android.widget.TextView loginSkip;

    @NonNull
    public final android.widget.RelativeLayout loginTw;

    @NonNull
    public final android.widget.TextView textviewLoginWay2;

    @NonNull
    public final android.widget.TextView textviewLoginWay3;

    @NonNull
    public final android.widget.TextView textviewLoginWay4;

    @NonNull
    public final android.widget.TextView tvTerms;

    /**
     * Stays null until setLoginViewModel stores a value, and getLoginViewModel returns it
     * unchanged.
     */
    @Bindable
    protected LoginViewModel2 mLoginViewModel;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout back, android.view.View bottomView, android.widget.ImageView imageviewLoginWay2
        , android.widget.ImageView imageviewLoginWay3, android.widget.ImageView imageviewLoginWay4, android.widget.TextView loginEmail
        , android.widget.RelativeLayout loginFb, android.widget.RelativeLayout loginGoogle, android.widget.TextView loginSkip
        , android.widget.RelativeLayout loginTw, android.widget.TextView textviewLoginWay2, android.widget.TextView textviewLoginWay3
        , android.widget.TextView textviewLoginWay4, android.widget.TextView tvTerms) {
        // _localFieldCount is the number of observable fields the base class tracks. The Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given in the field of the same name, so the argument order
        // must match the Impl's casts.
        this.back = back;
        this.bottomView = bottomView;
        this.imageviewLoginWay2 = imageviewLoginWay2;
        this.imageviewLoginWay3 = imageviewLoginWay3;
        this.imageviewLoginWay4 = imageviewLoginWay4;
        this.loginEmail = loginEmail;
        this.loginFb = loginFb;
        this.loginGoogle = loginGoogle;
        this.loginSkip = loginSkip;
        this.loginTw = loginTw;
        this.textviewLoginWay2 = textviewLoginWay2;
        this.textviewLoginWay3 = textviewLoginWay3;
        this.textviewLoginWay4 = textviewLoginWay4;
        this.tvTerms = tvTerms;
    }

    public abstract void setLoginViewModel(@Nullable LoginViewModel2 loginViewModel);

    @Nullable
    public LoginViewModel2 getLoginViewModel() {
        return mLoginViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and with
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, LayoutInflater adds the inflated view to root. With root null,
        // no parent layout params are applied to it.
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is never attached to a view group here.
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating. activity_login is passed as the layout id,
        // so view is looked up as that layout's root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup for activity_login yields an ActivityLoginBinding.
        return (ActivityLoginBinding)bind(component, view, com.ixtarex.buenovela.R.layout.activity_login);
    }
}
