/*
 * Holds typed references to twelve views of the third authorization dialog layout: a title, three
 * tip texts, the notification, favorite and time texts, a reward row with its text, a confirm
 * container with its own text, and a cancel text. Static inflate overloads build the tree from the
 * layout resource, and static bind overloads wrap an existing one. The variants without a
 * component supply DataBindingUtil's default and forward to the deprecated ones. The fields are
 * final and set once, in the constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

/**
 * Binding for R.layout.dialog_authorization_style3. Authorization prompt that lists what the
 * permission gives.
 */
public abstract class DialogAuthorizationStyle3Binding extends ViewDataBinding {
  @NonNull
  public final TextView awardHint;

  @NonNull
  public final LinearLayout awardRoot;

  @NonNull
  public final TextView cancel;

  /**
   * Confirm is a LinearLayout here, not a TextView; its text sits in confirmText.
   */
  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView dialogTip1;

  @NonNull
  public final TextView dialogTip2;

  @NonNull
  public final TextView dialogTip3;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView favorite;

  @NonNull
  public final TextView notification;

  @NonNull
  public final TextView time;

  /**
   * Arguments follow alphabetical field order. Ten of the twelve are TextViews, so a mix-up among
   * them compiles and only shows when the wrong view changes at runtime.
   */
  public DialogAuthorizationStyle3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardHint, LinearLayout awardRoot, TextView cancel, LinearLayout confirm,
      TextView confirmText, TextView dialogTip1, TextView dialogTip2, TextView dialogTip3,
      TextView dialogTitle, TextView favorite, TextView notification, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardHint = awardHint;
    this.awardRoot = awardRoot;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.dialogTip1 = dialogTip1;
    this.dialogTip2 = dialogTip2;
    this.dialogTip3 = dialogTip3;
    this.dialogTitle = dialogTitle;
    this.favorite = favorite;
    this.notification = notification;
    this.time = time;
  }

  @NonNull
  public static DialogAuthorizationStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root; the caller adds it to a window or container.
    return ViewDataBinding.<DialogAuthorizationStyle3Binding>inflateInternal(inflater, R.layout.dialog_authorization_style3, null, false, component);
  }

  @NonNull
  public static DialogAuthorizationStyle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorizationStyle3Binding>inflateInternal(inflater, R.layout.dialog_authorization_style3, root, attachToRoot, component);
  }

  /**
   * Wraps an existing root of this layout using the default component.
   */
  public static DialogAuthorizationStyle3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorizationStyle3Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAuthorizationStyle3Binding)bind(component, view, R.layout.dialog_authorization_style3);
  }
}
