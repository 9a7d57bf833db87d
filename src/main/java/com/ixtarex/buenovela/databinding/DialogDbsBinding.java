/*
 * Exposes the book image, book name, read text, and close and tip images of a dialog layout as
 * public final fields. Static factories inflate layout resource 2131558552 or bind an existing
 * view of it. The short overloads supply DataBindingUtil's default component and forward to the
 * deprecated forms that take one.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public abstract class DialogDbsBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView read;

  @NonNull
  public final ImageView tip;

  /**
   * Receives the views in the same order the fields are declared; the subclass decides which
   * inflated view goes to each field.
   */
  public DialogDbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookImage, TextView bookName, ImageView close, TextView read, ImageView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.close = close;
    this.read = read;
    this.tip = tip;
  }

  @NonNull
  public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout rather than creating a new one.
   */
  public static DialogDbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDbsBinding>inflateInternal(inflater, 2131558552, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDbsBinding>inflateInternal(inflater, 2131558552, null, false, component);
  }

  @Deprecated
  public static DialogDbsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's bind for this layout id and casts the result to this type.
    return (DialogDbsBinding)bind(component, view, 2131558552);
  }
}
