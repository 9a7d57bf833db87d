/*
 * Holds a typed reference to the single synopsis text view of
 * view_create_book_last_synopsis_layout. Its static factories inflate that layout or bind to a
 * view already inflated from it. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

import com.ixtarex.buenovela.R;

public abstract class ViewCreateBookLastSynopsisLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSynopsis;

  /**
   * Receives tvSynopsis already located by a subclass; the root and the local field count go
   * straight to ViewDataBinding.
   */
  public ViewCreateBookLastSynopsisLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSynopsis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSynopsis = tvSynopsis;
  }

  @NonNull
  public static ViewCreateBookLastSynopsisLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with a null parent and attachToRoot
    // false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCreateBookLastSynopsisLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastSynopsisLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies the parent for the new views and does not
    // receive them.
    return ViewDataBinding.<ViewCreateBookLastSynopsisLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_synopsis_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastSynopsisLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCreateBookLastSynopsisLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_synopsis_layout, null, false, component);
  }

  public static ViewCreateBookLastSynopsisLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateBookLastSynopsisLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from view_create_book_last_synopsis_layout, the id passed
    // to bind.
    return (ViewCreateBookLastSynopsisLayoutBinding)bind(component, view, R.layout.view_create_book_last_synopsis_layout);
  }
}
