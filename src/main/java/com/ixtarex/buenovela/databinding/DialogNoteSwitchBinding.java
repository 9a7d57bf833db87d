/*
 * Gives typed access to a dialog layout with two SuperButton controls and three text views, plus
 * the static ways to inflate layout resource 2131558561 or bind an existing view of it. Overloads
 * without a component argument forward to the deprecated ones, passing DataBindingUtil's default
 * component. Those call the base class's inflateInternal or bind.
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

import com.ixtarex.buenovela.view.SuperButton;

public abstract class DialogNoteSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton cancel;

  @NonNull
  public final SuperButton confirm;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already cast by a subclass, in the field order declared above; _localFieldCount
   * is the number of observed fields for the base class.
   */
  public DialogNoteSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton cancel, SuperButton confirm, TextView subTitle, TextView tipTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.subTitle = subTitle;
    this.tipTitle = tipTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNoteSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoteSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogNoteSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoteSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoteSwitchBinding>inflateInternal(inflater, 2131558561, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNoteSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<DialogNoteSwitchBinding>inflateInternal(inflater, 2131558561, null, false, component);
  }

  @Deprecated
  public static DialogNoteSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNoteSwitchBinding)bind(component, view, 2131558561);
  }
}
