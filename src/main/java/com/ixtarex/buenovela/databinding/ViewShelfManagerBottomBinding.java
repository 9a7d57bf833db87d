/*
 * Declares the single RelativeLayout of layout view_shelf_manager_bottom as a public final field
 * and provides the static factories for this binding. The inflate overloads differ only in parent,
 * attach flag and component, and all of them end in inflateInternal with the layout id. The bind
 * overloads wrap an existing root view the same way through ViewDataBinding.bind. Every overload
 * lacking a component passes DataBindingUtil.getDefaultComponent().
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

/**
 * Binding for R.layout.view_shelf_manager_bottom. The bottom bar of the shelf manager.
 */
public abstract class ViewShelfManagerBottomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout reDelete;

  public ViewShelfManagerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout reDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reDelete = reDelete;
  }

  @NonNull
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves the new tree detached, and the caller adds its root
    // where it wants.
    return ViewDataBinding.<ViewShelfManagerBottomBinding>inflateInternal(inflater, R.layout.view_shelf_manager_bottom, null, false, component);
  }

  @NonNull
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShelfManagerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true the tree is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ViewShelfManagerBottomBinding>inflateInternal(inflater, R.layout.view_shelf_manager_bottom, root, attachToRoot, component);
  }

  public static ViewShelfManagerBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShelfManagerBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of view_shelf_manager_bottom for the cast to succeed.
    return (ViewShelfManagerBottomBinding)bind(component, view, R.layout.view_shelf_manager_bottom);
  }
}
