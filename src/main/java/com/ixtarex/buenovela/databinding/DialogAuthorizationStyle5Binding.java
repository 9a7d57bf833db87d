/*
 * Exposes the reward hint and the two buttons of the style-5 authorization layout and creates a
 * binding over it. Overloads that omit the component take DataBindingUtil's default and call the
 * deprecated forms. Those forms give the base class this layout's id, either to inflate a new view
 * tree or to wrap an existing root. A subclass locates the three TextViews and passes them in
 * once, and the public final fields then never change.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

/**
 * Binding for R.layout.dialog_authorization_style5. Authorization prompt with a reward line.
 */
public abstract class DialogAuthorizationStyle5Binding extends ViewDataBinding {
  @NonNull
  public final TextView awardHint;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Parameters run alphabetically by field. The subclass decides which lookup slot feeds each one.
   */
  public DialogAuthorizationStyle5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardHint, TextView cancel, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardHint = awardHint;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogAuthorizationStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorizationStyle5Binding>inflateInternal(inflater, R.layout.dialog_authorization_style5, null, false, component);
  }

  @NonNull
  public static DialogAuthorizationStyle5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. Otherwise root, if given, only
    // supplies layout parameters for the inflated root.
    return ViewDataBinding.<DialogAuthorizationStyle5Binding>inflateInternal(inflater, R.layout.dialog_authorization_style5, root, attachToRoot, component);
  }

  public static DialogAuthorizationStyle5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorizationStyle5Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAuthorizationStyle5Binding)bind(component, view, R.layout.dialog_authorization_style5);
  }
}
