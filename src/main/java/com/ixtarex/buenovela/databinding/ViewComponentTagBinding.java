/*
 * Holds the single recycler view handle for one layout and offers static ways to inflate that
 * layout or attach to an existing view. The short overloads pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding with one fixed layout id. All three
 * paths must use the same id, or bind will not match views made by inflate.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;

public abstract class ViewComponentTagBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  public ViewComponentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GnHorizontalRecyclerView tagRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagRecyclerView = tagRecyclerView;
  }

  @NonNull
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewComponentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentTagBinding>inflateInternal(inflater, 2131559164, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentTagBinding>inflateInternal(inflater, 2131559164, null, false, component);
  }

  @Deprecated
  public static ViewComponentTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewComponentTagBinding)bind(component, view, 2131559164);
  }
}
