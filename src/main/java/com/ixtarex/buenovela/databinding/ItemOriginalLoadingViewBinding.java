/*
 * Holds the LottieAnimationView of the item_original_loading_view layout as its only typed field.
 * The static inflate and bind overloads all route to ViewDataBinding with this layout's id. They
 * differ only in the parent, the attach choice and the binding component. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemOriginalLoadingViewBinding extends ViewDataBinding {
  /**
   * Nothing in this binding starts, stops or configures the animation.
   */
  @NonNull
  public final LottieAnimationView viewLoading;

  /**
   * The subclass passes in the view found in the inflated tree; the base keeps the root and the
   * field count.
   */
  public ItemOriginalLoadingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLoading = viewLoading;
  }

  /**
   * Inflates detached with no parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOriginalLoadingViewBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.item_original_loading_view, null, false, component);
  }

  /**
   * A null root with attachToRoot false behaves like the one-argument form.
   */
  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOriginalLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOriginalLoadingViewBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.item_original_loading_view, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view, which must be the root of this layout for the cast to hold.
   */
  public static ItemOriginalLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOriginalLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOriginalLoadingViewBinding)bind(component, view, com.ixtarex.buenovela.R.layout.item_original_loading_view);
  }
}
