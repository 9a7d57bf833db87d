/*
 * Gives the item layout's seven views as typed, non-null fields and offers static factories that
 * either bind a view that is already inflated or inflate the layout and then bind it. Every
 * factory ends in ViewDataBinding's bind or inflateInternal with the same layout id. The concrete
 * subclass below does the view lookup.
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

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

/**
 * 你可能也喜欢布局
 */
public abstract class ItemShortMayLikeBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCoverMayLike;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvMayLikeIntro;

  @NonNull
  public final TextView tvMayLikeName;

  @NonNull
  public final TextView tvMayLikeViews;

  @NonNull
  public final TextView tvMayLikeViewsNo;

  @NonNull
  public final View viewSplit;

  /**
   * Only stores what it is handed. The parameters are positional and four share the TextView type,
   * so a caller that swaps two TextView arguments still compiles but mislabels views.
   */
  public ItemShortMayLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCoverMayLike, TipFlowLayout tipFlowLayout, TextView tvMayLikeIntro,
      TextView tvMayLikeName, TextView tvMayLikeViews, TextView tvMayLikeViewsNo, View viewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCoverMayLike = bookCoverMayLike;
    this.tipFlowLayout = tipFlowLayout;
    this.tvMayLikeIntro = tvMayLikeIntro;
    this.tvMayLikeName = tvMayLikeName;
    this.tvMayLikeViews = tvMayLikeViews;
    this.tvMayLikeViewsNo = tvMayLikeViewsNo;
    this.viewSplit = viewSplit;
  }

  /**
   * Uses the default binding component, which makes this the plain entry point for a view inflated
   * elsewhere from this same layout.
   */
  public static ItemShortMayLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view. With true, the
   * view is also added to root.
   */
  @NonNull
  public static ItemShortMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortMayLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view passed in must belong
    // to this layout.
    return (ItemShortMayLikeBinding)bind(component, view, 2131558672);
  }

  @Deprecated
  @NonNull
  public static ItemShortMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShortMayLikeBinding)inflateInternal(inflater, 2131558672, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ItemShortMayLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemShortMayLikeBinding)inflateInternal(inflater, 2131558672, null, false, component);
  }
}
