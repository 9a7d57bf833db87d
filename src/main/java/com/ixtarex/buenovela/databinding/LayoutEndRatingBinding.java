/*
 * Declares the public view references of the end-rating layout and the static bind and inflate
 * overloads for it. The views include five emoji pairs, each a LottieAnimationView with a
 * same-numbered ImageView (emoji1 with emoji11, and so on). There are also five star ImageViews,
 * starLayout, emojiLayout, centerLayout, the root ConstraintLayout, and TextViews such as title
 * and desc. Every creation path ends in the superclass bind or inflateInternal with one layout
 * constant, and a concrete subclass supplies all twenty-three views through the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutEndRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView beInterested;

  @NonNull
  public final FrameLayout centerLayout;

  @NonNull
  public final TextView desc;

  /**
   * Each numbered emoji is declared twice, once as a LottieAnimationView and once as an ImageView
   * whose digit is doubled. The two are separate views and can only be told apart by name.
   */
  @NonNull
  public final LottieAnimationView emoji1;

  @NonNull
  public final ImageView emoji11;

  @NonNull
  public final LottieAnimationView emoji2;

  @NonNull
  public final ImageView emoji22;

  @NonNull
  public final LottieAnimationView emoji3;

  @NonNull
  public final ImageView emoji33;

  @NonNull
  public final LottieAnimationView emoji4;

  @NonNull
  public final ImageView emoji44;

  @NonNull
  public final LottieAnimationView emoji5;

  @NonNull
  public final ImageView emoji55;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final TextView notInterested;

  @NonNull
  public final ConstraintLayout rootEndRating;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final TextView title;

  /**
   * The twenty-three view parameters follow the field declaration order exactly. Ten are
   * ImageViews and four are TextViews, so a subclass that passes two of the same type out of order
   * still compiles but binds the wrong view silently.
   */
  public LayoutEndRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beInterested, FrameLayout centerLayout, TextView desc,
      LottieAnimationView emoji1, ImageView emoji11, LottieAnimationView emoji2,
      ImageView emoji22, LottieAnimationView emoji3, ImageView emoji33,
      LottieAnimationView emoji4, ImageView emoji44, LottieAnimationView emoji5,
      ImageView emoji55, LinearLayout emojiLayout, TextView notInterested,
      ConstraintLayout rootEndRating, ImageView star1, ImageView star2, ImageView star3,
      ImageView star4, ImageView star5, LinearLayout starLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beInterested = beInterested;
    this.centerLayout = centerLayout;
    this.desc = desc;
    this.emoji1 = emoji1;
    this.emoji11 = emoji11;
    this.emoji2 = emoji2;
    this.emoji22 = emoji22;
    this.emoji3 = emoji3;
    this.emoji33 = emoji33;
    this.emoji4 = emoji4;
    this.emoji44 = emoji44;
    this.emoji5 = emoji5;
    this.emoji55 = emoji55;
    this.emojiLayout = emojiLayout;
    this.notInterested = notInterested;
    this.rootEndRating = rootEndRating;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starLayout = starLayout;
    this.title = title;
  }

  public static LayoutEndRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEndRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEndRatingBinding)bind(component, view, 2131558685);
  }

  @Deprecated
  @NonNull
  public static LayoutEndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the superclass type, and the cast to this class depends on the
    // layout constant naming the end-rating layout.
    return (LayoutEndRatingBinding)inflateInternal(inflater, 2131558685, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEndRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without layout parameters taken from
    // a parent.
    return (LayoutEndRatingBinding)inflateInternal(inflater, 2131558685, null, false, component);
  }
}
