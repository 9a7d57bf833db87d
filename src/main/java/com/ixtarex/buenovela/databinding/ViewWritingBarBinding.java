/*
 * Presents a writing statistics bar layout as three typed view fields and provides inflate and
 * bind factories for it. Each factory without a component argument uses the default component and
 * delegates to a deprecated variant. That variant passes the layout id to ViewDataBinding and
 * casts the returned binding.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.ui.writer.view.BarChartNew;
import com.ixtarex.buenovela.ui.writer.view.StatisticsTitle;

public abstract class ViewWritingBarBinding extends ViewDataBinding {
  @NonNull
  public final BarChartNew barLayout;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final StatisticsTitle title;

  /**
   * Stores the chart, status container and title views; the subclass passes 0 as _localFieldCount
   * because it observes no fields.
   */
  public ViewWritingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChartNew barLayout, LinearLayout statusView, StatisticsTitle title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.statusView = statusView;
    this.title = title;
  }

  /**
   * Wraps a view tree that already exists; no inflation takes place.
   */
  public static ViewWritingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWritingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWritingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWritingBarBinding bind(@NonNull View view, @Nullable Object component) {
    // This id must match the one used by both inflate variants below.
    return (ViewWritingBarBinding)bind(component, view, 2131559302);
  }

  @Deprecated
  @NonNull
  public static ViewWritingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; with a null root nothing is
    // attached.
    return (ViewWritingBarBinding)inflateInternal(inflater, 2131559302, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewWritingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root view.
    return (ViewWritingBarBinding)inflateInternal(inflater, 2131559302, null, false, component);
  }
}
