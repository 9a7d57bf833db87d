/*
 * Declares typed references to twenty-nine views of one layout, including a scroll area, a rating
 * bar, a tip flow layout, a recycler list, buttons and many text views, together with static
 * factories that inflate or attach to that layout. A subclass finds the views and passes them in
 * one long constructor call, which only copies them into final fields. An EndRecommendViewModel
 * may be held in a bindable field whose setter the subclass supplies. The non-deprecated inflate
 * and bind overloads add the default binding component and forward to the deprecated ones. Each of
 * those calls into ViewDataBinding with the same fixed layout id, so the inflate and bind paths
 * always agree on which layout they expect.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.TipFlowLayout;

import app.viewmodel.EndRecommendViewModel;

public abstract class ActivityReaderEndRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final LinearLayout contentLayoutB;

  @NonNull
  public final LinearLayout contentLayoutD;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ScrollView layoutContentA;

  @NonNull
  public final LinearLayout layoutRateBook;

  /**
   * The layout's root view, which the subclass fills from slot 0 of its mapped array.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final TextView rateNum;

  /**
   * A plain RecyclerView; any adapter or layout manager must be set by the caller, since the
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final Button storeBtn;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatRatingBar titleRatingBar;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBookTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvLikeDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  @Bindable
  protected EndRecommendViewModel mReaderEndViewModel;

  /**
   * All twenty-nine view arguments are stored in declaration order. Many share the type TextView,
   * so swapping two of them would compile and silently point a field at the wrong view.
   */
  public ActivityReaderEndRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, BookImageView bookImage, LinearLayout contentLayoutB,
      LinearLayout contentLayoutD, ImageView imgLike, ImageView imgStatus,
      ScrollView layoutContentA, LinearLayout layoutRateBook, FrameLayout layoutRoot, Button rateBtn,
      TextView rateNum, RecyclerView recyclerView, StatusView statusView, Button storeBtn,
      TipFlowLayout tipFlowLayout, TextView title, RelativeLayout titleLayout,
      AppCompatRatingBar titleRatingBar, TextView tvBonus, TextView tvBookTip, TextView tvContent,
      TextView tvDesc, TextView tvDiscover, TextView tvLikeDesc, TextView tvName, TextView tvRead,
      TextView tvViews, View viewBg, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bookImage = bookImage;
    this.contentLayoutB = contentLayoutB;
    this.contentLayoutD = contentLayoutD;
    this.imgLike = imgLike;
    this.imgStatus = imgStatus;
    this.layoutContentA = layoutContentA;
    this.layoutRateBook = layoutRateBook;
    this.layoutRoot = layoutRoot;
    this.rateBtn = rateBtn;
    this.rateNum = rateNum;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.storeBtn = storeBtn;
    this.tipFlowLayout = tipFlowLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleRatingBar = titleRatingBar;
    this.tvBonus = tvBonus;
    this.tvBookTip = tvBookTip;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvDiscover = tvDiscover;
    this.tvLikeDesc = tvLikeDesc;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvViews = tvViews;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  /**
   * Left to the subclass, which decides whether storing the model should also trigger a rebind.
   */
  public abstract void setReaderEndViewModel(@Nullable EndRecommendViewModel readerEndViewModel);

  @Nullable
  public EndRecommendViewModel getReaderEndViewModel() {
    return mReaderEndViewModel;
  }

  @NonNull
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingUtil default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the fixed layout id; the cast holds only if that layout maps to
    // this binding class.
    return (ActivityReaderEndRecommendBinding)inflateInternal(inflater, 2131558464, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityReaderEndRecommendBinding)inflateInternal(inflater, 2131558464, root, attachToRoot, bindingComponent);
  }

  public static ActivityReaderEndRecommendBinding bind(@NonNull View view) {
    // The view must be the root of this layout, or no binding of this type can be returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderEndRecommendBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses the same layout id as inflate, so both paths resolve the same binding class.
    return (ActivityReaderEndRecommendBinding)bind(bindingComponent, view, 2131558464);
  }
}
