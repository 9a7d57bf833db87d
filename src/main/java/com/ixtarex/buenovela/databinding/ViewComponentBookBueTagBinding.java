/*
 * Holds typed references to the four views of the view_component_book_bue_tag layout: an image
 * line, a "more" text, a horizontal recycler and a title. A caller gets an instance either by
 * inflating the layout or by wrapping a view that is already inflated. Every route ends in
 * ViewDataBinding.inflateInternal or the inherited static bind, and these choose the concrete
 * subclass whose constructor fills the final fields once. After that the fields are read directly,
 * and nothing in this class pushes data into them.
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
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;

public abstract class ViewComponentBookBueTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView storeTopicMore;

  @NonNull
  public final GnHorizontalRecyclerView storeTopicRec;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already located. The fields are final, so one binding stays
   * tied to one inflated view tree for its whole life.
   */
  public ViewComponentBookBueTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLine, TextView storeTopicMore, GnHorizontalRecyclerView storeTopicRec,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLine = imgLine;
    this.storeTopicMore = storeTopicMore;
    this.storeTopicRec = storeTopicRec;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentBookBueTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not resolved against any container.
    // This delegates to the @Deprecated two-argument form, supplying the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBookBueTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying a parent without attaching lets LayoutInflater build the root's layout params for
    // that parent, while the caller still adds the view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookBueTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentBookBueTagBinding>inflateInternal(inflater, R.layout.view_component_book_bue_tag, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewComponentBookBueTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<ViewComponentBookBueTagBinding>inflateInternal(inflater, R.layout.view_component_book_bue_tag, null, false, component);
  }

  public static ViewComponentBookBueTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookBueTagBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to the inherited static ViewDataBinding.bind(component, view, layoutId), not
    // to the overload here, so there is no recursion. The cast assumes the view was inflated from
    // this layout.
    return (ViewComponentBookBueTagBinding)bind(component, view, R.layout.view_component_book_bue_tag);
  }
}
