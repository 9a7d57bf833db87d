/*
 * Holds typed handles to the name, tag, cover and shadow-container views of a free-book item, plus
 * static factories that inflate that layout or wrap an existing view. No model variable is
 * declared, so callers write these views directly. Every factory goes through ViewDataBinding with
 * layout number 2131559209.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.lihang.ShadowLayout;

public abstract class ViewItemFreeBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookTag;

  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final ShadowLayout shadowBook;

  /**
   * Stores the views the subclass located. The four views must be passed in this order, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ViewItemFreeBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, TextView bookTag, BookImageView bookViewCover, ShadowLayout shadowBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookTag = bookTag;
    this.bookViewCover = bookViewCover;
    this.shadowBook = shadowBook;
  }

  @NonNull
  public static ViewItemFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemFreeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the chosen overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemFreeBookBinding>inflateInternal(inflater, 2131559209, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout number as the other factories, so every path yields the same view tree.
    return ViewDataBinding.<ViewItemFreeBookBinding>inflateInternal(inflater, 2131559209, null, false, component);
  }

  public static ViewItemFreeBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemFreeBookBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding.
    return (ViewItemFreeBookBinding)bind(component, view, 2131559209);
  }
}
