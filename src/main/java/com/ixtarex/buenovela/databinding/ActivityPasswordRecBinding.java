/*
 * Declares final references to an email block, an email EditText, its input container, a close
 * icon, a button, a loading indicator and a title, along with a bindable StatusViewModel. The
 * constructor takes these views already cast from a subclass. Every static inflate overload calls
 * ViewDataBinding.inflateInternal with one fixed id constant. The bind overloads attach a binding
 * to a view that already exists. DataBindingUtil's default component fills in whenever no
 * component is given.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import app.viewmodel.StatusViewModel;

public abstract class ActivityPasswordRecBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emailContent;

  @NonNull
  public final EditText emailEditPw;

  @NonNull
  public final LinearLayout emailInputPw;

  @NonNull
  public final ImageView icCommonClose;

  @NonNull
  public final Button pwBtn;

  @NonNull
  public final AVLoadingIndicatorView pwLoading;

  @NonNull
  public final TextView pwTitle;

  /**
   * Null until setPasswordViewModel assigns it. getPasswordViewModel returns it unchanged.
   */
  @Bindable
  protected StatusViewModel mPasswordViewModel;

  public ActivityPasswordRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emailContent, EditText emailEditPw, LinearLayout emailInputPw,
      ImageView icCommonClose, Button pwBtn, AVLoadingIndicatorView pwLoading, TextView pwTitle) {
    // The parent constructor runs first, so the final view fields below are each assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailContent = emailContent;
    this.emailEditPw = emailEditPw;
    this.emailInputPw = emailInputPw;
    this.icCommonClose = icCommonClose;
    this.pwBtn = pwBtn;
    this.pwLoading = pwLoading;
    this.pwTitle = pwTitle;
  }

  public abstract void setPasswordViewModel(@Nullable StatusViewModel passwordViewModel);

  @Nullable
  public StatusViewModel getPasswordViewModel() {
    return mPasswordViewModel;
  }

  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout parameters and, when attachToRoot is true, the parent for the
    // inflated view. A null root yields a parentless view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordRecBinding>inflateInternal(inflater, 2131558458, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return ViewDataBinding.<ActivityPasswordRecBinding>inflateInternal(inflater, 2131558458, null, false, component);
  }

  public static ActivityPasswordRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the layout with this id constant.
    return (ActivityPasswordRecBinding)bind(component, view, 2131558458);
  }
}
