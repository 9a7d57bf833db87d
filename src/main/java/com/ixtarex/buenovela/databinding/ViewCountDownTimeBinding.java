/*
 * Declares the binding for the countdown layout. It exposes nine views, eight TextViews plus the
 * root LinearLayout named parent, and each is assigned once in the constructor. The static inflate
 * and bind overloads all target one layout resource, and those without a component use
 * DataBindingUtil's default. The Impl subclass decides which mapped view fills each field.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCountDownTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView limiteDay;

  @NonNull
  public final TextView limiteDayTip;

  @NonNull
  public final TextView limiteHours;

  @NonNull
  public final TextView limiteHoursTip;

  @NonNull
  public final TextView limiteMils;

  @NonNull
  public final TextView limiteMilsTip;

  @NonNull
  public final TextView limiteMin;

  @NonNull
  public final TextView limiteTip;

  @NonNull
  public final LinearLayout parent;

  /**
   * The arguments are positional, and the subclass passes binding slots in exactly this order;
   * reordering the parameters without changing its super call would swap which view lands in which
   * field.
   */
  public ViewCountDownTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView limiteDay, TextView limiteDayTip, TextView limiteHours, TextView limiteHoursTip,
      TextView limiteMils, TextView limiteMilsTip, TextView limiteMin, TextView limiteTip,
      LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.limiteDay = limiteDay;
    this.limiteDayTip = limiteDayTip;
    this.limiteHours = limiteHours;
    this.limiteHoursTip = limiteHoursTip;
    this.limiteMils = limiteMils;
    this.limiteMilsTip = limiteMilsTip;
    this.limiteMin = limiteMin;
    this.limiteTip = limiteTip;
    this.parent = parent;
  }

  @NonNull
  public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCountDownTimeBinding>inflateInternal(inflater, 2131559171, null, false, component);
  }

  @NonNull
  public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCountDownTimeBinding>inflateInternal(inflater, 2131559171, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ViewCountDownTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountDownTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout resource as inflate, so the view must come from that layout.
    return ViewDataBinding.<ViewCountDownTimeBinding>bind(component, view, 2131559171);
  }
}
