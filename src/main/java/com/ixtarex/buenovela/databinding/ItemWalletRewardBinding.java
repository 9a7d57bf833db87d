/*
 * Abstract binding for a layout of seventeen views: one ImageView, two LinearLayouts, a
 * RelativeLayout and thirteen TextViews, each a public final field set once in the constructor.
 * The static bind and inflate overloads share one layout constant and pass it to ViewDataBinding,
 * filling in DataBindingUtil's default component when none is given. The library then builds the
 * concrete subclass, and the result is cast back to this type.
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

public abstract class ItemWalletRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  /**
   * Slot 0 in the subclass, so it is found by tag rather than by id.
   */
  @NonNull
  public final LinearLayout layoutBonusNum;

  @NonNull
  public final TextView recordCoins;

  @NonNull
  public final TextView recordCoinsDes;

  @NonNull
  public final TextView recordDes;

  @NonNull
  public final TextView recordExpierd;

  /**
   * Comes from tagged slot 2, even though its type is LinearLayout rather than a RelativeLayout.
   */
  @NonNull
  public final LinearLayout relLastBonus;

  /**
   * Comes from tagged slot 1.
   */
  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBonusNum;

  @NonNull
  public final TextView tvConsumedNum;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvExpiredTime;

  @NonNull
  public final TextView tvExpiredsName;

  @NonNull
  public final TextView tvExpiredsNum;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveTime;

  /**
   * Seventeen views in a fixed order; thirteen are TextViews, so the subclass's super call must
   * list them in this same sequence, or views end up in the wrong fields without any compile
   * error.
   */
  public ItemWalletRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, LinearLayout layoutBonusNum, TextView recordCoins,
      TextView recordCoinsDes, TextView recordDes, TextView recordExpierd,
      LinearLayout relLastBonus, RelativeLayout relTop, TextView tvAdd, TextView tvBonusNum,
      TextView tvConsumedNum, TextView tvExpired, TextView tvExpiredTime, TextView tvExpiredsName,
      TextView tvExpiredsNum, TextView tvReceive, TextView tvReceiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.layoutBonusNum = layoutBonusNum;
    this.recordCoins = recordCoins;
    this.recordCoinsDes = recordCoinsDes;
    this.recordDes = recordDes;
    this.recordExpierd = recordExpierd;
    this.relLastBonus = relLastBonus;
    this.relTop = relTop;
    this.tvAdd = tvAdd;
    this.tvBonusNum = tvBonusNum;
    this.tvConsumedNum = tvConsumedNum;
    this.tvExpired = tvExpired;
    this.tvExpiredTime = tvExpiredTime;
    this.tvExpiredsName = tvExpiredsName;
    this.tvExpiredsNum = tvExpiredsNum;
    this.tvReceive = tvReceive;
    this.tvReceiveTime = tvReceiveTime;
  }

  /**
   * Wraps an already inflated view from this layout with the default component.
   */
  public static ItemWalletRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWalletRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWalletRewardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Must use the same constant as the inflate overloads so that the cast matches the class the
    // library builds.
    return (ItemWalletRewardBinding)ViewDataBinding.bind(bindingComponent, view, 2131558679);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemWalletRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return (ItemWalletRewardBinding)ViewDataBinding.inflateInternal(inflater, 2131558679, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWalletRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemWalletRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the tree detached.
    return (ItemWalletRewardBinding)ViewDataBinding.inflateInternal(inflater, 2131558679, null, false, bindingComponent);
  }
}
