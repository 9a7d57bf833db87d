/*
 * Declares typed references to the fourteen views of the recharge component layout, plus static
 * factories that inflate it or bind an existing view. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed overloads.
 * Those pass R.layout.view_component_recharge to ViewDataBinding.inflateInternal or bind. A
 * subclass locates the views and supplies them once through the constructor, after which the final
 * fields never change.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.recharge.RechargeCountDownView;
import com.lihang.ShadowLayout;

/**
 * Abstract, so every instance is a subclass; inflate and bind return one built for this layout.
 */
public abstract class ViewComponentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView freeBonusKey;

  @NonNull
  public final ImageView imgCornerMarker;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout layoutBonus;

  @NonNull
  public final LinearLayout layoutCoins;

  /**
   * In ViewComponentRechargeBindingImpl, this field receives the layout's root view from slot 0.
   */
  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final TextView rechargeCoinsNum;

  /**
   * Countdown view from the app's recharge view package; it is a different type from the
   * RechargeCountDownView2 used by the grid item layout.
   */
  @NonNull
  public final RechargeCountDownView rechargeCountdownTips;

  @NonNull
  public final TextView rechargeFreeBonus;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView rechargeTips;

  @NonNull
  public final RelativeLayout relCornerMarker;

  /**
   * ShadowLayout comes from the com.lihang library, so that library must be on the classpath for
   * this class to load.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Parameters arrive in alphabetical field order and are assigned one-to-one, so a subclass must
   * pass each view in this same order.
   */
  public ViewComponentRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout content, TextView freeBonusKey, ImageView imgCornerMarker,
      ImageView ivCoin, LinearLayout layoutBonus, LinearLayout layoutCoins,
      LinearLayout layoutCountdown, TextView rechargeCoinsNum, RechargeCountDownView rechargeCountdownTips,
      TextView rechargeFreeBonus, TextView rechargeMoney, TextView rechargeTips,
      RelativeLayout relCornerMarker, ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.freeBonusKey = freeBonusKey;
    this.imgCornerMarker = imgCornerMarker;
    this.ivCoin = ivCoin;
    this.layoutBonus = layoutBonus;
    this.layoutCoins = layoutCoins;
    this.layoutCountdown = layoutCountdown;
    this.rechargeCoinsNum = rechargeCoinsNum;
    this.rechargeCountdownTips = rechargeCountdownTips;
    this.rechargeFreeBonus = rechargeFreeBonus;
    this.rechargeMoney = rechargeMoney;
    this.rechargeTips = rechargeTips;
    this.relCornerMarker = relCornerMarker;
    this.shadowLayout = shadowLayout;
  }

  @NonNull
  public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil; with attachToRoot true, the result is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewComponentRechargeBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to get DataBindingComponent if you really need it.
   */
  @Deprecated
  @NonNull
  public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_component_recharge, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to get DataBindingComponent if you really need it.
   */
  @Deprecated
  @NonNull
  public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_component_recharge, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to get DataBindingComponent if you really need it.
   */
  @Deprecated
  public static ViewComponentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding the library builds for the view.
    return bind(component, view, R.layout.view_component_recharge);
  }
}
