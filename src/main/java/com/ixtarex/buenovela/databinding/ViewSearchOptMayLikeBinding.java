/*
 * Declares a typed handle for a layout with a horizontal list and its title text, exposed as two
 * final public fields. All factories route to ViewDataBinding.inflateInternal or the inherited
 * bind with one layout id. The component-less overloads supply
 * DataBindingUtil.getDefaultComponent(), leaving callers a choice between inflating with a parent,
 * inflating detached, or wrapping an existing view.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;

public abstract class ViewSearchOptMayLikeBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView hrvMayLike;

  @NonNull
  public final TextView tvMayLikeTitle;

  /**
   * Constructor parameters come in list-then-title order, and a subclass must pass its resolved
   * views in that order.
   */
  public ViewSearchOptMayLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView hrvMayLike, TextView tvMayLikeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hrvMayLike = hrvMayLike;
    this.tvMayLikeTitle = tvMayLikeTitle;
  }

  /**
   * With attachToRoot true, the view is added to root. Otherwise root only lends layout
   * parameters, and it may be null.
   */
  @NonNull
  public static ViewSearchOptMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchOptMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here must match the one used by bind below, or the two paths would
    // produce different layouts.
    return ViewDataBinding.<ViewSearchOptMayLikeBinding>inflateInternal(inflater, 2131559252, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchOptMayLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchOptMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchOptMayLikeBinding>inflateInternal(inflater, 2131559252, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout without inflating again.
   */
  public static ViewSearchOptMayLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchOptMayLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind call returns a binding of this type for this layout id.
    return (ViewSearchOptMayLikeBinding)bind(component, view, 2131559252);
  }
}
