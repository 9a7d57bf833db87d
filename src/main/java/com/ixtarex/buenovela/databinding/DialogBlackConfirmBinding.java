/*
 * Gives direct access to four TextViews of the dialog_black_confirm layout and creates a binding
 * for it. Creation goes through the static overloads. The ones without a component supply
 * DataBindingUtil's default and call the deprecated ones, which pass R.layout.dialog_black_confirm
 * to the ViewDataBinding base to inflate a new tree or to wrap an existing root. A subclass finds
 * the four views and hands them to the constructor.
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
 * Binding for R.layout.dialog_black_confirm. A confirmation dialog: its title, text and two
 * buttons.
 */
public abstract class DialogBlackConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView blackContent;

  @NonNull
  public final TextView blackOk;

  @NonNull
  public final TextView blackTitle;

  @NonNull
  public final TextView cancel;

  /**
   * Parameters run alphabetically. Which view feeds which parameter is decided by the subclass's
   * slot mapping.
   */
  public DialogBlackConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blackContent, TextView blackOk, TextView blackTitle, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackContent = blackContent;
    this.blackOk = blackOk;
    this.blackTitle = blackTitle;
    this.cancel = cancel;
  }

  @NonNull
  public static DialogBlackConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlackConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBlackConfirmBinding>inflateInternal(inflater, R.layout.dialog_black_confirm, null, false, component);
  }

  @NonNull
  public static DialogBlackConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlackConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False with a root only uses that root for layout
    // parameters.
    return ViewDataBinding.<DialogBlackConfirmBinding>inflateInternal(inflater, R.layout.dialog_black_confirm, root, attachToRoot, component);
  }

  public static DialogBlackConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlackConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (DialogBlackConfirmBinding)bind(component, view, R.layout.dialog_black_confirm);
  }
}
