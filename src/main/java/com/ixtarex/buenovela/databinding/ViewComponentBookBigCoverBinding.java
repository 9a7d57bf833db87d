package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;

/**
 * Binding for view_component_book_big_cover. The horizontal recycler view is its only field.
 */
public abstract class ViewComponentBookBigCoverBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  public ViewComponentBookBigCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here. The field is final and declared non-null.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewComponentBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBookBigCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the XML root are not resolved until the view
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewComponentBookBigCoverBinding bind(@NonNull View view) {
    // The view must be the root of an inflated view_component_book_big_cover layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to get DataBindingComponent if you really need it.
   */
  @Deprecated
  @NonNull
  public static ViewComponentBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_component_book_big_cover, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to get DataBindingComponent if you really need it.
   */
  @Deprecated
  @NonNull
  public static ViewComponentBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_component_book_big_cover, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to get DataBindingComponent if you really need it.
   */
  @Deprecated
  public static ViewComponentBookBigCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return bind(component, view, R.layout.view_component_book_big_cover);
  }
}
