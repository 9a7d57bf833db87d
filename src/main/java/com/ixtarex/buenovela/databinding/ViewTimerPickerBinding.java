/*
 * Gives typed references to the nine child views of the view_timer_picker layout: six WheelView
 * fields, an ImageView, a LinearLayout and a TextView. Callers get an instance only through the
 * static bind and inflate methods. Each of those methods ends in ViewDataBinding's layout-aware
 * helpers with R.layout.view_timer_picker. The concrete subclass supplies the already-cast views
 * through the constructor, and the final fields never change afterwards.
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
import com.ixtarex.buenovela.view.wheelview.WheelView;

public abstract class ViewTimerPickerBinding extends ViewDataBinding {
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView timerDone;

  @NonNull
  public final WheelView year;

  /**
   * Stores each view exactly as passed. The subclass casts them out of its mapped view array
   * beforehand, and _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public ViewTimerPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView day, WheelView hour, ImageView icClose, WheelView min, WheelView month,
      WheelView second, LinearLayout timepicker, TextView timerDone, WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.hour = hour;
    this.icClose = icClose;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.timerDone = timerDone;
    this.year = year;
  }

  /**
   * Attaches to a tree that is already inflated instead of inflating one, using the process-wide
   * default component through the two-argument overload.
   */
  public static ViewTimerPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new tree is added to root. A null root with false yields a
   * detached tree.
   */
  @NonNull
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimerPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast relies on
    // that layout resolving to this class.
    return (ViewTimerPickerBinding)bind(component, view, R.layout.view_timer_picker);
  }

  @Deprecated
  @NonNull
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same path as the other inflate overloads, but with the caller's component instead of the
    // default one.
    return (ViewTimerPickerBinding)inflateInternal(inflater, R.layout.view_timer_picker, root, attachToRoot, component);
  }

  /**
   * Shorthand for a detached inflate: it goes through the two-argument overload with the default
   * component.
   */
  @NonNull
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTimerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is never attached to any view group.
    return (ViewTimerPickerBinding)inflateInternal(inflater, R.layout.view_timer_picker, null, false, component);
  }
}
