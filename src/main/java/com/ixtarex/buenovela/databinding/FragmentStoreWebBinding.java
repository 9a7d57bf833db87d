/*
 * Declares the binding for a web page of the store, exposing a FrameLayout content area and a
 * status view, plus a nullable OtherResultViewModel. inflate overloads build
 * R.layout.fragment_store_web through inflateInternal, and bind overloads wrap an existing root of
 * that layout. Calls without a component pass DataBindingUtil.getDefaultComponent(). The subclass
 * fills the fields through the constructor and implements setWebViewModel.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.StatusView;

import app.viewmodel.OtherResultViewModel;

/**
 * Binding for R.layout.fragment_store_web. A web page of the store: the web view goes into
 * contentLayout.
 */
public abstract class FragmentStoreWebBinding extends ViewDataBinding {
  /**
   * The web view is added here by the fragment; the binding itself only holds the container.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Read by getWebViewModel, written only by the subclass setter; null until set.
   */
  @Bindable
  protected OtherResultViewModel mWebViewModel;

  /**
   * contentLayout comes before statusView, and the subclass must keep that order.
   */
  public FragmentStoreWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.statusView = statusView;
  }

  public abstract void setWebViewModel(@Nullable OtherResultViewModel webViewModel);

  @Nullable
  public OtherResultViewModel getWebViewModel() {
    return mWebViewModel;
  }

  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached.
    return ViewDataBinding.<FragmentStoreWebBinding>inflateInternal(inflater, R.layout.fragment_store_web, null, false, component);
  }

  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreWebBinding>inflateInternal(inflater, R.layout.fragment_store_web, root, attachToRoot, component);
  }

  public static FragmentStoreWebBinding bind(@NonNull View view) {
    // view must already be the root of an inflated fragment_store_web.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id maps to this binding's class.
    return (FragmentStoreWebBinding)bind(component, view, R.layout.fragment_store_web);
  }
}
