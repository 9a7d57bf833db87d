/*
 * Exposes six views of a ConstraintLayout-based layout as public final fields and offers static
 * factories that inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * the same layout number. The overloads without a component fill in DataBindingUtil's default one,
 * and bind does the same for an existing view. A concrete subclass resolves the views and hands
 * them in through the constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnGo;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View pointTips;

  @NonNull
  public final ConstraintLayout rootEntrance;

  /**
   * The subclass calls this with views already resolved from the layout; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  public LayoutFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnGo, TextView hint1, TextView hint2, ImageView icon, View pointTips,
      ConstraintLayout rootEntrance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.icon = icon;
    this.pointTips = pointTips;
    this.rootEntrance = rootEntrance;
  }

  @NonNull
  public static LayoutFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, LayoutInflater uses root only to build the
    // inflated view's layout params and does not add the view to it.
    return ViewDataBinding.<LayoutFollowUpBinding>inflateInternal(inflater, 2131558686, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so layout params declared on the layout's root element are not applied
    // until the view is added to a container.
    return ViewDataBinding.<LayoutFollowUpBinding>inflateInternal(inflater, 2131558686, null, false, component);
  }

  public static LayoutFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout number, which the library uses
    // to choose the binding class.
    return (LayoutFollowUpBinding)bind(component, view, 2131558686);
  }
}
