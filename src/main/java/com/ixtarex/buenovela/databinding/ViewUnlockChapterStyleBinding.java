/*
 * Holds final, typed references to the 25 views of one layout and offers static factories to
 * create or attach such a binding. The three-argument and one-argument inflate overloads add
 * DataBindingUtil's default component and delegate to deprecated overloads that call
 * ViewDataBinding.inflateInternal with a fixed layout value. bind follows the same pattern through
 * ViewDataBinding.bind. Because the class is abstract, a subclass builds the instance and passes
 * every view into the constructor, which only stores them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewUnlockChapterStyleBinding extends ViewDataBinding {
  /**
   * Every view field below is final and marked non-null, so each is set exactly once during
   * construction and never changes for the life of the binding.
   */
  @NonNull
  public final TextView bonusKey;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coinsKey;

  @NonNull
  public final LinearLayout consLayout;

  @NonNull
  public final TextView haveCoinsKey;

  @NonNull
  public final ImageView ivUnlockOpen;

  @NonNull
  public final LinearLayout layoutAutoOrder;

  @NonNull
  public final RelativeLayout layoutLock;

  @NonNull
  public final RelativeLayout layoutPrice;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView selectAutoOrder;

  @NonNull
  public final TextView tvAutoOrder;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvNomalOriginCoins;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlockCoins;

  @NonNull
  public final TextView tvWaitDiscount;

  @NonNull
  public final FrameLayout unlockChapterView;

  @NonNull
  public final View unlockTopBg;

  @NonNull
  public final TextView youHave;

  @NonNull
  public final LinearLayout youHaveCoinsLayout;

  /**
   * The 25 views are taken in alphabetical field order and matched by position, not by name. For
   * example, rootLayout is the 13th view argument, so a subclass must put the root's slot at that
   * position; shifting any argument silently misassigns the views after it.
   */
  public ViewUnlockChapterStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonusKey, View bottomView, ImageView close, TextView coinsKey,
      LinearLayout consLayout, TextView haveCoinsKey, ImageView ivUnlockOpen,
      LinearLayout layoutAutoOrder, RelativeLayout layoutLock, RelativeLayout layoutPrice,
      FrameLayout layoutTop, View line, ConstraintLayout rootLayout, ImageView selectAutoOrder,
      TextView tvAutoOrder, TextView tvBonus, TextView tvCoins, TextView tvNomalOriginCoins,
      TextView tvUnlock, TextView tvUnlockCoins, TextView tvWaitDiscount, FrameLayout unlockChapterView,
      View unlockTopBg, TextView youHave, LinearLayout youHaveCoinsLayout) {
    // The superclass is given the component, the root and the count of observable local fields
    // before any view is stored; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusKey = bonusKey;
    this.bottomView = bottomView;
    this.close = close;
    this.coinsKey = coinsKey;
    this.consLayout = consLayout;
    this.haveCoinsKey = haveCoinsKey;
    this.ivUnlockOpen = ivUnlockOpen;
    this.layoutAutoOrder = layoutAutoOrder;
    this.layoutLock = layoutLock;
    this.layoutPrice = layoutPrice;
    this.layoutTop = layoutTop;
    this.line = line;
    this.rootLayout = rootLayout;
    this.selectAutoOrder = selectAutoOrder;
    this.tvAutoOrder = tvAutoOrder;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvNomalOriginCoins = tvNomalOriginCoins;
    this.tvUnlock = tvUnlock;
    this.tvUnlockCoins = tvUnlockCoins;
    this.tvWaitDiscount = tvWaitDiscount;
    this.unlockChapterView = unlockChapterView;
    this.unlockTopBg = unlockTopBg;
    this.youHave = youHave;
    this.youHaveCoinsLayout = youHaveCoinsLayout;
  }

  @NonNull
  public static ViewUnlockChapterStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set one get the same result as
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUnlockChapterStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout value is shared by both inflate overloads and bind; changing it in one place
    // only would make them disagree about which layout this binding covers.
    return ViewDataBinding.<ViewUnlockChapterStyleBinding>inflateInternal(inflater, 2131559290, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUnlockChapterStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree carries no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUnlockChapterStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false here are fixed, which is what separates this path from the
    // overload that can attach to a container.
    return ViewDataBinding.<ViewUnlockChapterStyleBinding>inflateInternal(inflater, 2131559290, null, false, component);
  }

  public static ViewUnlockChapterStyleBinding bind(@NonNull View view) {
    // Works on a view that is already inflated instead of creating a new one; the view must come
    // from the same layout value.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUnlockChapterStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only because the same layout value is passed as in the inflate
    // paths.
    return (ViewUnlockChapterStyleBinding)bind(component, view, 2131559290);
  }
}
