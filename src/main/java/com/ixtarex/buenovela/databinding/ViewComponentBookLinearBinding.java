/*
 * Holds typed references to the views of the view_component_book_linear layout: a RecyclerView, a
 * "more" text and a title. Instances come from inflating the layout or from binding an inflated
 * view. Both paths go through ViewDataBinding, which builds the concrete subclass, and that
 * subclass fills the three final fields in its constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;

public abstract class ViewComponentBookLinearBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two TextView parameters are distinguished only by position, so swapping tvMore and tvTitle
   * in a caller still compiles.
   */
  public ViewComponentBookLinearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container. This
    // routes through the @Deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. The view is added to it only if attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentBookLinearBinding>inflateInternal(inflater, R.layout.view_component_book_linear, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ViewComponentBookLinearBinding>inflateInternal(inflater, R.layout.view_component_book_linear, null, false, component);
  }

  public static ViewComponentBookLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static ViewDataBinding.bind, not to this class's overload. The
    // cast assumes the view was inflated from this layout.
    return (ViewComponentBookLinearBinding)bind(component, view, R.layout.view_component_book_linear);
  }
}
