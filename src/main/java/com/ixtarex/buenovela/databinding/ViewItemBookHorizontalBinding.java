/*
 * Declares the horizontal book item binding with a single public view, the BookImageView cover,
 * set once by the constructor. Static bind overloads wrap an already inflated view, and inflate
 * overloads create one from view_item_book_horizontal. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated form, which passes the
 * layout id to the base class and casts the result to this type.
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

public abstract class ViewItemBookHorizontalBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.ixtarex.buenovela.view.BookImageView bookViewCover;

  public ViewItemBookHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookViewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
  }

  @Deprecated
  public static ViewItemBookHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is handed over with the view so the base class builds the binding for
    // view_item_book_horizontal.
    return (ViewItemBookHorizontalBinding)bind(component, view, R.layout.view_item_book_horizontal);
  }

  public static ViewItemBookHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemBookHorizontalBinding)inflateInternal(inflater, R.layout.view_item_book_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root, when present, only
    // supplies the layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemBookHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemBookHorizontalBinding)inflateInternal(inflater, R.layout.view_item_book_horizontal, null, false, component);
  }
}
