/*
 * Declares typed handles for nine named views of one layout: a FrameLayout, two ImageViews, a
 * LinearLayout, a CardView, a plain View and three TextViews. Static factories return this type.
 * Both inflation and binding end in ViewDataBinding with one fixed layout id, and the overloads
 * without a component fill in DataBindingUtil's default. The layout's root view has no field here
 * and is reached only through getRoot.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewComponentVipBannerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgBannerTip;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final CardView layoutDescParent;

  /**
   * Typed as View rather than a subclass, so only generic View calls are available without a cast.
   */
  @NonNull
  public final View layoutDescParentLine;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvOpenedDesc;

  @NonNull
  public final TextView vipBannerTip;

  /**
   * The subclass supplies every argument from its bindings array, so each final field is set once
   * and never reassigned.
   */
  public ViewComponentVipBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerLayout, ImageView imgBanner, ImageView imgBannerTip,
      LinearLayout layoutDesc, CardView layoutDescParent, View layoutDescParentLine, TextView tvBtn,
      TextView tvOpenedDesc, TextView vipBannerTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.imgBanner = imgBanner;
    this.imgBannerTip = imgBannerTip;
    this.layoutDesc = layoutDesc;
    this.layoutDescParent = layoutDescParent;
    this.layoutDescParentLine = layoutDescParentLine;
    this.tvBtn = tvBtn;
    this.tvOpenedDesc = tvOpenedDesc;
    this.vipBannerTip = vipBannerTip;
  }

  @NonNull
  public static ViewComponentVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewComponentVipBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root. inflateInternal returns the
    // binding either way.
    return ViewDataBinding.<ViewComponentVipBannerBinding>inflateInternal(inflater, 2131559166, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewComponentVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentVipBannerBinding>inflateInternal(inflater, 2131559166, null, false, component);
  }

  @Deprecated
  public static ViewComponentVipBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout through ViewDataBinding.bind and casts the
    // result to this type.
    return (ViewComponentVipBannerBinding)bind(component, view, 2131559166);
  }
}
