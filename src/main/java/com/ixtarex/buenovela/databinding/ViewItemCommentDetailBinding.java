/*
 * Exposes sixteen views of the view_item_comment_detail layout as public final fields and provides
 * static inflate and bind factories for it. The overloads that omit a component pass
 * DataBindingUtil's default component to those that take one. Those overloads call inflateInternal
 * with this layout's resource id, or the base bind for a view that already exists. Callers read
 * and write the views directly through the fields.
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

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.AdapterImageView;

public abstract class ViewItemCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorImg;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentContent2;

  @NonNull
  public final AdapterImageView commentCover;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentIconNum;

  @NonNull
  public final ImageView commentLike;

  @NonNull
  public final LinearLayout commentLikeLayout;

  @NonNull
  public final TextView commentLikeNum;

  @NonNull
  public final LinearLayout commentOpLayout;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commentTitle2;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final ImageView imgPendant;

  @NonNull
  public final FrameLayout layoutHeader;

  /**
   * The subclass supplies sixteen views in exactly this parameter order, each cast to the type
   * declared here. Changing a field's type or position means changing that call to match, or views
   * land in the wrong fields or fail to cast.
   */
  public ViewItemCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView authorImg, TextView commentContent, TextView commentContent2,
      AdapterImageView commentCover, ImageView commentIcon, TextView commentIconNum,
      ImageView commentLike, LinearLayout commentLikeLayout, TextView commentLikeNum,
      LinearLayout commentOpLayout, TextView commentTime, TextView commentTitle,
      TextView commentTitle2, ImageView imageViewReport, ImageView imgPendant,
      FrameLayout layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImg = authorImg;
    this.commentContent = commentContent;
    this.commentContent2 = commentContent2;
    this.commentCover = commentCover;
    this.commentIcon = commentIcon;
    this.commentIconNum = commentIconNum;
    this.commentLike = commentLike;
    this.commentLikeLayout = commentLikeLayout;
    this.commentLikeNum = commentLikeNum;
    this.commentOpLayout = commentOpLayout;
    this.commentTime = commentTime;
    this.commentTitle = commentTitle;
    this.commentTitle2 = commentTitle2;
    this.imageViewReport = imageViewReport;
    this.imgPendant = imgPendant;
    this.layoutHeader = layoutHeader;
  }

  @NonNull
  public static ViewItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a binding adapter set on DataBindingUtil is applied without
    // being passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root and the binding still wraps the inflated
    // layout root; with false, root only provides layout params.
    return ViewDataBinding.<ViewItemCommentDetailBinding>inflateInternal(inflater, R.layout.view_item_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view with no parent layout params, left for the caller
    // to place.
    return ViewDataBinding.<ViewItemCommentDetailBinding>inflateInternal(inflater, R.layout.view_item_comment_detail, null, false, component);
  }

  public static ViewItemCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCommentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it; the layout id selects which
    // binding the view gets.
    return (ViewItemCommentDetailBinding)bind(component, view, R.layout.view_item_comment_detail);
  }
}
