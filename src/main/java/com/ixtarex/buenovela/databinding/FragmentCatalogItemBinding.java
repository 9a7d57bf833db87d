/*
 * Declares typed handles for a catalog row layout: two TextViews, catalogName and
 * progressOrLocked, and two ImageViews, ivLock and noteMark. Callers inflate or bind through the
 * static factories, which route to ViewDataBinding with one fixed layout integer and
 * DataBindingUtil's default component. FragmentCatalogItemBindingImpl supplies the four views
 * through the constructor, in the order catalogName, ivLock, noteMark, progressOrLocked.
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

public abstract class FragmentCatalogItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final TextView catalogName;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView noteMark;

  @NonNull
  public final TextView progressOrLocked;

  /**
   * Parameter order matters because the implementation passes bindings[1], [4], [2] and [3] in
   * this order. Reordering parameters without changing that call would cast a TextView slot to
   * ImageView or the reverse and throw ClassCastException.
   */
  public FragmentCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catalogName, ImageView ivLock, ImageView noteMark, TextView progressOrLocked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogName = catalogName;
    this.ivLock = ivLock;
    this.noteMark = noteMark;
    this.progressOrLocked = progressOrLocked;
  }

  @NonNull
  public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over a view already inflated from this layout, without inflating again.
   */
  public static FragmentCatalogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three deprecated factories share this integer, which ties these handles to one layout.
    return ViewDataBinding.<FragmentCatalogItemBinding>inflateInternal(inflater, 2131558605, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogItemBinding>inflateInternal(inflater, 2131558605, null, false, component);
  }

  @Deprecated
  public static FragmentCatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCatalogItemBinding)bind(component, view, 2131558605);
  }
}
