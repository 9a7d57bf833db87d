/*
 * Declares the binding for the free-book countdown layout. It exposes eight TextViews and the root
 * LinearLayout named parent, with field names identical to those of the countdown binding. Each
 * field is set once by the constructor. The static inflate and bind overloads target a single
 * layout resource, and those without a component fall back to DataBindingUtil's default.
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

public abstract class ViewCountDownTimeFreeBookBinding extends ViewDataBinding {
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
   * The parameters must arrive in this order, because the subclass passes its binding slots
   * positionally; for example, the eighth view becomes limiteTip and the ninth becomes parent.
   */
  public ViewCountDownTimeFreeBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView limiteDay, TextView limiteDayTip, TextView limiteHours,
      TextView limiteHoursTip, TextView limiteMils, TextView limiteMilsTip, TextView limiteMin,
      TextView limiteTip, LinearLayout parent) {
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
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout params of the root element are not resolved against a parent.
    return ViewDataBinding.<ViewCountDownTimeFreeBookBinding>inflateInternal(inflater, 2131559172, null, false, component);
  }

  @NonNull
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; otherwise root only provides layout
    // params.
    return ViewDataBinding.<ViewCountDownTimeFreeBookBinding>inflateInternal(inflater, 2131559172, root, attachToRoot, component);
  }

  /**
   * Binds an existing view from this layout rather than inflating a new one.
   */
  public static ViewCountDownTimeFreeBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountDownTimeFreeBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Same layout resource as inflate, so the view passed in must come from that layout.
    return ViewDataBinding.<ViewCountDownTimeFreeBookBinding>bind(component, view, 2131559172);
  }
}
