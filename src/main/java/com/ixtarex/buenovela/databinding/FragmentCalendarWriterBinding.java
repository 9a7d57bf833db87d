/*
 * Exposes the writing calendar layout's ten views as final fields and holds a
 * WritCalendarViewModel in the bindable mCalendarWriterModel. The implementation passes the views
 * in already cast from mapped slots and supplies setCalendarWriterModel. getCalendarWriterModel
 * reads back whatever that setter last stored, or null before any call. The static inflate and
 * bind overloads all reach the library's inflateInternal or bind for
 * R.layout.fragment_calendar_writer; the ones without a component add DataBindingUtil's default
 * and forward to the deprecated forms.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.view.calendarview.GNMonthView;

import app.viewmodel.WritCalendarViewModel;

/**
 * Binding for R.layout.fragment_calendar_writer. The writing calendar: month and book pickers, the
 * month view and its tip.
 */
public abstract class FragmentCalendarWriterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgBookLanguage;

  @NonNull
  public final LinearLayout layoutBar;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final GNMonthView month;

  @NonNull
  public final TextView tvBooks;

  @NonNull
  public final TextView tvMonths;

  @NonNull
  public final TextView tvSubTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Written only by setCalendarWriterModel in the implementation; it stays null until that is
   * called.
   */
  @Bindable
  protected WritCalendarViewModel mCalendarWriterModel;

  /**
   * Parameters run alphabetically by field name, and the implementation maps slots to them out of
   * order: for example, arrow comes from bindings[9] and layoutBar from bindings[1].
   */
  public FragmentCalendarWriterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView content, ImageView imgBookLanguage, LinearLayout layoutBar,
      LinearLayout layoutTip, GNMonthView month, TextView tvBooks, TextView tvMonths,
      TextView tvSubTip, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.content = content;
    this.imgBookLanguage = imgBookLanguage;
    this.layoutBar = layoutBar;
    this.layoutTip = layoutTip;
    this.month = month;
    this.tvBooks = tvBooks;
    this.tvMonths = tvMonths;
    this.tvSubTip = tvSubTip;
    this.tvTip = tvTip;
  }

  /**
   * The implementation only stores the reference; it neither raises a dirty flag nor schedules a
   * rebind.
   */
  public abstract void setCalendarWriterModel(@Nullable WritCalendarViewModel calendarWriterModel);

  @Nullable
  public WritCalendarViewModel getCalendarWriterModel() {
    return mCalendarWriterModel;
  }

  @NonNull
  public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarWriterBinding>inflateInternal(inflater, R.layout.fragment_calendar_writer, null, false, component);
  }

  @NonNull
  public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalendarWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false keeps the root's layout parameters without adding
    // the root to the parent.
    return ViewDataBinding.<FragmentCalendarWriterBinding>inflateInternal(inflater, R.layout.fragment_calendar_writer, root, attachToRoot, component);
  }

  public static FragmentCalendarWriterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarWriterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type for fragment_calendar_writer.
    return (FragmentCalendarWriterBinding)bind(component, view, R.layout.fragment_calendar_writer);
  }
}
