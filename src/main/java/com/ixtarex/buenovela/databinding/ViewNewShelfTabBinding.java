/*
 * Exposes the TabLayout of view_new_shelf_tab and offers static ways to obtain the binding, either
 * by binding a view that is already inflated or by inflating the layout. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass R.layout.view_new_shelf_tab to the ViewDataBinding helpers and cast the
 * result to this type.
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

public abstract class ViewNewShelfTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout customTabLayout;

  public ViewNewShelfTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout customTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from the view that ViewNewShelfTabBindingImpl finds in slot 0.
    this.customTabLayout = customTabLayout;
  }

  public static ViewNewShelfTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewShelfTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNewShelfTabBinding)bind(component, view, R.layout.view_new_shelf_tab);
  }

  @NonNull
  public static ViewNewShelfTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewShelfTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return (ViewNewShelfTabBinding)inflateInternal(inflater, R.layout.view_new_shelf_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewShelfTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewShelfTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the inflated view is detached and gets no parent layout
    // parameters.
    return (ViewNewShelfTabBinding)inflateInternal(inflater, R.layout.view_new_shelf_tab, null, false, component);
  }
}
