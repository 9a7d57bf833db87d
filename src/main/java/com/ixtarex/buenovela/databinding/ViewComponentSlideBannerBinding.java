/*
 * Gives typed, final access to the single Banner in one layout, either by inflating that layout or
 * by attaching to a view already inflated from it. Plain factories supply DataBindingUtil's
 * default component and forward to the deprecated ones, which pass the layout id to
 * ViewDataBinding. The concrete subclass constructor then sets the one field.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.to.aboomy.banner.Banner;

public abstract class ViewComponentSlideBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * The banner must already be found in the inflated tree. The field is final, so it stays the
   * same view for the binding's life.
   */
  public ViewComponentSlideBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A parent-less inflate uses a null root and attachToRoot false, so the root view it returns
    // is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same layout id appears in the other inflate overload and in bind, and all three must
    // agree for the returned type to match the views.
    return ViewDataBinding.<ViewComponentSlideBannerBinding>inflateInternal(inflater, 2131559162, null, false, component);
  }

  @NonNull
  public static ViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentSlideBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentSlideBannerBinding>inflateInternal(inflater, 2131559162, root, attachToRoot, component);
  }

  public static ViewComponentSlideBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentSlideBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ViewComponentSlideBannerBinding)bind(component, view, 2131559162);
  }
}
