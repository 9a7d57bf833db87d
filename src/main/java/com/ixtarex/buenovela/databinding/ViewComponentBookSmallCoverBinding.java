/*
 * Holds typed references to the five views of the view_component_book_small_cover layout: a
 * CountDownTimeView2, an image line, a GnHorizontalRecyclerView, a "more" text and a title. A
 * caller gets an instance by inflating the layout or by binding a view that is already inflated.
 * Both routes end in ViewDataBinding, which returns the concrete binding, and that binding's
 * constructor fills the final fields once. The fields are then read directly.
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
import com.ixtarex.buenovela.view.CountDownTimeView2;
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;

public abstract class ViewComponentBookSmallCoverBinding extends ViewDataBinding {
  @NonNull
  public final CountDownTimeView2 countDownTime;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the same order as the fields. tvMore and tvTitle share a type, so swapping
   * them compiles but attaches the wrong views.
   */
  public ViewComponentBookSmallCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountDownTimeView2 countDownTime, ImageView imgLine,
      GnHorizontalRecyclerView recyclerView, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTime = countDownTime;
    this.imgLine = imgLine;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated against a container. This passes
    // through the @Deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout params. The root is added to it only when attachToParent
    // is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate routes reach inflateInternal with this layout's resource id, which decides the
    // concrete binding type returned.
    return ViewDataBinding.<ViewComponentBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_component_book_small_cover, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<ViewComponentBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_component_book_small_cover, null, false, component);
  }

  public static ViewComponentBookSmallCoverBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookSmallCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static three-argument bind, not this class's overload, so there is no
    // recursion. The cast assumes the view was inflated from this layout.
    return (ViewComponentBookSmallCoverBinding)bind(component, view, R.layout.view_component_book_small_cover);
  }
}
