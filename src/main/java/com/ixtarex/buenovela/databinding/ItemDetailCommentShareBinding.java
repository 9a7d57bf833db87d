/*
 * Exposes the sixteen views of one comment on the book detail page as typed final fields. It
 * creates the binding by inflating R.layout.item_detail_comment_share or by wrapping a view that
 * is already inflated. Each inflate and bind overload ends in a ViewDataBinding call keyed by that
 * layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 * Compared with the comment row binding, it adds consLayout and imgLine and has no likeLayout. The
 * concrete subclass casts the slots built by mapBindings into the fields in constructor order.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

/**
 * Binding for R.layout.item_detail_comment_share. One comment on the book detail page: its writer,
 * rating, text, replies and likes.
 */
public abstract class ItemDetailCommentShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorImg;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final TextView commentNum;

  /**
   * A ConstraintLayout taken from the view with id cons_layout, the first id in the table (slot
   * 1); the cast fails if the layout uses another class there.
   */
  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final TextView content;

  /**
   * Bound from the view with id content2, slot 11; content is slot 10.
   */
  @NonNull
  public final TextView content2;

  @NonNull
  public final ImageView imageViewReport;

  /**
   * Bound from the view with id img_line, the last slot, 16.
   */
  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgPendant;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView likesNum;

  /**
   * Typed as the AppCompat rating bar, so the view with id rating_bar must be that class or a
   * subclass for the subclass's cast to succeed.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvHeadName;

  /**
   * Bound from the view with id tv_head_name2, slot 5; tvHeadName is slot 4.
   */
  @NonNull
  public final TextView tvHeadName2;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters are in alphabetical field order, so consLayout is fourth even though it takes
   * slot 1, and imgLine is eighth though it takes slot 16.
   */
  public ItemDetailCommentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorImg, ImageView commentImg, TextView commentNum, ConstraintLayout consLayout,
      TextView content, TextView content2, ImageView imageViewReport, ImageView imgLine,
      ImageView imgPendant, ImageView ivHead, ImageView likeImg, TextView likesNum,
      AppCompatRatingBar ratingBar, TextView tvHeadName, TextView tvHeadName2, TextView tvTime) {
    // The fields are final and assigned only here, after the base class has stored the root and
    // the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImg = authorImg;
    this.commentImg = commentImg;
    this.commentNum = commentNum;
    this.consLayout = consLayout;
    this.content = content;
    this.content2 = content2;
    this.imageViewReport = imageViewReport;
    this.imgLine = imgLine;
    this.imgPendant = imgPendant;
    this.ivHead = ivHead;
    this.likeImg = likeImg;
    this.likesNum = likesNum;
    this.ratingBar = ratingBar;
    this.tvHeadName = tvHeadName;
    this.tvHeadName2 = tvHeadName2;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: nothing is attached and the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCommentShareBinding>inflateInternal(inflater, R.layout.item_detail_comment_share, null, false, component);
  }

  @NonNull
  public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets layout params from that parent without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCommentShareBinding>inflateInternal(inflater, R.layout.item_detail_comment_share, root, attachToRoot, component);
  }

  public static ItemDetailCommentShareBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast assumes the base call returns a binding for
    // R.layout.item_detail_comment_share.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailCommentShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailCommentShareBinding)bind(component, view, R.layout.item_detail_comment_share);
  }
}
