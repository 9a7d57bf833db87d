/*
 * Holds typed references to the twenty views of a recharge grid cell laid out by
 * R.layout.rechargegridlayoutitem2_view. These include coin, price and bonus texts, a limit label,
 * a RechargeCountDownView2, a corner marker with its container, three background images and four
 * LinearLayout groups. A subclass that has looked up the views passes them to the constructor,
 * whose parameters run in alphabetical order of field name. The static inflate and bind overloads
 * build the binding for this layout, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent() before delegating to ViewDataBinding.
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
import com.ixtarex.buenovela.view.RechargeCountDownView2;

/**
 * Binding for R.layout.rechargegridlayoutitem2_view. One recharge offer of the grid: coins, bonus,
 * price, countdown and corner marker.
 */
public abstract class Rechargegridlayoutitem2ViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBg2;

  @NonNull
  public final ImageView imgBg3;

  @NonNull
  public final ImageView imgCornerMarker;

  /**
   * The countdown holder is a LinearLayout here, so its children can be arranged and shown or
   * hidden through LinearLayout methods without a cast.
   */
  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final LinearLayout layoutFreeBonus;

  @NonNull
  public final LinearLayout layoutRechargeCoins;

  @NonNull
  public final LinearLayout layoutUnitBonus;

  @NonNull
  public final TextView rechargeCoins;

  @NonNull
  public final RechargeCountDownView2 rechargeCountdownTips;

  @NonNull
  public final TextView rechargeGiveAway;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relCornerMarker;

  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView unitBonus;

  @NonNull
  public final TextView unitBonusAdd;

  @NonNull
  public final TextView unitBonusAddNumber;

  @NonNull
  public final TextView unitCoins;

  /**
   * A subclass must pass the views in this alphabetical order. Neighbouring parameters often share
   * a type, such as the four ImageViews or unitBonus through unitCoins, so a wrong order still
   * compiles but binds the wrong views.
   */
  public Rechargegridlayoutitem2ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg, ImageView imgBg2, ImageView imgBg3, ImageView imgCornerMarker,
      LinearLayout layoutCountdown, LinearLayout layoutFreeBonus, LinearLayout layoutRechargeCoins,
      LinearLayout layoutUnitBonus, TextView rechargeCoins,
      RechargeCountDownView2 rechargeCountdownTips, TextView rechargeGiveAway,
      TextView rechargeMoney, RelativeLayout relAll, RelativeLayout relCornerMarker,
      RelativeLayout relItem, TextView tvLimit, TextView unitBonus, TextView unitBonusAdd,
      TextView unitBonusAddNumber, TextView unitCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgBg2 = imgBg2;
    this.imgBg3 = imgBg3;
    this.imgCornerMarker = imgCornerMarker;
    this.layoutCountdown = layoutCountdown;
    this.layoutFreeBonus = layoutFreeBonus;
    this.layoutRechargeCoins = layoutRechargeCoins;
    this.layoutUnitBonus = layoutUnitBonus;
    this.rechargeCoins = rechargeCoins;
    this.rechargeCountdownTips = rechargeCountdownTips;
    this.rechargeGiveAway = rechargeGiveAway;
    this.rechargeMoney = rechargeMoney;
    this.relAll = relAll;
    this.relCornerMarker = relCornerMarker;
    this.relItem = relItem;
    this.tvLimit = tvLimit;
    this.unitBonus = unitBonus;
    this.unitBonusAdd = unitBonusAdd;
    this.unitBonusAddNumber = unitBonusAddNumber;
    this.unitCoins = unitCoins;
  }

  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with no parent, the cell gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<Rechargegridlayoutitem2ViewBinding>inflateInternal(inflater, R.layout.rechargegridlayoutitem2_view, null, false, component);
  }

  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and with attachToRoot true the cell is also added to it.
    return ViewDataBinding.<Rechargegridlayoutitem2ViewBinding>inflateInternal(inflater, R.layout.rechargegridlayoutitem2_view, root, attachToRoot, component);
  }

  public static Rechargegridlayoutitem2ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Rechargegridlayoutitem2ViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from rechargegridlayoutitem2_view, because the base bind chooses the
    // binding by that layout id before the cast here.
    return (Rechargegridlayoutitem2ViewBinding)bind(component, view, R.layout.rechargegridlayoutitem2_view);
  }
}
