/*
 * Holds typed references to the views of the view_component_book_des layout: a horizontal
 * recycler, a "more" text and a title. Instances come from inflating the layout or from binding an
 * inflated view. Both routes reach ViewDataBinding, which builds the concrete subclass and fills
 * the three final fields in its constructor.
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
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;

public abstract class ViewComponentBookDesBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView storeTopicRec;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the field order. tvMore and tvTitle share a type, so swapping them
   * would still compile while pointing each field at the wrong view.
   */
  public ViewComponentBookDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GnHorizontalRecyclerView storeTopicRec, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeTopicRec = storeTopicRec;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container. This goes through
    // the @Deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params unless attachToParent is true, in which
    // case the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentBookDesBinding>inflateInternal(inflater, R.layout.view_component_book_des, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ViewComponentBookDesBinding>inflateInternal(inflater, R.layout.view_component_book_des, null, false, component);
  }

  public static ViewComponentBookDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookDesBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static three-argument bind inherited from ViewDataBinding, not this class's
    // overload. The cast relies on the view coming from this layout.
    return (ViewComponentBookDesBinding)bind(component, view, R.layout.view_component_book_des);
  }
}
