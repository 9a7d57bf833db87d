/*
 * Declares the draft item layout's binding as twenty final view fields plus inflate and bind
 * factories. The constructor receives all twenty views from a subclass that found them in the
 * inflated tree and stores them unchanged. The factories that take no component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads give
 * the layout id to ViewDataBinding and cast the binding it returns.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtarex.buenovela.view.SuperButton;

public abstract class ViewWritingDraftViewBinding extends ViewDataBinding {
  /**
   * Like every field here, set once from the constructor and never null; the Impl subclass fills
   * it from slot 7 of its bindings array.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SuperButton chapterAuthorIcon;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final SuperButton delete;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SuperButton modify;

  /**
   * Declared as plain View, so callers can only use View methods such as visibility on it without
   * a cast.
   */
  @NonNull
  public final View noteRejectReasonEmptyView;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView resultTips;

  @NonNull
  public final TextView resultTipsMsz;

  @NonNull
  public final SuperButton resume;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Also a plain View, taken from slot 12 of the bindings array.
   */
  @NonNull
  public final View spaceLayout;

  @NonNull
  public final SuperButton trashResume;

  @NonNull
  public final TextView tvChapterRefuse;

  @NonNull
  public final TextView tvChapterRejectReason;

  @NonNull
  public final TextView tvNoteRefuse;

  @NonNull
  public final TextView tvNoteRejectReason;

  @NonNull
  public final TextView wordCount;

  /**
   * Arguments follow the field order here, which differs from slot order in the subclass; for
   * example, wordCount is the last argument but comes from slot 3.
   */
  public ViewWritingDraftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, SuperButton chapterAuthorIcon, TextView chapterName,
      TextView createTime, SuperButton delete, LottieAnimationView lottieView, SuperButton modify,
      View noteRejectReasonEmptyView, TextView publishTime, TextView resultTips,
      TextView resultTipsMsz, SuperButton resume, ConstraintLayout rootLayout, View spaceLayout,
      SuperButton trashResume, TextView tvChapterRefuse, TextView tvChapterRejectReason,
      TextView tvNoteRefuse, TextView tvNoteRejectReason, TextView wordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.chapterAuthorIcon = chapterAuthorIcon;
    this.chapterName = chapterName;
    this.createTime = createTime;
    this.delete = delete;
    this.lottieView = lottieView;
    this.modify = modify;
    this.noteRejectReasonEmptyView = noteRejectReasonEmptyView;
    this.publishTime = publishTime;
    this.resultTips = resultTips;
    this.resultTipsMsz = resultTipsMsz;
    this.resume = resume;
    this.rootLayout = rootLayout;
    this.spaceLayout = spaceLayout;
    this.trashResume = trashResume;
    this.tvChapterRefuse = tvChapterRefuse;
    this.tvChapterRejectReason = tvChapterRejectReason;
    this.tvNoteRefuse = tvNoteRefuse;
    this.tvNoteRejectReason = tvNoteRejectReason;
    this.wordCount = wordCount;
  }

  /**
   * Attaches to a view tree inflated from this layout without inflating again.
   */
  public static ViewWritingDraftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWritingDraftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The id used here and in both inflate overloads must stay the same so that all factories
    // target one layout.
    return (ViewWritingDraftViewBinding)bind(component, view, 2131559303);
  }

  @Deprecated
  @NonNull
  public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree is only sized against root, and root may be null.
    return (ViewWritingDraftViewBinding)inflateInternal(inflater, 2131559303, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container.
    return (ViewWritingDraftViewBinding)inflateInternal(inflater, 2131559303, null, false, component);
  }
}
