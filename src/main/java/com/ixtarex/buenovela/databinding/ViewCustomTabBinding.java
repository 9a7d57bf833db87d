/*
 * Holds typed references to two TabLayout views, customTabLayout and systemTabLayout, from the
 * view_custom_tab layout. Its static factories inflate that layout or bind to a view already
 * inflated from it. The short overloads substitute DataBindingUtil.getDefaultComponent() and
 * delegate. Each path finishes in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewCustomTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout customTabLayout;

  @NonNull
  public final TabLayout systemTabLayout;

  /**
   * Stores the two tab layouts located by a subclass; the root and the field count go to
   * ViewDataBinding.
   */
  public ViewCustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout customTabLayout, TabLayout systemTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTabLayout = customTabLayout;
    this.systemTabLayout = systemTabLayout;
  }

  @NonNull
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false through the component overload, so the
    // result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is only used as the parent for the new views.
    return ViewDataBinding.<ViewCustomTabBinding>inflateInternal(inflater, R.layout.view_custom_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCustomTabBinding>inflateInternal(inflater, R.layout.view_custom_tab, null, false, component);
  }

  public static ViewCustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_custom_tab, the id given to bind.
    return (ViewCustomTabBinding)bind(component, view, R.layout.view_custom_tab);
  }
}
