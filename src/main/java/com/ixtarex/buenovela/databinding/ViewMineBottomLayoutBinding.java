/*
 * Gives typed access to three views of one layout, two ImageViews and a TextView, and offers
 * static methods that either wrap an existing view tree or inflate a new one. Each bind or inflate
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * it to the deprecated overload that takes one. That overload calls the ViewDataBinding base with
 * the fixed value 2131559220 and casts the result to this type. The constructor only stores the
 * views it is handed.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMineBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView momentsDot;

  @NonNull
  public final TextView tvTitle;

  public ViewMineBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImg, ImageView momentsDot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImg = leftImg;
    this.momentsDot = momentsDot;
    this.tvTitle = tvTitle;
  }

  public static ViewMineBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The same constant 2131559220 is used by every inflate path below, so bind and inflate agree
    // on one value.
    return (ViewMineBottomLayoutBinding)bind(component, view, 2131559220);
  }

  @NonNull
  public static ViewMineBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, with no layout
    // parameters taken from a parent.
    return (ViewMineBottomLayoutBinding)inflateInternal(inflater, 2131559220, null, false, component);
  }

  @NonNull
  public static ViewMineBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMineBottomLayoutBinding)inflateInternal(inflater, 2131559220, root, attachToRoot, component);
  }
}
