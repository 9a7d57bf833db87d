/*
 * Holds typed references to twelve views of one layout and offers static inflate and bind entry
 * points. Overloads without a component argument fetch DataBindingUtil.getDefaultComponent and
 * delegate to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor receives the views from
 * its caller and stores each in a final field of the same name.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.animatorView.AnimateLikeView;

public abstract class LayoutReaderNoteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrowBg;

  @NonNull
  public final FrameLayout layoutNote;

  /**
   * A custom AnimateLikeView, typed so callers reach its own methods without a cast.
   */
  @NonNull
  public final AnimateLikeView likeLayout;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  /**
   * A LinearLayout, unlike the FrameLayout layoutNote and the RelativeLayout avatarLayout.
   */
  @NonNull
  public final LinearLayout noteRootView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvPadding2View;

  @NonNull
  public final TextView tvPaddingView;

  /**
   * Several arguments share a type (four TextViews plus three ImageViews), so reordering
   * parameters would still compile but swap views. The caller's argument order must match this
   * list exactly.
   */
  public LayoutReaderNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout avatarLayout, ImageView imgArrow, ImageView imgArrowBg,
      FrameLayout layoutNote, AnimateLikeView likeLayout, ImageView mineAvatar, TextView name,
      TextView note, LinearLayout noteRootView, TextView tip, TextView tvPadding2View,
      TextView tvPaddingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.imgArrow = imgArrow;
    this.imgArrowBg = imgArrowBg;
    this.layoutNote = layoutNote;
    this.likeLayout = likeLayout;
    this.mineAvatar = mineAvatar;
    this.name = name;
    this.note = note;
    this.noteRootView = noteRootView;
    this.tip = tip;
    this.tvPadding2View = tvPadding2View;
    this.tvPaddingView = tvPaddingView;
  }

  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the root detached and without parent layout params.
    return ViewDataBinding.<LayoutReaderNoteBinding>inflateInternal(inflater, 2131558694, null, false, component);
  }

  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, its layout params apply to the root; attachToRoot decides whether the root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the other overloads, here with the caller's parent and attach choice.
    return ViewDataBinding.<LayoutReaderNoteBinding>inflateInternal(inflater, 2131558694, root, attachToRoot, component);
  }

  public static LayoutReaderNoteBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (LayoutReaderNoteBinding)bind(component, view, 2131558694);
  }
}
