/*
 * Provides typed, final references to every view of the view_unlock_chapter layout, together with
 * factories that inflate that layout or attach to an inflated root. The views are grouped into
 * linear layouts for prices, held coins and the auto-order option, alongside text views for
 * titles, amounts and tips, two image views, and a reader view of class NRSimpleReaderView. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands R.layout.view_unlock_chapter to ViewDataBinding and casts the
 * result back to this class. The fields are filled once by the constructor and never reassigned
 * afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

import reader.xo.widget.simpleReader.NRSimpleReaderView;

public abstract class ViewUnlockChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoOrderTip;

  @NonNull
  public final TextView bonusKey;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coinsKey;

  @NonNull
  public final LinearLayout consLayout;

  /**
   * Typed as NRSimpleReaderView from the reader.xo.widget.simpleReader package, so this layout
   * depends on that library being on the classpath.
   */
  @NonNull
  public final NRSimpleReaderView dzSimpleReaderView;

  @NonNull
  public final TextView haveCoinsKey;

  @NonNull
  public final LinearLayout layoutAutoOrder;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView selectAutoOrder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlockBookTip;

  @NonNull
  public final TextView unitKey;

  @NonNull
  public final LinearLayout unlockChapterView;

  @NonNull
  public final TextView unlockTime;

  @NonNull
  public final TextView youHave;

  @NonNull
  public final LinearLayout youHaveCoinsLayout;

  public ViewUnlockChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoOrderTip, TextView bonusKey, ImageView close, TextView coinsKey,
      LinearLayout consLayout, NRSimpleReaderView dzSimpleReaderView, TextView haveCoinsKey,
      LinearLayout layoutAutoOrder, LinearLayout priceLayout, ImageView selectAutoOrder,
      TextView title, TextView tvBonus, TextView tvCoins, TextView tvDiscount, TextView tvTip,
      TextView tvUnitPrice, TextView tvUnlock, TextView tvUnlockBookTip, TextView unitKey,
      LinearLayout unlockChapterView, TextView unlockTime, TextView youHave,
      LinearLayout youHaveCoinsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoOrderTip = autoOrderTip;
    this.bonusKey = bonusKey;
    this.close = close;
    this.coinsKey = coinsKey;
    this.consLayout = consLayout;
    this.dzSimpleReaderView = dzSimpleReaderView;
    this.haveCoinsKey = haveCoinsKey;
    this.layoutAutoOrder = layoutAutoOrder;
    this.priceLayout = priceLayout;
    this.selectAutoOrder = selectAutoOrder;
    this.title = title;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvDiscount = tvDiscount;
    this.tvTip = tvTip;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnlock = tvUnlock;
    this.tvUnlockBookTip = tvUnlockBookTip;
    this.unitKey = unitKey;
    this.unlockChapterView = unlockChapterView;
    this.unlockTime = unlockTime;
    this.youHave = youHave;
    this.youHaveCoinsLayout = youHaveCoinsLayout;
  }

  /**
   * Expects the root view of an already inflated view_unlock_chapter layout, and uses the default
   * component, which is null unless one was registered.
   */
  public static ViewUnlockChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated root's layout_ attributes be resolved against that parent;
    // attachToRoot then decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUnlockChapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding producing, for this layout id, a binding of this class.
    return (ViewUnlockChapterBinding)bind(component, view, R.layout.view_unlock_chapter);
  }

  @Deprecated
  @NonNull
  public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component reaches any binding adapters the layout uses; a null component means none is
    // supplied.
    return (ViewUnlockChapterBinding)inflateInternal(inflater, R.layout.view_unlock_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, forwarding the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and its layout_ attributes
    // are not turned into LayoutParams until a parent adds it.
    return (ViewUnlockChapterBinding)inflateInternal(inflater, R.layout.view_unlock_chapter, null, false, component);
  }
}
