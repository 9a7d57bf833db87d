/*
 * Gives typed access to the fifteen views of the dialog in R.layout.short_pay_to_retain_dialog and
 * holds a ReaderViewModel as the bindable exchangeViewModel variable. The views are close and icon
 * images, price, time, discount and subscription texts, and their containers. A subclass fills the
 * view fields through the constructor and supplies setExchangeViewModel, while
 * getExchangeViewModel reads the stored model back. The static inflate and bind overloads create
 * the binding, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

import app.viewmodel.ReaderViewModel;

/**
 * Binding for R.layout.short_pay_to_retain_dialog. Offers a subscription before the reader leaves
 * a short story.
 */
public abstract class ShortPayToRetainDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final RelativeLayout relSub;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOldPrice2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setExchangeViewModel and null until a model is given.
   */
  @Bindable
  protected ReaderViewModel mExchangeViewModel;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so the subclass
   * reorders its slots to match.
   */
  public ShortPayToRetainDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgIcon, LinearLayout linPrice, RelativeLayout relSub,
      RelativeLayout relTop, TextView tvBottom1, TextView tvBottom2, TextView tvNewPrice,
      TextView tvOff, TextView tvOldPrice, TextView tvOldPrice2, TextView tvPrice, TextView tvSubs,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.linPrice = linPrice;
    this.relSub = relSub;
    this.relTop = relTop;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvNewPrice = tvNewPrice;
    this.tvOff = tvOff;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPrice2 = tvOldPrice2;
    this.tvPrice = tvPrice;
    this.tvSubs = tvSubs;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding decides how a new model is stored, and its setVariable also routes the
   * model's variable id here.
   */
  public abstract void setExchangeViewModel(@Nullable ReaderViewModel exchangeViewModel);

  @Nullable
  public ReaderViewModel getExchangeViewModel() {
    // Returns null if no model has been set, so callers must check before using it.
    return mExchangeViewModel;
  }

  @NonNull
  public static ShortPayToRetainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortPayToRetainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the dialog content detached, without layout
    // params from a container.
    return ViewDataBinding.<ShortPayToRetainDialogBinding>inflateInternal(inflater, R.layout.short_pay_to_retain_dialog, null, false, component);
  }

  @NonNull
  public static ShortPayToRetainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortPayToRetainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortPayToRetainDialogBinding>inflateInternal(inflater, R.layout.short_pay_to_retain_dialog, root, attachToRoot, component);
  }

  public static ShortPayToRetainDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortPayToRetainDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by the short_pay_to_retain_dialog layout id, and the
    // result is cast to this type.
    return (ShortPayToRetainDialogBinding)bind(component, view, R.layout.short_pay_to_retain_dialog);
  }
}
