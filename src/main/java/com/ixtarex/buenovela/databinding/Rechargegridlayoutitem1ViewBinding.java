/*
 * Holds typed references to the sixteen views of one recharge grid cell laid out by
 * R.layout.rechargegridlayoutitem1_view: coin, unit, price and bonus texts, three background
 * images, the countdown view and the corner marker with its container. A concrete subclass finds
 * the views and passes them to the constructor in its parameter order. The static inflate and bind
 * methods create such a binding, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that call into ViewDataBinding.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ixtarex.buenovela.view.recharge.RechargeCountDownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

/**
 * Binding for R.layout.rechargegridlayoutitem1_view. One coin package of the recharge grid.
 */
public abstract class Rechargegridlayoutitem1ViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final TextView rechargeCoins;

  @NonNull
  public final TextView unitCoins;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView unitBonus;

  @NonNull
  public final TextView unitBonusAdd;

  @NonNull
  public final TextView unitBonusAddNumber;

  @NonNull
  public final TextView rechargeGiveAway;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBg2;

  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final ImageView imgBg3;

  @NonNull
  public final RechargeCountDownView rechargeCountdownTips;

  /**
   * Typed only as View, so code that needs a method of a specific layout class must cast it first.
   */
  @NonNull
  public final View layoutCountdown;

  @NonNull
  public final ImageView imgCornerMarker;

  @NonNull
  public final RelativeLayout relCornerMarker;

  /**
   * The parameter order must match the slot casts in the subclass. Swapping two arguments of the
   * same type, such as two TextViews, would still compile but would bind the wrong views.
   */
  public Rechargegridlayoutitem1ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relAll,
      TextView rechargeCoins,
      TextView unitCoins,
      TextView rechargeMoney,
      TextView unitBonus,
      TextView unitBonusAdd,
      TextView unitBonusAddNumber,
      TextView rechargeGiveAway,
      ImageView imgBg,
      ImageView imgBg2,
      RelativeLayout relItem,
      ImageView imgBg3,
      RechargeCountDownView rechargeCountdownTips,
      View layoutCountdown,
      ImageView imgCornerMarker,
      RelativeLayout relCornerMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relAll = relAll;
    this.rechargeCoins = rechargeCoins;
    this.unitCoins = unitCoins;
    this.rechargeMoney = rechargeMoney;
    this.unitBonus = unitBonus;
    this.unitBonusAdd = unitBonusAdd;
    this.unitBonusAddNumber = unitBonusAddNumber;
    this.rechargeGiveAway = rechargeGiveAway;
    this.imgBg = imgBg;
    this.imgBg2 = imgBg2;
    this.relItem = relItem;
    this.imgBg3 = imgBg3;
    this.rechargeCountdownTips = rechargeCountdownTips;
    this.layoutCountdown = layoutCountdown;
    this.imgCornerMarker = imgCornerMarker;
    this.relCornerMarker = relCornerMarker;
  }

  @NonNull
  public static Rechargegridlayoutitem1ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Rechargegridlayoutitem1ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the cell detached, without layout params from
    // a grid; the overload that takes a root supplies them.
    return ViewDataBinding.<Rechargegridlayoutitem1ViewBinding>inflateInternal(inflater, R.layout.rechargegridlayoutitem1_view, null, false, component);
  }

  @NonNull
  public static Rechargegridlayoutitem1ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Rechargegridlayoutitem1ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true the cell is also added to it.
    return ViewDataBinding.<Rechargegridlayoutitem1ViewBinding>inflateInternal(inflater, R.layout.rechargegridlayoutitem1_view, root, attachToRoot, component);
  }

  public static Rechargegridlayoutitem1ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Rechargegridlayoutitem1ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from rechargegridlayoutitem1_view, because the base lookup is keyed on
    // that layout id before the cast here.
    return (Rechargegridlayoutitem1ViewBinding)bind(component, view, R.layout.rechargegridlayoutitem1_view);
  }
}
