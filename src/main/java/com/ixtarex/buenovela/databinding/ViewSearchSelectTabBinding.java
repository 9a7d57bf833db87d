/*
 * Declares a typed handle for a layout made of one RecyclerView, exposed as selectTab. All
 * factories funnel into ViewDataBinding.inflateInternal or the inherited bind with one shared
 * layout id. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewSearchSelectTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectTab;

  /**
   * Keeps the list view that the subclass resolved, and passes the local field count to the base
   * class.
   */
  public ViewSearchSelectTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectTab = selectTab;
  }

  /**
   * Attaches the new view to root only when attachToRoot is true. Otherwise root just supplies
   * layout parameters.
   */
  @NonNull
  public static ViewSearchSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the value in bind below, so inflation and binding agree on the
    // layout.
    return ViewDataBinding.<ViewSearchSelectTabBinding>inflateInternal(inflater, 2131559253, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchSelectTabBinding>inflateInternal(inflater, 2131559253, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static ViewSearchSelectTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchSelectTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base call returns for this layout id, so the view must come from
    // that layout.
    return (ViewSearchSelectTabBinding)bind(component, view, 2131559253);
  }
}
