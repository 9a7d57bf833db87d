/*
 * Holds typed handles to fourteen views of a reader comment item, plus static factories that
 * inflate that layout or wrap an existing view. The views include two title, content and cover
 * sets, icon and like images with count texts, a time text, a report image, a pendant image and a
 * header frame. No model variable is declared, so callers fill each view through these fields.
 * Every factory goes through ViewDataBinding with layout number 2131559211.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.AdapterImageView;

public abstract class ViewItemReaderCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentContent2;

  @NonNull
  public final AdapterImageView commentCover;

  @NonNull
  public final AdapterImageView commentCover2;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentIconNum;

  @NonNull
  public final ImageView commentLike;

  @NonNull
  public final TextView commentLikeNum;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commentTitle2;

  @NonNull
  public final TextView commmentTime;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final ImageView imgPendant;

  @NonNull
  public final FrameLayout layoutHeader;

  /**
   * Stores the fourteen views the subclass located. The subclass must pass them in exactly this
   * parameter order, because several share a type and a swap would not be caught by the compiler.
   */
  public ViewItemReaderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentContent, TextView commentContent2, AdapterImageView commentCover,
      AdapterImageView commentCover2, ImageView commentIcon, TextView commentIconNum,
      ImageView commentLike, TextView commentLikeNum, TextView commentTitle, TextView commentTitle2,
      TextView commmentTime, ImageView imageViewReport, ImageView imgPendant,
      FrameLayout layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContent = commentContent;
    this.commentContent2 = commentContent2;
    this.commentCover = commentCover;
    this.commentCover2 = commentCover2;
    this.commentIcon = commentIcon;
    this.commentIconNum = commentIconNum;
    this.commentLike = commentLike;
    this.commentLikeNum = commentLikeNum;
    this.commentTitle = commentTitle;
    this.commentTitle2 = commentTitle2;
    this.commmentTime = commmentTime;
    this.imageViewReport = imageViewReport;
    this.imgPendant = imgPendant;
    this.layoutHeader = layoutHeader;
  }

  @NonNull
  public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the chosen overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemReaderCommentBinding>inflateInternal(inflater, 2131559211, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout number as the other factories.
    return ViewDataBinding.<ViewItemReaderCommentBinding>inflateInternal(inflater, 2131559211, null, false, component);
  }

  public static ViewItemReaderCommentBinding bind(@NonNull View view) {
    // Uses the default component and the same layout number as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemReaderCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding.
    return (ViewItemReaderCommentBinding)bind(component, view, 2131559211);
  }
}
