/*
 * Holds the fourteen views of the view_component_recharge_new_style layout. These include coin and
 * money texts, two tip texts, a bonus text, a corner marker, a RechargeCountDownView and a
 * ShadowLayout content container. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads recover the binding for an existing view through the
 * same id. The concrete subclass fills the fields by casting its bindings-array slots in
 * constructor-parameter order, so a new view needs both a field here and a matching constructor
 * position.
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
import com.ixtarex.buenovela.view.RechargeCountDownView;
import com.lihang.ShadowLayout;

/**
 * Abstract so the concrete subclass owns the dirty-flag state while this type exposes only views.
 */
@SuppressWarnings("unchecked")
public abstract class ViewComponentRechargeNewStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCornerMarker;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCoins;

  /**
   * A ShadowLayout from the com.lihang library. The subclass fills it from tagged slot 1 rather
   * than by id.
   */
  @NonNull
  public final ShadowLayout layoutContent;

  /**
   * Filled from tagged slot 0, the first slot of the bindings array, and passed to the parent as
   * its root view.
   */
  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView rechargeCoins;

  /**
   * Typed as the app's own RechargeCountDownView, so countdown behaviour lives in that class, not
   * in this binding.
   */
  @NonNull
  public final RechargeCountDownView rechargeCountdownTips;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView rechargeTips;

  @NonNull
  public final TextView rechargeTips2;

  @NonNull
  public final RelativeLayout relCornerMarker;

  @NonNull
  public final TextView tvCoinsBonus;

  @NonNull
  public final TextView unitCoins;

  /**
   * Fourteen positional view parameters. The subclass casts each slot to the type at the same
   * position, so reordering or retyping any parameter breaks those casts at run time.
   */
  public ViewComponentRechargeNewStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCornerMarker, LinearLayout layoutBottom,
      LinearLayout layoutCoins, ShadowLayout layoutContent, LinearLayout layoutCountdown,
      RelativeLayout layoutItem, TextView rechargeCoins,
      RechargeCountDownView rechargeCountdownTips, TextView rechargeMoney, TextView rechargeTips,
      TextView rechargeTips2, RelativeLayout relCornerMarker, TextView tvCoinsBonus,
      TextView unitCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCornerMarker = imgCornerMarker;
    this.layoutBottom = layoutBottom;
    this.layoutCoins = layoutCoins;
    this.layoutContent = layoutContent;
    this.layoutCountdown = layoutCountdown;
    this.layoutItem = layoutItem;
    this.rechargeCoins = rechargeCoins;
    this.rechargeCountdownTips = rechargeCountdownTips;
    this.rechargeMoney = rechargeMoney;
    this.rechargeTips = rechargeTips;
    this.rechargeTips2 = rechargeTips2;
    this.relCornerMarker = relCornerMarker;
    this.tvCoinsBonus = tvCoinsBonus;
    this.unitCoins = unitCoins;
  }

  @NonNull
  public static ViewComponentRechargeNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot controls whether the tree is added to root or only
    // takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentRechargeNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single point where inflation happens for this layout; the other inflate overloads
    // delegate here.
    return ViewDataBinding.<ViewComponentRechargeNewStyleBinding>inflateInternal(inflater, R.layout.view_component_recharge_new_style, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentRechargeNewStyleBinding>inflateInternal(inflater, R.layout.view_component_recharge_new_style, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating again.
   */
  public static ViewComponentRechargeNewStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentRechargeNewStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from view_component_recharge_new_style.
    return (ViewComponentRechargeNewStyleBinding)bind(component, view, R.layout.view_component_recharge_new_style);
  }
}
