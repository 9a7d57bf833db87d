/*
 * Exposes the fifteen views of one comment row as typed final fields and creates the binding by
 * inflating R.layout.item_comments or by wrapping an already inflated view. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by that layout id. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields
 * from the slot array built by mapBindings. The order of the constructor parameters, not the slot
 * numbers, decides which view lands in which field.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

/**
 * Binding for R.layout.item_comments. One comment: its writer, rating, text, replies and likes.
 */
public abstract class ItemCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorImg;

  /**
   * Bound from the view with id comment_img, slot 11; commentNum comes from the next slot, 12.
   */
  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  /**
   * Bound from the view with id content2, slot 10; content comes from slot 9.
   */
  @NonNull
  public final TextView content2;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final ImageView imgPendant;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView likeImg;

  /**
   * The only view group among the fields, taken from the view with id like_layout in slot 13.
   */
  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likesNum;

  /**
   * Typed as the AppCompat rating bar, so the view with id rating_bar must be that class or a
   * subclass, or the cast in the subclass throws ClassCastException.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvHeadName;

  /**
   * Bound from the view with id tv_head_name2, slot 4; tvHeadName is slot 3.
   */
  @NonNull
  public final TextView tvHeadName2;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters run in alphabetical field order. The subclass passes its slots in that order,
   * for example slot 5 for authorImg first and slot 7 for tvTime last.
   */
  public ItemCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorImg, ImageView commentImg, TextView commentNum, TextView content,
      TextView content2, ImageView imageViewReport, ImageView imgPendant, ImageView ivHead,
      ImageView likeImg, LinearLayout likeLayout, TextView likesNum, AppCompatRatingBar ratingBar,
      TextView tvHeadName, TextView tvHeadName2, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImg = authorImg;
    this.commentImg = commentImg;
    this.commentNum = commentNum;
    this.content = content;
    this.content2 = content2;
    this.imageViewReport = imageViewReport;
    this.imgPendant = imgPendant;
    this.ivHead = ivHead;
    this.likeImg = likeImg;
    this.likeLayout = likeLayout;
    this.likesNum = likesNum;
    this.ratingBar = ratingBar;
    this.tvHeadName = tvHeadName;
    this.tvHeadName2 = tvHeadName2;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, null, false, component);
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets layout params from that parent but is not
    // added to it, which suits containers that add rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, root, attachToRoot, component);
  }

  public static ItemCommentsBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating; the cast assumes the base call builds a
    // binding for R.layout.item_comments.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentsBinding)bind(component, view, R.layout.item_comments);
  }
}
