/*
 * Declares typed references to the twenty views of this layout, plus static inflate and bind
 * factories for it. Overloads without a component fetch DataBindingUtil's default component and
 * delegate to deprecated ones. Those pass one fixed layout id to inflateInternal or to the base
 * bind. A concrete subclass locates the views and passes them to the constructor in parameter
 * order.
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
import com.ixtarex.buenovela.view.RoundRectImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

public abstract class ViewSyveTraSelectEditorRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgContentLine;

  @NonNull
  public final BookImageView imgCover;

  @NonNull
  public final RoundRectImageView imgTopBg;

  @NonNull
  public final LinearLayout linFlBq;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relContentAll;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final View relTopLineSpace;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvAllListing;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final View tvBookNameTopLine;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNoMoreData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvViewsNum;

  @NonNull
  public final View viewLineSpace;

  @NonNull
  public final View viewTopSpace;

  /**
   * Parameters are positional. Two views of the same type passed in swapped order still compile,
   * but each field is then wired to the wrong view, so the subclass's argument list must follow
   * this order exactly. _localFieldCount goes to the base class unchanged.
   */
  public ViewSyveTraSelectEditorRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgContentLine, BookImageView imgCover,
      RoundRectImageView imgTopBg, LinearLayout linFlBq, RelativeLayout relAll,
      RelativeLayout relContentAll, RelativeLayout relTop, View relTopLineSpace,
      TipFlowLayout tipFlowLayout, TextView tvAllListing, TextView tvBookDesc, TextView tvBookName,
      View tvBookNameTopLine, TextView tvDesc, TextView tvNoMoreData, TextView tvTitle,
      TextView tvViews, TextView tvViewsNum, View viewLineSpace, View viewTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContentLine = imgContentLine;
    this.imgCover = imgCover;
    this.imgTopBg = imgTopBg;
    this.linFlBq = linFlBq;
    this.relAll = relAll;
    this.relContentAll = relContentAll;
    this.relTop = relTop;
    this.relTopLineSpace = relTopLineSpace;
    this.tipFlowLayout = tipFlowLayout;
    this.tvAllListing = tvAllListing;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvBookNameTopLine = tvBookNameTopLine;
    this.tvDesc = tvDesc;
    this.tvNoMoreData = tvNoMoreData;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.tvViewsNum = tvViewsNum;
    this.viewLineSpace = viewLineSpace;
    this.viewTopSpace = viewTopSpace;
  }

  @NonNull
  public static ViewSyveTraSelectEditorRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Chains through the (inflater, component) overload, so the view is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSyveTraSelectEditorRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged; only the component is supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSyveTraSelectEditorRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This is the same layout id used by the other inflate overloads and both bind methods.
    // Changing it in one place alone would make them disagree about which layout they build.
    return ViewDataBinding.<ViewSyveTraSelectEditorRecommendBinding>inflateInternal(inflater, 2131559263, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSyveTraSelectEditorRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<ViewSyveTraSelectEditorRecommendBinding>inflateInternal(inflater, 2131559263, null, false, component);
  }

  public static ViewSyveTraSelectEditorRecommendBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSyveTraSelectEditorRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general binding, which is cast here to this class.
    return (ViewSyveTraSelectEditorRecommendBinding)bind(component, view, 2131559263);
  }
}
