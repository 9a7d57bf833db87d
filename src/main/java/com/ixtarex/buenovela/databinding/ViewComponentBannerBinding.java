/*
 * Declares a single AdapterImageView reference for R.layout.view_component_banner, along with the
 * usual static inflate and bind factories. Each overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with the layout resource, and the library returns the
 * matching concrete subclass.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.AdapterImageView;

public abstract class ViewComponentBannerBinding extends ViewDataBinding {
  @NonNull
  public final AdapterImageView storeBannerImg;

  /**
   * Stores the one view the subclass passes in; the field is final, so it is fixed from here on.
   */
  public ViewComponentBannerBinding(Object dataBindingComponent, View root, int localFieldCount,
      AdapterImageView storeBannerImg) {
    super(dataBindingComponent, root, localFieldCount);
    this.storeBannerImg = storeBannerImg;
  }

  @NonNull
  public static ViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Forwards with the default component; parent and attachToParent pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object dataBindingComponent) {
    // A non-null parent supplies the root's layout params, and attachToParent true also adds the
    // root to that parent.
    return ViewDataBinding.<ViewComponentBannerBinding>inflateInternal(inflater, R.layout.view_component_banner, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static ViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With a null parent, the root's layout_ attributes are not applied until the caller places
    // the view.
    return ViewDataBinding.<ViewComponentBannerBinding>inflateInternal(inflater, R.layout.view_component_banner, null, false, dataBindingComponent);
  }

  public static ViewComponentBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBannerBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // The view must be the root of view_component_banner for the library to resolve this binding.
    return ViewDataBinding.<ViewComponentBannerBinding>bind(dataBindingComponent, view, R.layout.view_component_banner);
  }
}
