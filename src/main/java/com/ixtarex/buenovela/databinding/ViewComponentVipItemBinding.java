/*
 * Declares handles for seven views of one layout: two ImageViews, a plain View, a LinearLayout and
 * three TextViews. Static factories inflate that layout or bind to it. Every factory ends in
 * ViewDataBinding with the same layout id, and the overloads without a component supply
 * DataBindingUtil's default.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewComponentVipItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRight2;

  /**
   * Declared as a plain View, so code that needs a subclass must cast it.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThree;

  /**
   * The subclass reads these arguments from bindings array slots and passes them in field order.
   * The two ImageViews and the three TextViews share types, so a swap between them would compile
   * silently.
   */
  public ViewComponentVipItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgRight, ImageView imgRight2, View lineBottom,
      LinearLayout parentLayout, TextView tvFirst, TextView tvSecond, TextView tvThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRight = imgRight;
    this.imgRight2 = imgRight2;
    this.lineBottom = lineBottom;
    this.parentLayout = parentLayout;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThree = tvThree;
  }

  @NonNull
  public static ViewComponentVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewComponentVipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentVipItemBinding>inflateInternal(inflater, 2131559167, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewComponentVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentVipItemBinding>inflateInternal(inflater, 2131559167, null, false, component);
  }

  @Deprecated
  public static ViewComponentVipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with a component that may be null, and casts the result.
    return (ViewComponentVipItemBinding)bind(component, view, 2131559167);
  }
}
