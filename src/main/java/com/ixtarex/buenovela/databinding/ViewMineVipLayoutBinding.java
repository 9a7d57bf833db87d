/*
 * Wraps one layout's four views, an ImageView and three TextViews, in final public fields and
 * offers static bind and inflate entry points. Each overload without a component argument fetches
 * DataBindingUtil's default component and calls the deprecated overload that takes one. Those
 * overloads pass the component and the constant 2131559224 to ViewDataBinding.bind or
 * inflateInternal and cast the result to this type.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMineVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVipAvtor;

  @NonNull
  public final TextView mineVipTips;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final TextView vipOpenStatus;

  /**
   * Only assigns the four views; no tag handling or dirty-state setup happens at this level.
   */
  public ViewMineVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVipAvtor, TextView mineVipTips, TextView tvVipTip, TextView vipOpenStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVipAvtor = imgVipAvtor;
    this.mineVipTips = mineVipTips;
    this.tvVipTip = tvVipTip;
    this.vipOpenStatus = vipOpenStatus;
  }

  public static ViewMineVipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Every bind and inflate path in this class uses the same constant, 2131559224.
    return (ViewMineVipLayoutBinding)bind(component, view, 2131559224);
  }

  @NonNull
  public static ViewMineVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root alone, without layout parameters from
    // a parent.
    return (ViewMineVipLayoutBinding)inflateInternal(inflater, 2131559224, null, false, component);
  }

  @NonNull
  public static ViewMineVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Last in the chain: every inflate overload reaches inflateInternal through this method or
    // through the one taking only a component.
    return (ViewMineVipLayoutBinding)inflateInternal(inflater, 2131559224, root, attachToRoot, component);
  }
}
