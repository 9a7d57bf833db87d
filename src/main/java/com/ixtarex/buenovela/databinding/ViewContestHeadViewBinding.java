/*
 * Declares handles for three views of one layout: a SuperButton, an ImageView and a TextView.
 * Static factories inflate the layout or bind an inflated view, and they return this type. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding with the fixed layout id. A concrete subclass supplies the views
 * through the constructor.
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

import com.ixtarex.buenovela.view.SuperButton;

public abstract class ViewContestHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton checkIn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTips;

  /**
   * Each field is final and set only here, so a binding keeps the same views for its whole
   * lifetime.
   */
  public ViewContestHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton checkIn, ImageView img, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIn = checkIn;
    this.img = img;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ViewContestHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewContestHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewContestHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContestHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only contributes layout params.
    return ViewDataBinding.<ViewContestHeadViewBinding>inflateInternal(inflater, 2131559168, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewContestHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewContestHeadViewBinding>inflateInternal(inflater, 2131559168, null, false, component);
  }

  @Deprecated
  public static ViewContestHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, and the component passed in may be
    // null.
    return (ViewContestHeadViewBinding)bind(component, view, 2131559168);
  }
}
