/*
 * Declares the two TextViews of layout view_short_recommend_end_layout as public final fields and
 * provides the static factories for this binding. Each inflate overload passes that layout id to
 * inflateInternal, with a null parent and no attach when the caller gives no parent. Each bind
 * overload passes it to ViewDataBinding.bind for an existing root view. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.view_short_recommend_end_layout. The end of the recommended short stories
 * in the reader.
 */
public abstract class ViewShortRecommendEndLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShortEndHint;

  @NonNull
  public final TextView tvShortGoMore;

  /**
   * The two TextViews are kept in the order passed, and the subclass decides which found view goes
   * to each.
   */
  public ViewShortRecommendEndLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShortEndHint, TextView tvShortGoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShortEndHint = tvShortEndHint;
    this.tvShortGoMore = tvShortGoMore;
  }

  @NonNull
  public static ViewShortRecommendEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShortRecommendEndLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a binding whose root is not yet attached anywhere; the caller adds getRoot() to a
    // parent.
    return ViewDataBinding.<ViewShortRecommendEndLayoutBinding>inflateInternal(inflater, R.layout.view_short_recommend_end_layout, null, false, component);
  }

  @NonNull
  public static ViewShortRecommendEndLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShortRecommendEndLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then attachToRoot has no parent to attach to.
    return ViewDataBinding.<ViewShortRecommendEndLayoutBinding>inflateInternal(inflater, R.layout.view_short_recommend_end_layout, root, attachToRoot, component);
  }

  public static ViewShortRecommendEndLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShortRecommendEndLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must be a root of this
    // layout.
    return (ViewShortRecommendEndLayoutBinding)bind(component, view, R.layout.view_short_recommend_end_layout);
  }
}
