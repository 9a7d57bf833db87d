/*
 * Gives callers typed, final references to a recycler view and a title text view from one layout.
 * The references come either from inflating that layout or from attaching to a view already
 * inflated from it. Each plain factory supplies DataBindingUtil's default component and forwards
 * to its deprecated counterpart, which hands the layout id to ViewDataBinding. The library then
 * builds the concrete subclass, whose constructor fills both fields.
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

public abstract class ViewComponentShort4x2Binding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass views they have already found in the inflated tree. Both fields are final, so
   * they point at the same two views for the whole life of the binding.
   */
  public ViewComponentShort4x2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GnHorizontalRecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ViewComponentShort4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the overload below inflates with a null root and attachToRoot false,
    // so the returned root view is not attached to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentShort4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentShort4x2Binding>inflateInternal(inflater, 2131559159, null, false, component);
  }

  @NonNull
  public static ViewComponentShort4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentShort4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentShort4x2Binding>inflateInternal(inflater, 2131559159, root, attachToRoot, component);
  }

  public static ViewComponentShort4x2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentShort4x2Binding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so the cast holds only for a view inflated from that
    // layout.
    return (ViewComponentShort4x2Binding)bind(component, view, 2131559159);
  }
}
