/*
 * Holds nine views of one layout, an ImageView, a LinearLayout, a RelativeLayout and six
 * TextViews, in final public fields. It also provides static entry points for wrapping or
 * inflating that layout. The overloads form two tiers. The ones without a component argument fetch
 * DataBindingUtil's default component and forward it. The deprecated ones take a component and
 * pass it, with the constant 2131559222, to ViewDataBinding.bind or inflateInternal, then cast the
 * result. The constructor simply stores whatever views the caller hands it.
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

public abstract class ViewMineSubscriptionv2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutDisc;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvArrow1;

  @NonNull
  public final TextView tvArrow2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order decides which view lands in which field, so callers must pass views in exactly
   * this order. Swapping two TextViews would still compile but would bind the wrong views.
   */
  public ViewMineSubscriptionv2LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, LinearLayout layoutDisc, RelativeLayout relTop,
      TextView tvArrow1, TextView tvArrow2, TextView tvDesc, TextView tvDisc, TextView tvGo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.layoutDisc = layoutDisc;
    this.relTop = relTop;
    this.tvArrow1 = tvArrow1;
    this.tvArrow2 = tvArrow2;
    this.tvDesc = tvDesc;
    this.tvDisc = tvDisc;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  public static ViewMineSubscriptionv2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineSubscriptionv2LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component may be null; it is forwarded unchanged to the base bind together with 2131559222.
    return (ViewMineSubscriptionv2LayoutBinding)bind(component, view, 2131559222);
  }

  @NonNull
  public static ViewMineSubscriptionv2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component, so it returns a
    // detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineSubscriptionv2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMineSubscriptionv2LayoutBinding)inflateInternal(inflater, 2131559222, null, false, component);
  }

  @NonNull
  public static ViewMineSubscriptionv2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineSubscriptionv2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares the constant 2131559222 with bind, so both paths agree on one value.
    return (ViewMineSubscriptionv2LayoutBinding)inflateInternal(inflater, 2131559222, root, attachToRoot, component);
  }
}
