/*
 * Declares typed references to the eleven views of the recommendation item layout and static
 * factories that inflate or bind it. Overloads without a component fetch DataBindingUtil's default
 * component and forward to deprecated overloads. Those call inflateInternal or the base bind with
 * one shared layout id. The subclass finds the views and supplies them to the constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

/**
 * Holds non-null references to the item layout's views. Every name also appears in
 * ViewSyveTraSelectEditorRecommendBinding, but this layout has fewer of them.
 */
public abstract class ViewSyveTraSelectEditorRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgContentLine;

  @NonNull
  public final BookImageView imgCover;

  @NonNull
  public final LinearLayout linFlBq;

  @NonNull
  public final RelativeLayout relContentAll;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvAllListing;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNoMoreData;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvViewsNum;

  /**
   * Views are matched by position, so the subclass must pass them in this parameter order.
   * Same-typed views, such as the six TextViews, could be swapped without a compile error.
   * _localFieldCount goes to the base class unchanged.
   */
  public ViewSyveTraSelectEditorRecommendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgContentLine, BookImageView imgCover,
      LinearLayout linFlBq, RelativeLayout relContentAll, TipFlowLayout tipFlowLayout,
      TextView tvAllListing, TextView tvBookName, TextView tvDesc, TextView tvNoMoreData,
      TextView tvViews, TextView tvViewsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContentLine = imgContentLine;
    this.imgCover = imgCover;
    this.linFlBq = linFlBq;
    this.relContentAll = relContentAll;
    this.tipFlowLayout = tipFlowLayout;
    this.tvAllListing = tvAllListing;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
    this.tvNoMoreData = tvNoMoreData;
    this.tvViews = tvViews;
    this.tvViewsNum = tvViewsNum;
  }

  @NonNull
  public static ViewSyveTraSelectEditorRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSyveTraSelectEditorRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSyveTraSelectEditorRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This layout id must stay the same as in the other inflate overload and in bind, since all of
    // them build or bind this one layout.
    return ViewDataBinding.<ViewSyveTraSelectEditorRecommendItemBinding>inflateInternal(inflater, 2131559264, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSyveTraSelectEditorRecommendItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload given a null root and attachToRoot false.
    return ViewDataBinding.<ViewSyveTraSelectEditorRecommendItemBinding>inflateInternal(inflater, 2131559264, null, false, component);
  }

  public static ViewSyveTraSelectEditorRecommendItemBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSyveTraSelectEditorRecommendItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned by the base bind to this class.
    return (ViewSyveTraSelectEditorRecommendItemBinding)bind(component, view, 2131559264);
  }
}
