/*
 * Declares fifteen view references for a list item: eight TextViews, two LinearLayouts, a
 * FrameLayout, an ImageView, a BookImageView, a TipFlowLayout and a plain View. It has no bindable
 * variables, so the binding only gives typed access to views that the concrete subclass supplies
 * already resolved. The static inflate and bind methods all reach ViewDataBinding with one layout
 * id. Arguments a caller leaves out default to DataBindingUtil's default component, a null root
 * and attachToRoot false.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

public abstract class ItemAlgorithmRankListBinding extends ViewDataBinding {
  /**
   * Like every view field below, it is final and marked non-null, so the constructor must set it
   * and it never changes afterwards.
   */
  @NonNull
  public final BookImageView bookCoverRank;

  @NonNull
  public final FrameLayout flRankTip;

  @NonNull
  public final ImageView ivPromotionIcon;

  @NonNull
  public final LinearLayout llPromotionLayout;

  @NonNull
  public final LinearLayout llRankTip;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvPromotionInfo;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankNo;

  @NonNull
  public final TextView tvRankTip;

  @NonNull
  public final TextView tvTagCategory;

  @NonNull
  public final TextView tvTagNum;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvViewsNo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewRankNoBg;

  /**
   * Takes the fifteen views in field order. Eight of them are TextViews, so passing two of those
   * in swapped positions still compiles but binds each name to the wrong view.
   */
  public ItemAlgorithmRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCoverRank, FrameLayout flRankTip, ImageView ivPromotionIcon,
      LinearLayout llPromotionLayout, LinearLayout llRankTip, TipFlowLayout tipFlowLayout,
      TextView tvPromotionInfo, TextView tvRankName, TextView tvRankNo, TextView tvRankTip,
      TextView tvTagCategory, TextView tvTagNum, TextView tvViews, TextView tvViewsNo,
      View viewRankNoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCoverRank = bookCoverRank;
    this.flRankTip = flRankTip;
    this.ivPromotionIcon = ivPromotionIcon;
    this.llPromotionLayout = llPromotionLayout;
    this.llRankTip = llRankTip;
    this.tipFlowLayout = tipFlowLayout;
    this.tvPromotionInfo = tvPromotionInfo;
    this.tvRankName = tvRankName;
    this.tvRankNo = tvRankNo;
    this.tvRankTip = tvRankTip;
    this.tvTagCategory = tvTagCategory;
    this.tvTagNum = tvTagNum;
    this.tvViews = tvViews;
    this.tvViewsNo = tvViewsNo;
    this.viewRankNoBg = viewRankNoBg;
  }

  @NonNull
  public static ItemAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id and, when attachToRoot is true, adds it to
    // root.
    return ViewDataBinding.<ItemAlgorithmRankListBinding>inflateInternal(inflater, 2131558645, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, leaving the caller to place the item view in its parent.
    return ViewDataBinding.<ItemAlgorithmRankListBinding>inflateInternal(inflater, 2131558645, null, false, component);
  }

  public static ItemAlgorithmRankListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlgorithmRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ItemAlgorithmRankListBinding)bind(component, view, 2131558645);
  }
}
