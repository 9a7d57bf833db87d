/*
 * Exposes the views of the pie-chart statistics layout as final typed fields. The inflate
 * overloads create the tree from the layout resource, and the bind overloads wrap a tree that
 * already exists. Both route through ViewDataBinding to ViewWritingPieBindingImpl, which finds
 * each view and calls the constructor here. The root LinearLayout is not a field of this type; the
 * subclass keeps it privately.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.ui.writer.view.PieChart;
import com.ixtarex.buenovela.ui.writer.view.StatisticsTitle;

/**
 * Holds the view fields only; looking up the views and the dirty-flag handling are in
 * ViewWritingPieBindingImpl.
 */
public abstract class ViewWritingPieBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout detailLayout;

  /**
   * The app's PieChart view; the subclass takes it from slot 2 of the binding array.
   */
  @NonNull
  public final PieChart pieLayout;

  /**
   * A plain LinearLayout here, unlike the StatusView type used for the field of the same name in
   * ViewWritingNormalBinding.
   */
  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final StatisticsTitle title;

  @NonNull
  public final TextView tvPie1;

  @NonNull
  public final TextView tvPie2;

  @NonNull
  public final TextView tvPie3;

  @NonNull
  public final TextView tvPieDateTip;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The subclass passes 0 for _localFieldCount because the layout has no observable fields. The
   * TextView and View arguments share types, so their order is the only thing that separates them.
   */
  public ViewWritingPieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout detailLayout, PieChart pieLayout, LinearLayout statusView,
      StatisticsTitle title, TextView tvPie1, TextView tvPie2, TextView tvPie3,
      TextView tvPieDateTip, View verticalLine, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLayout = detailLayout;
    this.pieLayout = pieLayout;
    this.statusView = statusView;
    this.title = title;
    this.tvPie1 = tvPie1;
    this.tvPie2 = tvPie2;
    this.tvPie3 = tvPie3;
    this.tvPieDateTip = tvPieDateTip;
    this.verticalLine = verticalLine;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view stays detached.
   */
  @NonNull
  public static ViewWritingPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the caller to add the view.
   */
  @NonNull
  public static ViewWritingPieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWritingPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the number is the layout resource id shared with bind, and
    // inflateInternal returns the binding cast to this type.
    return ViewDataBinding.<ViewWritingPieBinding>inflateInternal(inflater, 2131559305, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewWritingPieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWritingPieBinding>inflateInternal(inflater, 2131559305, null, false, component);
  }

  /**
   * Wraps an already inflated tree; the view is expected to be the root of this layout.
   */
  public static ViewWritingPieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWritingPieBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by ViewDataBinding.bind to this type.
    return (ViewWritingPieBinding)bind(component, view, 2131559305);
  }
}
