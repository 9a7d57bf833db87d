/*
 * Declares the public view references for the detail panel layout and the static entry points that
 * create or attach a binding for it. bind(View) and the inflate overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads call the superclass bind or inflateInternal with one layout constant and cast the
 * result to this type. A concrete subclass supplies the seventeen views to the constructor, which
 * calls super and then stores them.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;
import com.ixtarex.buenovela.view.detail.BookCommentShareComponent;
import com.ixtarex.buenovela.view.detail.BookDetailAuthorInfoView;
import com.ixtarex.buenovela.view.detail.BookDetailSmallCoverComponent;
import com.ixtarex.buenovela.view.detail.BookIntroduceView;
import com.ixtarex.buenovela.view.detail.DetailFirstChapterView;

public abstract class LayoutDetailPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookUpdateTime;

  @NonNull
  public final RelativeLayout chaptersLayout;

  @NonNull
  public final TextView chaptersNum;

  @NonNull
  public final BookCommentShareComponent detailComment;

  @NonNull
  public final ShimmerFrameLayout detailShimmer;

  @NonNull
  public final BookDetailSmallCoverComponent detailSmall;

  @NonNull
  public final DetailFirstChapterView firstChapterView;

  @NonNull
  public final ImageView imgBg1;

  @NonNull
  public final ImageView imgBg2;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final BookDetailAuthorInfoView mBookDetailAuthorInfoView;

  @NonNull
  public final BookIntroduceView mBookIntroduceView;

  @NonNull
  public final RelativeLayout relSaoGuang;

  @NonNull
  public final RelativeLayout relTagRecyclerView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  @NonNull
  public final View tagline;

  /**
   * Arguments come in the order the fields are declared. A type mismatch fails at compile time,
   * but several parameters share a type (three ImageViews, three RelativeLayouts), so passing two
   * of those in swapped order compiles and silently puts the wrong view behind a field.
   */
  public LayoutDetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookUpdateTime, RelativeLayout chaptersLayout, TextView chaptersNum,
      BookCommentShareComponent detailComment, ShimmerFrameLayout detailShimmer,
      BookDetailSmallCoverComponent detailSmall, DetailFirstChapterView firstChapterView,
      ImageView imgBg1, ImageView imgBg2, LinearLayout linTop,
      BookDetailAuthorInfoView mBookDetailAuthorInfoView, BookIntroduceView mBookIntroduceView,
      RelativeLayout relSaoGuang, RelativeLayout relTagRecyclerView, ImageView rightArrow,
      GnHorizontalRecyclerView tagRecyclerView, View tagline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookUpdateTime = bookUpdateTime;
    this.chaptersLayout = chaptersLayout;
    this.chaptersNum = chaptersNum;
    this.detailComment = detailComment;
    this.detailShimmer = detailShimmer;
    this.detailSmall = detailSmall;
    this.firstChapterView = firstChapterView;
    this.imgBg1 = imgBg1;
    this.imgBg2 = imgBg2;
    this.linTop = linTop;
    this.mBookDetailAuthorInfoView = mBookDetailAuthorInfoView;
    this.mBookIntroduceView = mBookIntroduceView;
    this.relSaoGuang = relSaoGuang;
    this.relTagRecyclerView = relTagRecyclerView;
    this.rightArrow = rightArrow;
    this.tagRecyclerView = tagRecyclerView;
    this.tagline = tagline;
  }

  public static LayoutDetailPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent is used to build the root's layout parameters, and attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The same integer appears in every bind and inflate call of this class. Changing it in only
    // one place would make the bind and inflate paths target different layouts, and the cast here
    // would then fail.
    return (LayoutDetailPanelBinding)bind(component, view, 2131558683);
  }

  @Deprecated
  @NonNull
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutDetailPanelBinding)inflateInternal(inflater, 2131558683, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // This path ends in a null parent and false, so the root comes back detached. Its XML layout
    // parameters are not applied, because LayoutInflater needs a parent to build them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutDetailPanelBinding)inflateInternal(inflater, 2131558683, null, false, component);
  }
}
