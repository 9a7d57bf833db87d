/*
 * Holds the RecyclerView and title TextView of the view_component_wait_recommend layout and offers
 * static factories that inflate that layout or wrap an existing view tree with it. The short
 * overloads add DataBindingUtil's default component and forward to deprecated overloads that call
 * into the ViewDataBinding base with this layout id, which returns the matching binding for the
 * cast.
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

public abstract class ViewComponentWaitRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * recyclerView and tvTitle arrive from slots 1 and 2 of the subclass's array; the order here
   * must match its casts.
   */
  public ViewComponentWaitRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public static ViewComponentWaitRecommendBinding bind(@NonNull View view) {
    // The view must come from view_component_wait_recommend, or the cast in the next overload
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentWaitRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns an untyped binding for the layout id, hence the cast.
    return (ViewComponentWaitRecommendBinding)bind(component, view, R.layout.view_component_wait_recommend);
  }

  @Deprecated
  @NonNull
  public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the caller attaches the tree.
    return ViewDataBinding.<ViewComponentWaitRecommendBinding>inflateInternal(inflater, R.layout.view_component_wait_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach give a detached tree whose XML layout params stay unresolved.
    return ViewDataBinding.<ViewComponentWaitRecommendBinding>inflateInternal(inflater, R.layout.view_component_wait_recommend, null, false, component);
  }
}
