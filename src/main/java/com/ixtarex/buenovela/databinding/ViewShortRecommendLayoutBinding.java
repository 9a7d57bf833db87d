/*
 * Declares the eight views of layout view_short_recommend_layout as public final fields: a
 * BookImageView, an ImageView, a TipFlowLayout, four TextViews and a plain View. It also offers
 * the static factories that create bindings for that layout. Every inflate overload ends in
 * inflateInternal and every bind overload in ViewDataBinding.bind, both with that layout id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). A subclass supplies
 * the found views through the constructor, so every field is set once.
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
import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

/**
 * Binding for R.layout.view_short_recommend_layout. A recommended short story in the reader.
 */
public abstract class ViewShortRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bivShortsCover;

  @NonNull
  public final ImageView ivPreRead;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvShortIntro;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvShortNo;

  @NonNull
  public final TextView tvViews;

  /**
   * Typed as plain View, so callers get only the base View methods on it without a cast.
   */
  @NonNull
  public final View viewSplit;

  /**
   * Parameters are taken positionally; a subclass must pass the views in this order, cover first
   * and viewSplit last, or fields receive the wrong views.
   */
  public ViewShortRecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bivShortsCover, ImageView ivPreRead, TipFlowLayout tipFlowLayout,
      TextView tvShortIntro, TextView tvShortName, TextView tvShortNo, TextView tvViews, View viewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bivShortsCover = bivShortsCover;
    this.ivPreRead = ivPreRead;
    this.tipFlowLayout = tipFlowLayout;
    this.tvShortIntro = tvShortIntro;
    this.tvShortName = tvShortName;
    this.tvShortNo = tvShortNo;
    this.tvViews = tvViews;
    this.viewSplit = viewSplit;
  }

  @NonNull
  public static ViewShortRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShortRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false gives a detached tree whose root has no layout params from a
    // parent.
    return ViewDataBinding.<ViewShortRecommendLayoutBinding>inflateInternal(inflater, R.layout.view_short_recommend_layout, null, false, component);
  }

  @NonNull
  public static ViewShortRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShortRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory always inflates view_short_recommend_layout
    // whatever root is given.
    return ViewDataBinding.<ViewShortRecommendLayoutBinding>inflateInternal(inflater, R.layout.view_short_recommend_layout, root, attachToRoot, component);
  }

  public static ViewShortRecommendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShortRecommendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_short_recommend_layout for the cast to hold.
    return (ViewShortRecommendLayoutBinding)bind(component, view, R.layout.view_short_recommend_layout);
  }
}
