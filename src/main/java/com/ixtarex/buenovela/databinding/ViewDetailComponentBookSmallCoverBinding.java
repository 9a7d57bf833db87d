/*
 * Holds typed references to a horizontal recycler view, a title container and two text views from
 * view_detail_component_book_small_cover. Its static factories either inflate that layout or
 * attach to a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate. Every inflate call ends in
 * ViewDataBinding.inflateInternal and every bind call in ViewDataBinding.bind, both with this
 * layout id. Callers reach the views through the public final fields set in the constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;

public abstract class ViewDetailComponentBookSmallCoverBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleParent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run recyclerView, titleParent, tvMore, tvTitle; a subclass must supply views in
   * this order, while the root and field count pass to ViewDataBinding.
   */
  public ViewDetailComponentBookSmallCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView, RelativeLayout titleParent,
      TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleParent = titleParent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewDetailComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with a null parent and attachToRoot false,
    // leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDetailComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDetailComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only serves as the parent for the new views and is not given
    // them.
    return ViewDataBinding.<ViewDetailComponentBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_detail_component_book_small_cover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDetailComponentBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDetailComponentBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_detail_component_book_small_cover, null, false, component);
  }

  /**
   * Supplies the default component to the two-argument bind below.
   */
  public static ViewDetailComponentBookSmallCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDetailComponentBookSmallCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from view_detail_component_book_small_cover, the id passed
    // to bind.
    return (ViewDetailComponentBookSmallCoverBinding)bind(component, view, R.layout.view_detail_component_book_small_cover);
  }
}
