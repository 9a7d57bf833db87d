/*
 * Holds typed references to the three views of the tab_may_like layout: an image, a text and the
 * LinearLayout around them. Every static bind or inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.tab_may_like. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class TabMayLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMayLikeTab;

  /**
   * In the Impl this field comes from slot 0, the one slot not listed in the id map.
   */
  @NonNull
  public final LinearLayout llMayLikeTab;

  @NonNull
  public final TextView tvMayLikeTab;

  /**
   * Parameter order must match the slot casts in TabMayLikeBindingImpl, where llMayLikeTab comes
   * from slot 0 and the image from slot 1.
   */
  public TabMayLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMayLikeTab, LinearLayout llMayLikeTab, TextView tvMayLikeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMayLikeTab = ivMayLikeTab;
    this.llMayLikeTab = llMayLikeTab;
    this.tvMayLikeTab = tvMayLikeTab;
  }

  public static TabMayLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabMayLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast straight to this class, so it depends on the layout id resolving to a
    // TabMayLikeBinding subtype.
    return (TabMayLikeBinding)bind(component, view, R.layout.tab_may_like);
  }

  @Deprecated
  @NonNull
  public static TabMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TabMayLikeBinding)inflateInternal(inflater, R.layout.tab_may_like, root, attachToRoot, component);
  }

  @NonNull
  public static TabMayLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the tab root's layout params are not
    // resolved against a container.
    return (TabMayLikeBinding)inflateInternal(inflater, R.layout.tab_may_like, null, false, component);
  }
}
