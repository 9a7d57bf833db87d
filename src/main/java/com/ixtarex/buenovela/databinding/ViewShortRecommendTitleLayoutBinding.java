/*
 * Declares the one TextView of layout view_short_recommend_title_layout as a public final field
 * and offers the static factories for this binding. Every inflate overload ends in inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind with it. Those without
 * a component argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies the found
 * TextView through the constructor.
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

/**
 * Binding for R.layout.view_short_recommend_title_layout. The title above the recommended short
 * stories in the reader.
 */
public abstract class ViewShortRecommendTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShortTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and tvShortTitle takes whichever view the
   * subclass passes.
   */
  public ViewShortRecommendTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShortTitle = tvShortTitle;
  }

  @NonNull
  public static ViewShortRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShortRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves the inflated tree detached for the caller to place.
    return ViewDataBinding.<ViewShortRecommendTitleLayoutBinding>inflateInternal(inflater, R.layout.view_short_recommend_title_layout, null, false, component);
  }

  @NonNull
  public static ViewShortRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShortRecommendTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ViewShortRecommendTitleLayoutBinding>inflateInternal(inflater, R.layout.view_short_recommend_title_layout, root, attachToRoot, component);
  }

  public static ViewShortRecommendTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShortRecommendTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_short_recommend_title_layout for the cast to hold.
    return (ViewShortRecommendTitleLayoutBinding)bind(component, view, R.layout.view_short_recommend_title_layout);
  }
}
