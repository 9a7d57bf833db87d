/*
 * Declares the two views of the horizontal banner item, a BookImageView cover and the ShadowLayout
 * around it, as public final fields set once by the constructor. Static bind overloads wrap an
 * existing view, and inflate overloads build one from view_item_book_horizontal_banner. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated forms that
 * take one, and those forms call the base class with the layout id and cast the result to this
 * type.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.BookImageView;
import com.lihang.ShadowLayout;

public abstract class ViewItemBookHorizontalBannerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.ixtarex.buenovela.view.BookImageView bookViewCover;

  @NonNull
  public final com.lihang.ShadowLayout shadowBook;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
   * package passes 0.
   */
  public ViewItemBookHorizontalBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookViewCover, ShadowLayout shadowBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.shadowBook = shadowBook;
  }

  @Deprecated
  public static ViewItemBookHorizontalBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemBookHorizontalBannerBinding)bind(component, view, R.layout.view_item_book_horizontal_banner);
  }

  public static ViewItemBookHorizontalBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookHorizontalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemBookHorizontalBannerBinding)inflateInternal(inflater, R.layout.view_item_book_horizontal_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookHorizontalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemBookHorizontalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookHorizontalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached, and
    // LayoutInflater ignores the layout parameters declared on the layout's root.
    return (ViewItemBookHorizontalBannerBinding)inflateInternal(inflater, R.layout.view_item_book_horizontal_banner, null, false, component);
  }
}
