/*
 * Declares typed view fields and one ActivityInfo model variable for a contest list item, plus
 * static factories that inflate the layout or attach to an existing view. The subclass fills the
 * view fields through the constructor and implements setModel, the only writer of mModel shown
 * here. Every factory goes through ViewDataBinding with the same layout number, 2131559208, so all
 * of them yield bindings for one layout.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.model.ActivityInfo;
import com.ixtarex.buenovela.ui.writer.view.RoundRadiusView;

public abstract class ViewItemContestInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundRadiusView ivContestCover;

  @NonNull
  public final LinearLayout llAvatars;

  @NonNull
  public final TextView tvContestTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  /**
   * Written only by the subclass's setModel, and null until a model is set; getModel returns it
   * unchanged.
   */
  @Bindable
  protected ActivityInfo mModel;

  /**
   * Stores the views the subclass has already located. The views must arrive in this parameter
   * order, and _localFieldCount goes straight to ViewDataBinding.
   */
  public ViewItemContestInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRadiusView ivContestCover, LinearLayout llAvatars, TextView tvContestTitle,
      TextView tvDesc, TextView tvMoney, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContestCover = ivContestCover;
    this.llAvatars = llAvatars;
    this.tvContestTitle = tvContestTitle;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
  }

  /**
   * Implemented in the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable ActivityInfo model);

  @Nullable
  public ActivityInfo getModel() {
    return mModel;
  }

  @NonNull
  public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the chosen overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemContestInfoBinding>inflateInternal(inflater, 2131559208, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemContestInfoBinding>inflateInternal(inflater, 2131559208, null, false, component);
  }

  public static ViewItemContestInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemContestInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding.
    return (ViewItemContestInfoBinding)bind(component, view, 2131559208);
  }
}
