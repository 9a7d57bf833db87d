/*
 * Holds final, typed references to the 14 views of one layout, several of them custom view
 * classes, and offers static factories to inflate that layout or attach to an existing view. The
 * overloads without a component add DataBindingUtil's default one and forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with one shared
 * layout value. The class is abstract, so the instance comes from a subclass that passes every
 * view into the constructor here.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.order.BookUnlockView;
import com.ixtarex.buenovela.view.order.ChapterUnlockView;
import com.ixtarex.buenovela.view.order.UnlockShortChapterView;

import reader.xo.widget.simpleReader.NRSimpleReaderView;

public abstract class ViewUnlockChapterWhiteBinding extends ViewDataBinding {
  /**
   * This field and the next three are declared with imported custom view types, so callers can use
   * those views' own methods without casting.
   */
  @NonNull
  public final BookUnlockView bookUnlockView;

  @NonNull
  public final ChapterUnlockView chapterUnlockView;

  @NonNull
  public final NRSimpleReaderView dzSimpleReaderView;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final LinearLayout llUnLockBg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout readerMask;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout unlockAdsContent;

  @NonNull
  public final ConstraintLayout unlockAdsLayout;

  @NonNull
  public final TextView unlockAdsTime;

  @NonNull
  public final TextView unlockAdsTips;

  @NonNull
  public final FrameLayout unlockChapterView;

  @NonNull
  public final UnlockShortChapterView unlockShortChapterView;

  /**
   * The 14 views are passed positionally in alphabetical field order. A subclass must cast each of
   * its array slots to exactly the type at that position, or construction throws
   * ClassCastException.
   */
  public ViewUnlockChapterWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookUnlockView bookUnlockView, ChapterUnlockView chapterUnlockView,
      NRSimpleReaderView dzSimpleReaderView, ImageView imgAd, LinearLayout llUnLockBg,
      ProgressBar progress, FrameLayout readerMask, ConstraintLayout rootLayout,
      ConstraintLayout unlockAdsContent, ConstraintLayout unlockAdsLayout, TextView unlockAdsTime,
      TextView unlockAdsTips, FrameLayout unlockChapterView,
      UnlockShortChapterView unlockShortChapterView) {
    // The superclass receives the component, root and local observable field count before the
    // final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookUnlockView = bookUnlockView;
    this.chapterUnlockView = chapterUnlockView;
    this.dzSimpleReaderView = dzSimpleReaderView;
    this.imgAd = imgAd;
    this.llUnLockBg = llUnLockBg;
    this.progress = progress;
    this.readerMask = readerMask;
    this.rootLayout = rootLayout;
    this.unlockAdsContent = unlockAdsContent;
    this.unlockAdsLayout = unlockAdsLayout;
    this.unlockAdsTime = unlockAdsTime;
    this.unlockAdsTips = unlockAdsTips;
    this.unlockChapterView = unlockChapterView;
    this.unlockShortChapterView = unlockShortChapterView;
  }

  @NonNull
  public static ViewUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so this path and the deprecated one differ only in
    // who supplies the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout value appears in both inflate overloads and in bind; all three must stay
    // equal so every path targets one layout.
    return ViewDataBinding.<ViewUnlockChapterWhiteBinding>inflateInternal(inflater, 2131559291, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no parent layout params and is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, so this path never attaches the tree to a container.
    return ViewDataBinding.<ViewUnlockChapterWhiteBinding>inflateInternal(inflater, 2131559291, null, false, component);
  }

  public static ViewUnlockChapterWhiteBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUnlockChapterWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind receiving the same layout value as the inflate
    // paths.
    return (ViewUnlockChapterWhiteBinding)bind(component, view, 2131559291);
  }
}
