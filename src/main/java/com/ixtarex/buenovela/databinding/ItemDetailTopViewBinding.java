/*
 * Holds forty-six child views of the item_detail_top_view layout as public final fields, so
 * callers can read and change them directly. Static bind overloads wrap a tree that is already
 * inflated, and the inflate overloads create one. Both paths go through the Data Binding library,
 * which builds ItemDetailTopViewBindingImpl to fill every field. Overloads that omit the component
 * forward DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which hold the
 * real calls. The fields are fixed once the constructor returns, so the same view objects stay
 * reachable for the whole life of the binding.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.CountDownTimeView2;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ItemDetailTopViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 9 of the bindings array in ItemDetailTopViewBindingImpl.
   */
  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView authorApplyIcon;

  @NonNull
  public final LinearLayout authorLayout;

  /**
   * Filled from slot 41, whose key in the Impl's id table comes from a named R constant instead of
   * a literal value.
   */
  @NonNull
  public final ImageView back;

  /**
   * bookImage and titleImg share the BookImageView type, so the compiler cannot catch a mix-up
   * between them in the constructor call.
   */
  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final TextView bookLan;

  @NonNull
  public final RelativeLayout bookLanParent;

  @NonNull
  public final TextView bookName;

  /**
   * The layout's root is in slot 0, and this is the only field whose tag the Impl clears after
   * mapping.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CountDownTimeView2 countDownTime;

  /**
   * detailTopShimmer1 and detailTopShimmer2 are both ShimmerFrameLayout and sit next to each other
   * in the argument list, so their order there decides which field gets which view.
   */
  @NonNull
  public final ShimmerFrameLayout detailTopShimmer1;

  @NonNull
  public final ShimmerFrameLayout detailTopShimmer2;

  @NonNull
  public final TextView freeBook;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgGotoScore;

  @NonNull
  public final ImageView imgUnsigntipClose;

  @NonNull
  public final ImageView imgVipMark;

  @NonNull
  public final LinearLayout layoutGrade;

  @NonNull
  public final LinearLayout linFree;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView reductionRatio;

  @NonNull
  public final RelativeLayout relAuthorApply;

  @NonNull
  public final RelativeLayout relCover;

  @NonNull
  public final RelativeLayout relDetailTopShimmer2;

  @NonNull
  public final RelativeLayout relViewCount;

  /**
   * scoreLine and viewLine are typed as plain View, so any view type in their slots passes the
   * cast.
   */
  @NonNull
  public final View scoreLine;

  @NonNull
  public final CardView shimmerViewContainer;

  @NonNull
  public final BookImageView titleImg;

  @NonNull
  public final TextView titleName;

  /**
   * Filled from slot 40, which is also keyed by a named R constant rather than a literal.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBookInfoRight;

  @NonNull
  public final TextView tvAuthorApply;

  @NonNull
  public final TextView tvBookTag;

  @NonNull
  public final TextView tvGotoScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreContent;

  @NonNull
  public final TextView tvUnSignTip;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView views;

  @NonNull
  public final TextView viewsKey;

  @NonNull
  public final TextView words;

  @NonNull
  public final TextView wordsKey;

  @NonNull
  public final TextView writeStatus;

  /**
   * ItemDetailTopViewBindingImpl passes all 46 views positionally, in exactly this order. Many
   * neighbouring parameters share a type; there are long runs of TextView, ImageView and
   * RelativeLayout. Any reordering here or in the Impl's call would compile and silently swap
   * views. _localFieldCount is the number of observed fields the base class tracks.
   */
  public ItemDetailTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ImageView authorApplyIcon, LinearLayout authorLayout, ImageView back,
      BookImageView bookImage, TextView bookLan, RelativeLayout bookLanParent, TextView bookName,
      CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout contentLayout,
      CountDownTimeView2 countDownTime, ShimmerFrameLayout detailTopShimmer1,
      ShimmerFrameLayout detailTopShimmer2, TextView freeBook, ImageView imageViewReport,
      ImageView imageViewShare, ImageView imgBg, ImageView imgGotoScore,
      ImageView imgUnsigntipClose, ImageView imgVipMark, LinearLayout layoutGrade,
      LinearLayout linFree, AppCompatRatingBar ratingBar, TextView reductionRatio,
      RelativeLayout relAuthorApply, RelativeLayout relCover, RelativeLayout relDetailTopShimmer2,
      RelativeLayout relViewCount, View scoreLine, CardView shimmerViewContainer,
      BookImageView titleImg, TextView titleName, Toolbar toolbar, ImageView topBookInfoRight,
      TextView tvAuthorApply, TextView tvBookTag, TextView tvGotoScore, TextView tvScore,
      TextView tvScoreContent, TextView tvUnSignTip, View viewLine, TextView views,
      TextView viewsKey, TextView words, TextView wordsKey, TextView writeStatus) {
    // The superclass stores the root and component before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorApplyIcon = authorApplyIcon;
    this.authorLayout = authorLayout;
    this.back = back;
    this.bookImage = bookImage;
    this.bookLan = bookLan;
    this.bookLanParent = bookLanParent;
    this.bookName = bookName;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentLayout = contentLayout;
    this.countDownTime = countDownTime;
    this.detailTopShimmer1 = detailTopShimmer1;
    this.detailTopShimmer2 = detailTopShimmer2;
    this.freeBook = freeBook;
    this.imageViewReport = imageViewReport;
    this.imageViewShare = imageViewShare;
    this.imgBg = imgBg;
    this.imgGotoScore = imgGotoScore;
    this.imgUnsigntipClose = imgUnsigntipClose;
    this.imgVipMark = imgVipMark;
    this.layoutGrade = layoutGrade;
    this.linFree = linFree;
    this.ratingBar = ratingBar;
    this.reductionRatio = reductionRatio;
    this.relAuthorApply = relAuthorApply;
    this.relCover = relCover;
    this.relDetailTopShimmer2 = relDetailTopShimmer2;
    this.relViewCount = relViewCount;
    this.scoreLine = scoreLine;
    this.shimmerViewContainer = shimmerViewContainer;
    this.titleImg = titleImg;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.topBookInfoRight = topBookInfoRight;
    this.tvAuthorApply = tvAuthorApply;
    this.tvBookTag = tvBookTag;
    this.tvGotoScore = tvGotoScore;
    this.tvScore = tvScore;
    this.tvScoreContent = tvScoreContent;
    this.tvUnSignTip = tvUnSignTip;
    this.viewLine = viewLine;
    this.views = views;
    this.viewsKey = viewsKey;
    this.words = words;
    this.wordsKey = wordsKey;
    this.writeStatus = writeStatus;
  }

  /**
   * The view must have been inflated from item_detail_top_view, because the overload below binds
   * it against that layout id.
   */
  public static ItemDetailTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the result is cast to this
    // subclass.
    return (ItemDetailTopViewBinding)bind(component, view, R.layout.item_detail_top_view);
  }

  @Deprecated
  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_detail_top_view, uses root for layout params, adds the view to
    // root only when attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<ItemDetailTopViewBinding>inflateInternal(inflater, R.layout.item_detail_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return ViewDataBinding.<ItemDetailTopViewBinding>inflateInternal(inflater, R.layout.item_detail_top_view, null, false, component);
  }
}
