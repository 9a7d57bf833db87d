/*
 * Holds the views of the view_component_rank_list layout: a title, a "rank all listing" text, a
 * TabLayout and a ViewPager2. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads recover the binding for an existing view through the same
 * id. The concrete subclass passes views from its bindings array into the constructor by position,
 * so the parameter order here must match the order it casts to.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixtarex.buenovela.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so the concrete subclass can own the rebind state while this type exposes only the
 * views.
 */
@SuppressWarnings("unchecked")
public abstract class ViewComponentRankListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvRankAllListing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Positional parameters: the subclass casts bindings-array slots to TabLayout, TextView,
   * TextView and ViewPager2 in this order. Changing the order or types breaks those casts.
   */
  public ViewComponentRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TextView tvRankAllListing, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvRankAllListing = tvRankAllListing;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewComponentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot controls whether the tree is added to root or only
    // takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the result to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentRankListBinding>inflateInternal(inflater, R.layout.view_component_rank_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewComponentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentRankListBinding>inflateInternal(inflater, R.layout.view_component_rank_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from view_component_rank_list.
   */
  public static ViewComponentRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's layout is view_component_rank_list.
    return (ViewComponentRankListBinding)bind(component, view, R.layout.view_component_rank_list);
  }
}
