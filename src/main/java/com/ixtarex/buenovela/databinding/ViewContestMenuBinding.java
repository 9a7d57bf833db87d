/*
 * Declares the binding for the contest menu layout and exposes its LinearLayout. The static
 * inflate and bind methods all resolve to one layout resource, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewContestMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentLayout;

  /**
   * The subclass constructor looks up and casts the LinearLayout before passing it in; this
   * constructor only stores it.
   */
  public ViewContestMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewContestMenuBinding>inflateInternal(inflater, 2131559169, null, false, component);
  }

  @NonNull
  public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the new view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ViewContestMenuBinding>inflateInternal(inflater, 2131559169, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewContestMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContestMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ViewContestMenuBinding>bind(component, view, 2131559169);
  }
}
