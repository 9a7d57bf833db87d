/*
 * Holds typed references to the four text views of the second authorization dialog layout: the
 * title, the reward text, and the confirm and cancel texts. Callers obtain it either by inflating
 * the layout resource or by binding an already inflated root. The overloads that omit the
 * component supply DataBindingUtil's default one before delegating. Every field is final and set
 * only in the constructor.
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
 * Binding for R.layout.dialog_authorization_style2. Authorization prompt with a title and a reward
 * line.
 */
public abstract class DialogAuthorizationStyle2Binding extends ViewDataBinding {
  @NonNull
  public final TextView awardHint;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView dialogTitle;

  /**
   * All four arguments are TextViews, so the compiler cannot catch a reordering; this alphabetical
   * order must match the subclass's call.
   */
  public DialogAuthorizationStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardHint, TextView cancel, TextView confirm, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardHint = awardHint;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogAuthorizationStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one has been set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorizationStyle2Binding>inflateInternal(inflater, R.layout.dialog_authorization_style2, null, false, component);
  }

  @NonNull
  public static DialogAuthorizationStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorizationStyle2Binding>inflateInternal(inflater, R.layout.dialog_authorization_style2, root, attachToRoot, component);
  }

  public static DialogAuthorizationStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a root inflated from this layout; the cast only narrows the library's return
   * type.
   */
  @Deprecated
  public static DialogAuthorizationStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAuthorizationStyle2Binding)bind(component, view, R.layout.dialog_authorization_style2);
  }
}
