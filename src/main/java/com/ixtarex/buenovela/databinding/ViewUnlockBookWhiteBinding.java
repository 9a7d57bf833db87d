/*
 * Holds final, typed references to the views of one inflated layout, plus static factories that
 * either inflate that layout or attach to a view tree that already exists. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. That overload passes the work to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for the bind path. The class is abstract, so each of these calls returns a
 * subclass instance whose constructor supplies every view to the constructor here.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewUnlockBookWhiteBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so a subclass must pass a real view for each
   * constructor argument, and the field can never be swapped afterwards.
   */
  @NonNull
  public final TextView bonusKey;

  @NonNull
  public final ImageView bookClose;

  @NonNull
  public final TextView bookCoinsTops;

  @NonNull
  public final TextView bookPrice;

  @NonNull
  public final TextView bookPriceKey;

  @NonNull
  public final TextView bookTips;

  @NonNull
  public final View bookTopBg;

  @NonNull
  public final ConstraintLayout bookUnlock;

  @NonNull
  public final ConstraintLayout bookUnlockView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout consLayout;

  @NonNull
  public final TextView haveCoinsKey;

  @NonNull
  public final ImageView ivUnlockOpen;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvbookUnlockTip;

  @NonNull
  public final View unlockTopBg;

  @NonNull
  public final TextView youHave;

  /**
   * Views arrive positionally, in the same alphabetical order as the fields. Adding, removing or
   * reordering a view means changing this signature and the subclass that casts its array slots
   * into it.
   */
  public ViewUnlockBookWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonusKey, ImageView bookClose, TextView bookCoinsTops, TextView bookPrice,
      TextView bookPriceKey, TextView bookTips, View bookTopBg, ConstraintLayout bookUnlock,
      ConstraintLayout bookUnlockView, View bottomView, LinearLayout consLayout,
      TextView haveCoinsKey, ImageView ivUnlockOpen, TextView tvBonus, TextView tvCoins,
      TextView tvbookUnlockTip, View unlockTopBg, TextView youHave) {
    // _localFieldCount tells the superclass how many observable fields it tracks; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusKey = bonusKey;
    this.bookClose = bookClose;
    this.bookCoinsTops = bookCoinsTops;
    this.bookPrice = bookPrice;
    this.bookPriceKey = bookPriceKey;
    this.bookTips = bookTips;
    this.bookTopBg = bookTopBg;
    this.bookUnlock = bookUnlock;
    this.bookUnlockView = bookUnlockView;
    this.bottomView = bottomView;
    this.consLayout = consLayout;
    this.haveCoinsKey = haveCoinsKey;
    this.ivUnlockOpen = ivUnlockOpen;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvbookUnlockTip = tvbookUnlockTip;
    this.unlockTopBg = unlockTopBg;
    this.youHave = youHave;
  }

  @NonNull
  public static ViewUnlockBookWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the new tree is returned unattached; with a root
    // and true, LayoutInflater adds it to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUnlockBookWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The integer here is the layout argument that inflateInternal expects, and it must equal the
    // value in the other inflate overload and in bind; otherwise inflate and bind would refer to
    // different layouts.
    return ViewDataBinding.<ViewUnlockBookWhiteBinding>inflateInternal(inflater, 2131559289, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUnlockBookWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUnlockBookWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree gets no parent layout params and is not attached, so
    // the caller must add it to a container itself.
    return ViewDataBinding.<ViewUnlockBookWhiteBinding>inflateInternal(inflater, 2131559289, null, false, component);
  }

  public static ViewUnlockBookWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUnlockBookWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast straight to this type, which relies on the same
    // layout value used by both inflate paths.
    return (ViewUnlockBookWhiteBinding)bind(component, view, 2131559289);
  }
}
