/*
 * Holds two TextView references for a small layout and offers static ways to get the binding,
 * either by inflating the layout or by wrapping views that are already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and both bind overloads end in
 * ViewDataBinding.bind, each with the same layout id. Omitted arguments default to
 * DataBindingUtil's default component, a null root and no attachment.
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

public abstract class ItemAddBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBook;

  @NonNull
  public final TextView read;

  /**
   * Both views are assigned once here and never change, so callers may keep them for the binding's
   * lifetime.
   */
  public ItemAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBook, TextView read) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBook = addBook;
    this.read = read;
  }

  @NonNull
  public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddBookBinding>inflateInternal(inflater, 2131558643, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new views stay unattached for the caller to
    // add.
    return ViewDataBinding.<ItemAddBookBinding>inflateInternal(inflater, 2131558643, null, false, component);
  }

  public static ItemAddBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view rather than inflating; the result is cast to this
    // type.
    return (ItemAddBookBinding)bind(component, view, 2131558643);
  }
}
