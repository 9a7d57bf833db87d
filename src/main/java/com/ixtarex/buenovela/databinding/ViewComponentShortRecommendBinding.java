/*
 * Gives typed, final access to a ShortRecommendView and a title text view from one layout, by
 * inflating the layout or by attaching to a view already inflated from it. The non-deprecated
 * factories only add DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding. The concrete subclass constructor then sets both fields.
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

import com.ixtarex.buenovela.ui.reader.view.ShortRecommendView;

public abstract class ViewComponentShortRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ShortRecommendView detail;

  @NonNull
  public final TextView title;

  /**
   * Callers pass the detail view first and then the title, matching the field order rather than
   * any slot order. The fields are final, so each binding keeps these two views for its lifetime.
   */
  public ViewComponentShortRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShortRecommendView detail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.title = title;
  }

  @NonNull
  public static ViewComponentShortRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less path inflates with a null root and attachToRoot false, so the returned root
    // is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentShortRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id here must match the one in both the other inflate overload and bind, or the
    // returned type would not fit the inflated views.
    return ViewDataBinding.<ViewComponentShortRecommendBinding>inflateInternal(inflater, 2131559161, null, false, component);
  }

  @NonNull
  public static ViewComponentShortRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentShortRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentShortRecommendBinding>inflateInternal(inflater, 2131559161, root, attachToRoot, component);
  }

  public static ViewComponentShortRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentShortRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout id.
    return (ViewComponentShortRecommendBinding)bind(component, view, 2131559161);
  }
}
