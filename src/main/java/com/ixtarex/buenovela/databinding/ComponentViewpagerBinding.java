/*
 * Holds a typed reference to the single ViewPager of its layout and offers static ways to obtain
 * the holder, either by inflating the layout resource or by wrapping an existing view tree.
 * Overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixtarex.buenovela.R;

/**
 * Binding for R.layout.component_viewpager. A pager of store channels.
 */
public abstract class ComponentViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager channelViewPage;

  /**
   * The pager reference is set here and stays the same for the binding's lifetime.
   */
  public ComponentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager channelViewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelViewPage = channelViewPage;
  }

  @NonNull
  public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentViewpagerBinding>inflateInternal(inflater, R.layout.component_viewpager, null, false, component);
  }

  @NonNull
  public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; when root is
    // null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentViewpagerBinding>inflateInternal(inflater, R.layout.component_viewpager, root, attachToRoot, component);
  }

  /**
   * Works only on a view that is the root of this layout; the cast narrows the library's general
   * binding type.
   */
  public static ComponentViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentViewpagerBinding)bind(component, view, R.layout.component_viewpager);
  }
}
