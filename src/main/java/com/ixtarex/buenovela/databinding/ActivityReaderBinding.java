/*
 * Declares the abstract binding for the reader screen and exposes seven views as final fields: the
 * XoReaderLayout reading surface, a bottom banner, a bookmark image, a ShadowLayout of short-read
 * tips with its TextView, a ReaderNewPanel and a ReaderSignView. One bindable ReaderViewModel2 is
 * held here and set through an abstract setter. The static helpers inflate or bind the reader
 * layout through ViewDataBinding, and the short forms supply DataBindingUtil's default component.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.reader.ReaderBottomBanner;
import com.ixtarex.buenovela.view.reader.ReaderNewPanel;
import com.ixtarex.buenovela.view.reader.ReaderSignView;
import com.lihang.ShadowLayout;

import reader.xo.widget.XoReaderLayout;

import app.viewmodel.ReaderViewModel2;

public abstract class ActivityReaderBinding extends ViewDataBinding {
  @NonNull
  public final ReaderBottomBanner bannerAd;

  @NonNull
  public final XoReaderLayout dzReader;

  @NonNull
  public final ImageView imageViewBookmark;

  @NonNull
  public final ShadowLayout layoutShortReadTips;

  @NonNull
  public final ReaderNewPanel readerNewPanel;

  @NonNull
  public final ReaderSignView signView;

  @NonNull
  public final TextView tvShortReadTips;

  /**
   * This is filled only by setReaderViewModel in the subclass and is null until then.
   */
  @Bindable
  protected ReaderViewModel2 mReaderViewModel;

  /**
   * Each view argument comes from a cast in the subclass's private constructor, so parameter order
   * and types must stay in step with those casts.
   */
  public ActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReaderBottomBanner bannerAd, XoReaderLayout dzReader, ImageView imageViewBookmark,
      ShadowLayout layoutShortReadTips, ReaderNewPanel readerNewPanel, ReaderSignView signView,
      TextView tvShortReadTips) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.dzReader = dzReader;
    this.imageViewBookmark = imageViewBookmark;
    this.layoutShortReadTips = layoutShortReadTips;
    this.readerNewPanel = readerNewPanel;
    this.signView = signView;
    this.tvShortReadTips = tvShortReadTips;
  }

  @Nullable
  public ReaderViewModel2 getReaderViewModel() {
    return mReaderViewModel;
  }

  /**
   * The subclass implements this by storing the value without requesting a rebind.
   */
  public abstract void setReaderViewModel(@Nullable ReaderViewModel2 readerViewModel);

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All three deprecated helpers use this same layout id, so every binding they return is built
    // from one layout.
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, 2131558461, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, 2131558461, null, false, component);
  }

  @Deprecated
  public static ActivityReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one.
    return ViewDataBinding.<ActivityReaderBinding>bind(component, view, 2131558461);
  }
}
