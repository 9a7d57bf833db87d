/*
 * Exposes the title text and the FlowLayout of trending entries from R.layout.search_trending, and
 * provides the inflate and bind factories for that layout. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixtarex.buenovela.view.FlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

/**
 * Binding for R.layout.search_trending. The trending words of the search page.
 */
public abstract class SearchTrendingBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The binding only holds this container and sets no children or data on it.
   */
  @NonNull
  public final FlowLayout trendingFlow;

  /**
   * Arguments follow the slot order of the subclass: title first, then the flow layout.
   */
  public SearchTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      FlowLayout trendingFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.trendingFlow = trendingFlow;
  }

  @NonNull
  public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the block is inflated detached and without layout params.
    return ViewDataBinding.<SearchTrendingBinding>inflateInternal(inflater, R.layout.search_trending, null, false, component);
  }

  @NonNull
  public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchTrendingBinding>inflateInternal(inflater, R.layout.search_trending, root, attachToRoot, component);
  }

  public static SearchTrendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTrendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for search_trending by its layout id, and the result is cast
    // to this type.
    return (SearchTrendingBinding)bind(component, view, R.layout.search_trending);
  }
}
