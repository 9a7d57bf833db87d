/*
 * Exposes four views of one layout as final typed fields: a nested horizontal recycler view, a
 * horizontal refresh layout, a title text view and a top line view. Factories either inflate the
 * layout by its id or attach to a view that already came from it. The plain overloads fill in
 * DataBindingUtil's default component and defer to the deprecated ones, which call into
 * ViewDataBinding. The subclass constructor then assigns all four fields in one step.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.GnHorizontalNestRecyclerView;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public abstract class ViewComponentShortEditorRecommendBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalNestRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  @NonNull
  public final TextView titleParent;

  @NonNull
  public final View topLine;

  /**
   * The view parameters are in alphabetical field order. Subclasses must pass their located views
   * in exactly this order, whatever slots the views came from.
   */
  public ViewComponentShortEditorRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalNestRecyclerView recyclerView,
      SmartRefreshHorizontal refreshLayout, TextView titleParent, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleParent = titleParent;
    this.topLine = topLine;
  }

  @NonNull
  public static ViewComponentShortEditorRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentShortEditorRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller adds
    // it to a hierarchy itself.
    return ViewDataBinding.<ViewComponentShortEditorRecommendBinding>inflateInternal(inflater, 2131559160, null, false, component);
  }

  @NonNull
  public static ViewComponentShortEditorRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps inflation with a parent and the deprecated path on a single call into
    // ViewDataBinding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentShortEditorRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentShortEditorRecommendBinding>inflateInternal(inflater, 2131559160, root, attachToRoot, component);
  }

  public static ViewComponentShortEditorRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentShortEditorRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding type is chosen by the layout id, so view must have been inflated from that
    // layout for this cast to hold.
    return (ViewComponentShortEditorRecommendBinding)bind(component, view, 2131559160);
  }
}
