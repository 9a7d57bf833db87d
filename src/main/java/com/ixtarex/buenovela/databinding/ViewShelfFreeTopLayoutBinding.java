/*
 * Declares the two views of layout view_shelf_free_top_layout, an ImageView and a TextView, as
 * public final fields, and offers static factories that create bindings for that layout. Every
 * inflate overload ends in inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views it found to the constructor,
 * so the fields are set once.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

/**
 * Binding for R.layout.view_shelf_free_top_layout. The tip above the free books of the shelf.
 */
public abstract class ViewShelfFreeTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTipsRight;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the fields take the views in parameter
   * order, image first and text second.
   */
  public ViewShelfFreeTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTipsRight, TextView tvTipsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTipsRight = imgTipsRight;
    this.tvTipsContent = tvTipsContent;
  }

  @NonNull
  public static ViewShelfFreeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShelfFreeTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewShelfFreeTopLayoutBinding>inflateInternal(inflater, R.layout.view_shelf_free_top_layout, null, false, component);
  }

  @NonNull
  public static ViewShelfFreeTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShelfFreeTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShelfFreeTopLayoutBinding>inflateInternal(inflater, R.layout.view_shelf_free_top_layout, root, attachToRoot, component);
  }

  public static ViewShelfFreeTopLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the cast on the result to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShelfFreeTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShelfFreeTopLayoutBinding)bind(component, view, R.layout.view_shelf_free_top_layout);
  }
}
