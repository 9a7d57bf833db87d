/*
 * Holds typed references to the thirteen views of the view_component_book_horizontal_des layout,
 * including a DiscreteScrollView picker and several text and container views. A caller inflates
 * the layout or binds an existing view. Both routes go through ViewDataBinding, which creates the
 * concrete subclass, and that subclass's constructor assigns every final field once. rootLayout is
 * the same view as the binding's root.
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
import com.ixtarex.buenovela.view.discretescrollview.DiscreteScrollView;

public abstract class ViewComponentBookHorizontalDesBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookDes;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookViews;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout layoutDes;

  @NonNull
  public final DiscreteScrollView picker;

  @NonNull
  public final TextView read;

  /**
   * Filled from slot 0, the same view the subclass passes as the root, so it and getRoot refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout tipFlowLayout;

  @NonNull
  public final TextView tvLable1;

  @NonNull
  public final TextView tvLable2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the fields in alphabetical order. Eight are TextViews and three are
   * LinearLayouts, so a caller that swaps two of the same type compiles without error but binds
   * the wrong views. Keep the subclass's slot-to-argument list in step with any change here.
   */
  public ViewComponentBookHorizontalDesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookDes, TextView bookName, TextView bookViews,
      ImageView imgLine, LinearLayout layoutDes, DiscreteScrollView picker, TextView read,
      LinearLayout rootLayout, LinearLayout tipFlowLayout, TextView tvLable1, TextView tvLable2,
      TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookDes = bookDes;
    this.bookName = bookName;
    this.bookViews = bookViews;
    this.imgLine = imgLine;
    this.layoutDes = layoutDes;
    this.picker = picker;
    this.read = read;
    this.rootLayout = rootLayout;
    this.tipFlowLayout = tipFlowLayout;
    this.tvLable1 = tvLable1;
    this.tvLable2 = tvLable2;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentBookHorizontalDesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container. This delegates
    // through the @Deprecated two-argument overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBookHorizontalDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout params. The root is added to the parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookHorizontalDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument form, and both pass this layout's
    // resource to inflateInternal.
    return ViewDataBinding.<ViewComponentBookHorizontalDesBinding>inflateInternal(inflater, R.layout.view_component_book_horizontal_des, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewComponentBookHorizontalDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.<ViewComponentBookHorizontalDesBinding>inflateInternal(inflater, R.layout.view_component_book_horizontal_des, null, false, component);
  }

  public static ViewComponentBookHorizontalDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookHorizontalDesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument static bind is inherited from ViewDataBinding, so this call does not
    // recurse. The cast assumes the view belongs to this layout.
    return (ViewComponentBookHorizontalDesBinding)bind(component, view, R.layout.view_component_book_horizontal_des);
  }
}
