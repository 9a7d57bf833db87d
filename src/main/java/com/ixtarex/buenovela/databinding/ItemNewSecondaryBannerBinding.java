/*
 * Holds the single ImageView of the item_new_secondary_banner layout as ivBanner. Static bind
 * overloads wrap a view that is already inflated, and the inflate overloads create one. Both reach
 * the Data Binding library, which builds ItemNewSecondaryBannerBindingImpl to fill the field.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that make the library calls.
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

public abstract class ItemNewSecondaryBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  /**
   * ItemNewSecondaryBannerBindingImpl supplies ivBanner from slot 0, which is the layout's root
   * view.
   */
  public ItemNewSecondaryBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  /**
   * The view must have been inflated from item_new_secondary_banner, which the overload below
   * binds against.
   */
  public static ItemNewSecondaryBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewSecondaryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewSecondaryBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this subclass.
    return (ItemNewSecondaryBannerBinding)bind(component, view, R.layout.item_new_secondary_banner);
  }

  @Deprecated
  @NonNull
  public static ItemNewSecondaryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; root still supplies layout params
    // either way.
    return ViewDataBinding.<ItemNewSecondaryBannerBinding>inflateInternal(inflater, R.layout.item_new_secondary_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewSecondaryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewSecondaryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the banner without parent layout params and detached.
    return ViewDataBinding.<ItemNewSecondaryBannerBinding>inflateInternal(inflater, R.layout.item_new_secondary_banner, null, false, component);
  }
}
