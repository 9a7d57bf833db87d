/*
 * Declares the binding for a native page of the store: a pull-to-load list and a status view as
 * final fields, plus a nullable BookStoreViewModel. inflate overloads build
 * R.layout.fragment_store_native through inflateInternal, and bind overloads wrap an existing root
 * of that layout. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * subclass passes the views to the constructor and implements the setter.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.BookStoreViewModel;

/**
 * Binding for R.layout.fragment_store_native. A native page of the store.
 */
public abstract class FragmentStoreNativeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and annotated non-null.
   */
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Holds the model given to the subclass setter; null until one is set.
   */
  @Bindable
  protected BookStoreViewModel mStoreNativeViewModel;

  /**
   * The subclass must pass recyclerView before statusView, matching this order.
   */
  public FragmentStoreNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  /**
   * The only way to change mStoreNativeViewModel from outside the package hierarchy.
   */
  public abstract void setStoreNativeViewModel(@Nullable BookStoreViewModel storeNativeViewModel);

  @Nullable
  public BookStoreViewModel getStoreNativeViewModel() {
    return mStoreNativeViewModel;
  }

  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<FragmentStoreNativeBinding>inflateInternal(inflater, R.layout.fragment_store_native, null, false, component);
  }

  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflated root joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreNativeBinding>inflateInternal(inflater, R.layout.fragment_store_native, root, attachToRoot, component);
  }

  public static FragmentStoreNativeBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_store_native.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding class, so the cast to this type holds.
    return (FragmentStoreNativeBinding)bind(component, view, R.layout.fragment_store_native);
  }
}
