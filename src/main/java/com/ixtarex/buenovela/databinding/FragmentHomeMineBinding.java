/*
 * Holds direct references to the views of the mine screen's layout, plus a bindable
 * UserInfoViewModel slot, so callers reach views as fields instead of looking them up by id. An
 * instance comes from one of the static inflate methods, which build a new view tree, or from
 * bind, which wraps a tree that is already inflated. Each of these routes ends in a
 * ViewDataBinding helper that receives the same layout constant. A concrete subclass supplies the
 * views in constructor order and implements setMineViewModel; this base class only stores the
 * views and hands the model back through getMineViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.ui.home.mine.view.MineBottomLayoutView;
import com.ixtarex.buenovela.ui.home.mine.view.MineFansView;
import com.ixtarex.buenovela.ui.home.mine.view.MineTopView;
import com.ixtarex.buenovela.ui.home.mine.view.MineVipView;
import com.ixtarex.buenovela.view.SubscriptionV2;

import app.viewmodel.UserInfoViewModel;

public abstract class FragmentHomeMineBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned exactly once in the constructor, so the references
   * stay fixed for the binding's whole lifetime, whatever happens to the view model.
   */
  @NonNull
  public final LinearLayout bonusLayout;

  @NonNull
  public final LinearLayout coinsLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MineBottomLayoutView fbPageLayout;

  @NonNull
  public final MineBottomLayoutView insPageLayout;

  @NonNull
  public final MineFansView mMineFansView;

  @NonNull
  public final SubscriptionV2 mMineSubscriptionV2;

  @NonNull
  public final MineTopView mMineTopView;

  @NonNull
  public final LinearLayout mineWalletInfo;

  @NonNull
  public final MineBottomLayoutView momentsLayout;

  @NonNull
  public final FrameLayout moneyLayout;

  @NonNull
  public final MineBottomLayoutView rewardsLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final MineBottomLayoutView viewedExchangeLayout;

  @NonNull
  public final MineBottomLayoutView viewedLayout;

  @NonNull
  public final MineVipView vipLayout;

  @NonNull
  public final ImageView walletArrow;

  @NonNull
  public final TextView walletDetail;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final TextView walletRechargeBtn;

  @NonNull
  public final TextView walletTip;

  @NonNull
  public final TextView walletTvBonus;

  @NonNull
  public final TextView walletTvCoins;

  @NonNull
  public final MineBottomLayoutView writerLayout;

  @Bindable
  protected UserInfoViewModel mMineViewModel;

  /**
   * Argument order must match what the subclass passes. Many parameters share a type (eight
   * MineBottomLayoutView, eight TextView), so swapping two of them would still compile and
   * silently wire the wrong views.
   */
  public FragmentHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bonusLayout, LinearLayout coinsLayout, ConstraintLayout contentLayout,
      MineBottomLayoutView fbPageLayout, MineBottomLayoutView insPageLayout,
      MineFansView mMineFansView, SubscriptionV2 mMineSubscriptionV2, MineTopView mMineTopView,
      LinearLayout mineWalletInfo, MineBottomLayoutView momentsLayout, FrameLayout moneyLayout,
      MineBottomLayoutView rewardsLayout, NestedScrollView scrollview, View topBg, TextView tvBonus,
      TextView tvCoins, MineBottomLayoutView viewedExchangeLayout,
      MineBottomLayoutView viewedLayout, MineVipView vipLayout, ImageView walletArrow,
      TextView walletDetail, LinearLayout walletLayout, TextView walletRechargeBtn,
      TextView walletTip, TextView walletTvBonus, TextView walletTvCoins,
      MineBottomLayoutView writerLayout) {
    // The base class must be set up before any field is assigned; the local field count says how
    // many observable fields this binding tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusLayout = bonusLayout;
    this.coinsLayout = coinsLayout;
    this.contentLayout = contentLayout;
    this.fbPageLayout = fbPageLayout;
    this.insPageLayout = insPageLayout;
    this.mMineFansView = mMineFansView;
    this.mMineSubscriptionV2 = mMineSubscriptionV2;
    this.mMineTopView = mMineTopView;
    this.mineWalletInfo = mineWalletInfo;
    this.momentsLayout = momentsLayout;
    this.moneyLayout = moneyLayout;
    this.rewardsLayout = rewardsLayout;
    this.scrollview = scrollview;
    this.topBg = topBg;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.viewedExchangeLayout = viewedExchangeLayout;
    this.viewedLayout = viewedLayout;
    this.vipLayout = vipLayout;
    this.walletArrow = walletArrow;
    this.walletDetail = walletDetail;
    this.walletLayout = walletLayout;
    this.walletRechargeBtn = walletRechargeBtn;
    this.walletTip = walletTip;
    this.walletTvBonus = walletTvBonus;
    this.walletTvCoins = walletTvCoins;
    this.writerLayout = writerLayout;
  }

  /**
   * Left to the subclass, which decides whether assigning a model marks bindings dirty or only
   * stores it.
   */
  public abstract void setMineViewModel(@Nullable UserInfoViewModel mineViewModel);

  /**
   * Returns null when no model has been set yet, or after null was set.
   */
  @Nullable
  public UserInfoViewModel getMineViewModel() {
    return mMineViewModel;
  }

  /**
   * Builds a fresh tree with no parent by going through the two-argument overload with the default
   * binding component.
   */
  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root; with false,
   * root only supplies layout parameters and the caller attaches the view later.
   */
  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument and two-argument forms pass the same layout constant as bind below, so
    // all of them must be changed together or inflate and bind would disagree.
    return ViewDataBinding.inflateInternal(inflater, 2131558608, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root element's layout attributes are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, 2131558608, null, false, component);
  }

  /**
   * Wraps a view inflated earlier without creating new views, using the default binding component.
   */
  public static FragmentHomeMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the same layout constant the
    // inflate methods use.
    return (FragmentHomeMineBinding)bind(component, view, 2131558608);
  }
}
