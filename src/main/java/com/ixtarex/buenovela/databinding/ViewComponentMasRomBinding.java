/*
 * Gives typed handles to a RecyclerView and two text views in the view_component_mas_rom layout,
 * and static methods that inflate or bind that layout. Each path ends in a ViewDataBinding helper
 * that returns the concrete subclass, which fills the three fields. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;

/**
 * Binding for R.layout.view_component_mas_rom. A store section with a list of books.
 */
public abstract class ViewComponentMasRomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three views in recyclerView, tvMore, tvTitle order; a subclass must pass its casts
   * in that same order. _localFieldCount is the number of observed fields.
   */
  public ViewComponentMasRomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentMasRomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, matching the deprecated overload for callers that set
    // none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentMasRomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the root is returned unattached and without parent layout params.
    return ViewDataBinding.<ViewComponentMasRomBinding>inflateInternal(inflater, R.layout.view_component_mas_rom, null, false, component);
  }

  @NonNull
  public static ViewComponentMasRomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentMasRomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the tree is added to root, yet the binding
    // wraps this layout's own root view.
    return ViewDataBinding.<ViewComponentMasRomBinding>inflateInternal(inflater, R.layout.view_component_mas_rom, root, attachToRoot, component);
  }

  public static ViewComponentMasRomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentMasRomBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast holds because this layout id yields this binding type; view must be the root of a tree
    // inflated from view_component_mas_rom.
    return (ViewComponentMasRomBinding)bind(component, view, R.layout.view_component_mas_rom);
  }
}
