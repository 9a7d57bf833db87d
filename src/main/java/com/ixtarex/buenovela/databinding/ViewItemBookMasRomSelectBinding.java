/*
 * Declares the selectable mas_rom book item binding with two public ImageView fields, bookBigCover
 * and imgSelectBg, set once by the constructor. Static bind overloads wrap an inflated view, and
 * inflate overloads build one from view_item_book_mas_rom_select. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and delegates to a deprecated form,
 * which calls the base class with the layout id.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ViewItemBookMasRomSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookBigCover;

  @NonNull
  public final ImageView imgSelectBg;

  /**
   * Both view parameters are ImageViews, so swapping them compiles yet binds each field to the
   * other view. The subclass in this package passes slot 1 first and slot 2 second.
   */
  public ViewItemBookMasRomSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bookBigCover, ImageView imgSelectBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBigCover = bookBigCover;
    this.imgSelectBg = imgSelectBg;
  }

  @Deprecated
  public static ViewItemBookMasRomSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemBookMasRomSelectBinding)bind(component, view, R.layout.view_item_book_mas_rom_select);
  }

  public static ViewItemBookMasRomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookMasRomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemBookMasRomSelectBinding)inflateInternal(inflater, R.layout.view_item_book_mas_rom_select, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookMasRomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemBookMasRomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookMasRomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached, and the layout parameters on its root are
    // dropped.
    return (ViewItemBookMasRomSelectBinding)inflateInternal(inflater, R.layout.view_item_book_mas_rom_select, null, false, component);
  }
}
