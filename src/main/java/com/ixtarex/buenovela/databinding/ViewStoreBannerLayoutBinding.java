/*
 * Gives typed access to the banner image of the view_store_banner_layout layout and offers static
 * bind and inflate entry points. Overloads without a component use DataBindingUtil's default one
 * and delegate to those taking a component. Those call the ViewDataBinding helpers with this
 * layout's id and cast the result to this class.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ViewStoreBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  /**
   * The image view is the only field, and the subclass sets it once here.
   */
  public ViewStoreBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
  }

  public static ViewStoreBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStoreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStoreBannerLayoutBinding)bind(component, view, R.layout.view_store_banner_layout);
  }

  @Deprecated
  @NonNull
  public static ViewStoreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true. The cast relies on the id
    // naming this layout.
    return (ViewStoreBannerLayoutBinding)inflateInternal(inflater, R.layout.view_store_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStoreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStoreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewStoreBannerLayoutBinding)inflateInternal(inflater, R.layout.view_store_banner_layout, null, false, component);
  }
}
