/*
 * Exposes five views of view_paytype as final public fields: an ImageView, a RelativeLayout, a
 * FrameLayout, a plain View named selectBg and a TextView. Instances come from bind, for a view
 * already inflated from that layout, or from the inflate overloads. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding with
 * R.layout.view_paytype and cast the result.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ViewPaytypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final FrameLayout relAll;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View selectBg;

  @NonNull
  public final TextView tvTip;

  /**
   * Each view argument is stored unchanged. _localFieldCount goes to the base class, which sizes
   * its observable field tracking from it.
   */
  public ViewPaytypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, RelativeLayout imgLayout, FrameLayout relAll, View selectBg,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgLayout = imgLayout;
    this.relAll = relAll;
    this.selectBg = selectBg;
    this.tvTip = tvTip;
  }

  public static ViewPaytypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPaytypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPaytypeBinding)bind(component, view, R.layout.view_paytype);
  }

  @NonNull
  public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // provides layout parameters.
    return (ViewPaytypeBinding)inflateInternal(inflater, R.layout.view_paytype, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return (ViewPaytypeBinding)inflateInternal(inflater, R.layout.view_paytype, null, false, component);
  }
}
