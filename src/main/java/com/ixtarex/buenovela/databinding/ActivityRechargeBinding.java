/*
 * Declares final, typed references to the 41 views of one layout and a slot for a
 * RechargeViewModel2. That layout has a top-up banner and button, payment-type and recharge lists,
 * subscription and help sections, and payment-way and pay-now bars. Callers get an instance from
 * the static inflate or bind overloads, which pass one shared layout constant to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The library then builds the concrete
 * subclass, whose constructor supplies every view to this class's constructor. The view model is
 * written only through the abstract setter, whose body is in that subclass, and is read back
 * through getRechargeViewModel.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.lihang.ShadowLayout;

import app.viewmodel.RechargeViewModel2;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
    public final TextView emailTitle;
  @NonNull
    public final ImageView imgTopUpLine;
  @NonNull
    public final ImageView ivPayNowShare;
  @NonNull
    public final ImageView ivTopUpBanner;
  @NonNull
    public final FrameLayout layoutContent;
  /**
   * ShadowLayout from com.lihang, like llBottomThirdPayNow and shadowTopUpBtn below. Code that
   * wants LinearLayout methods on these fields will not compile, whatever their prefixes suggest.
   */
  @NonNull
    public final ShadowLayout layoutShadowUpBanner;
  @NonNull
    public final LinearLayout layoutSubV2;
  @NonNull
    public final LinearLayout layoutTopUp;
  @NonNull
    public final LinearLayout llBottomPayWay;
  @NonNull
    public final ShadowLayout llBottomThirdPayNow;
  @NonNull
    public final LinearLayout llGooglePay;
  @NonNull
    public final LinearLayout llJumpOutPayNow;
  @NonNull
    public final LinearLayout llMoreOptionsBtn;
  @NonNull
    public final LinearLayout llMoreOptionsDiscount;
  /**
   * Declared as an ImageView even though its prefix matches the LinearLayout fields around it.
   */
  @NonNull
    public final ImageView llMoreOptionsShareIcon;
  @NonNull
    public final LinearLayout llQaRoot;
  @NonNull
    public final LinearLayout llSubDes;
  /**
   * Uses the app's GnHorizontalRecyclerView, while rechargeRv and recyclerTopSubscriptionV2 are
   * plain RecyclerViews.
   */
  @NonNull
    public final GnHorizontalRecyclerView pTypeRecyclerView;
  /**
   * Typed only as View, as are payWayBottomView and topLine, so only base View methods are
   * available without a cast.
   */
  @NonNull
    public final View payNowBottomView;
  @NonNull
    public final View payWayBottomView;
  @NonNull
    public final RecyclerView rechargeRv;
  @NonNull
    public final RecyclerView recyclerTopSubscriptionV2;
  @NonNull
    public final RelativeLayout rlMoreOptions;
  @NonNull
    public final FrameLayout rootLayout;
  /**
   * Declared as NestedScrollView, so scroll position and nested scrolling are controlled through
   * that class's methods.
   */
  @NonNull
    public final NestedScrollView scrollLayout;
  @NonNull
    public final ShadowLayout shadowTopUpBtn;
  @NonNull
    public final StatusView statusView;
  @NonNull
    public final TitleCommonView titleCommonView;
  @NonNull
    public final View topLine;
  /**
   * Declared as a ConstraintLayout, unlike the other containers, which are frame, linear, relative
   * or shadow layouts.
   */
  @NonNull
    public final ConstraintLayout topUpBanner;
  @NonNull
    public final TextView topUpBtn;
  @NonNull
    public final TextView topUpContent;
  @NonNull
    public final TextView tvCoinsBonus;
  @NonNull
    public final TextView tvCoinsBonus2;
  @NonNull
    public final TextView tvPayTypeTitle;
  @NonNull
    public final TextView tvPayWithInAppPurchase;
  @NonNull
    public final TextView tvRechargeNeedHelp;
  @NonNull
    public final TextView tvSubDesContent;
  @NonNull
    public final TextView tvSubDesTitle;
  @NonNull
    public final TextView tvTopUpDescrip;
  @NonNull
    public final TextView tvTopUpDescrip2;
  @Bindable
  protected RechargeViewModel2 mRechargeViewModel;

  /**
   * The subclass passes the 41 views positionally in this order. Thirteen parameters are TextViews
   * and several others share types, so swapping two arguments of the same type compiles but stores
   * the wrong view in a field. _localFieldCount is forwarded to ViewDataBinding to size its table
   * of observed fields.
   */
  public ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailTitle, ImageView imgTopUpLine, ImageView ivPayNowShare, ImageView ivTopUpBanner,
      FrameLayout layoutContent, ShadowLayout layoutShadowUpBanner, LinearLayout layoutSubV2,
      LinearLayout layoutTopUp, LinearLayout llBottomPayWay, ShadowLayout llBottomThirdPayNow,
      LinearLayout llGooglePay, LinearLayout llJumpOutPayNow, LinearLayout llMoreOptionsBtn,
      LinearLayout llMoreOptionsDiscount, ImageView llMoreOptionsShareIcon, LinearLayout llQaRoot,
      LinearLayout llSubDes, GnHorizontalRecyclerView pTypeRecyclerView, View payNowBottomView,
      View payWayBottomView, RecyclerView rechargeRv, RecyclerView recyclerTopSubscriptionV2,
      RelativeLayout rlMoreOptions, FrameLayout rootLayout, NestedScrollView scrollLayout,
      ShadowLayout shadowTopUpBtn, StatusView statusView, TitleCommonView titleCommonView,
      View topLine, ConstraintLayout topUpBanner, TextView topUpBtn, TextView topUpContent,
      TextView tvCoinsBonus, TextView tvCoinsBonus2, TextView tvPayTypeTitle,
      TextView tvPayWithInAppPurchase, TextView tvRechargeNeedHelp, TextView tvSubDesContent,
      TextView tvSubDesTitle, TextView tvTopUpDescrip, TextView tvTopUpDescrip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTitle = emailTitle;
    this.imgTopUpLine = imgTopUpLine;
    this.ivPayNowShare = ivPayNowShare;
    this.ivTopUpBanner = ivTopUpBanner;
    this.layoutContent = layoutContent;
    this.layoutShadowUpBanner = layoutShadowUpBanner;
    this.layoutSubV2 = layoutSubV2;
    this.layoutTopUp = layoutTopUp;
    this.llBottomPayWay = llBottomPayWay;
    this.llBottomThirdPayNow = llBottomThirdPayNow;
    this.llGooglePay = llGooglePay;
    this.llJumpOutPayNow = llJumpOutPayNow;
    this.llMoreOptionsBtn = llMoreOptionsBtn;
    this.llMoreOptionsDiscount = llMoreOptionsDiscount;
    this.llMoreOptionsShareIcon = llMoreOptionsShareIcon;
    this.llQaRoot = llQaRoot;
    this.llSubDes = llSubDes;
    this.pTypeRecyclerView = pTypeRecyclerView;
    this.payNowBottomView = payNowBottomView;
    this.payWayBottomView = payWayBottomView;
    this.rechargeRv = rechargeRv;
    this.recyclerTopSubscriptionV2 = recyclerTopSubscriptionV2;
    this.rlMoreOptions = rlMoreOptions;
    this.rootLayout = rootLayout;
    this.scrollLayout = scrollLayout;
    this.shadowTopUpBtn = shadowTopUpBtn;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
    this.topLine = topLine;
    this.topUpBanner = topUpBanner;
    this.topUpBtn = topUpBtn;
    this.topUpContent = topUpContent;
    this.tvCoinsBonus = tvCoinsBonus;
    this.tvCoinsBonus2 = tvCoinsBonus2;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvPayWithInAppPurchase = tvPayWithInAppPurchase;
    this.tvRechargeNeedHelp = tvRechargeNeedHelp;
    this.tvSubDesContent = tvSubDesContent;
    this.tvSubDesTitle = tvSubDesTitle;
    this.tvTopUpDescrip = tvTopUpDescrip;
    this.tvTopUpDescrip2 = tvTopUpDescrip2;
  }

  /**
   * Implemented by the concrete subclass, which decides whether assigning the model also marks the
   * binding dirty.
   */
  public abstract void setRechargeViewModel(@Nullable RechargeViewModel2 rechargeViewModel);

  @Nullable
  public RechargeViewModel2 getRechargeViewModel() {
    return mRechargeViewModel;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, 2131558467, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, 2131558467, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a plain ViewDataBinding for the layout constant, so it is cast to this
    // type.
    return (ActivityRechargeBinding)bind(component, view, 2131558467);
  }
}
