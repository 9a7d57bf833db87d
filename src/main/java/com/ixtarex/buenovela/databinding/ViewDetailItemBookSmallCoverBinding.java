/*
 * Holds typed references to the two views of the view_detail_item_book_small_cover layout: a title
 * TextView and a BookImageView cover. Static factories either inflate that layout or attach to a
 * view that is already inflated. Each factory ends in the AndroidX Data Binding library, which
 * resolves the layout id to a concrete subclass and fills these fields through the protected
 * constructor. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate, so every path reaches inflateInternal or the library's bind.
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

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.BookImageView;

public abstract class ViewDetailItemBookSmallCoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final BookImageView bookViewCover;

  /**
   * Only subclasses call this constructor. The library supplies the root view and the count of
   * observed fields, and both views are stored exactly as passed.
   */
  public ViewDetailItemBookSmallCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookName, BookImageView bookViewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookViewCover = bookViewCover;
  }

  @NonNull
  public static ViewDetailItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDetailItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDetailItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDetailItemBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_detail_item_book_small_cover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDetailItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDetailItemBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_detail_item_book_small_cover, null, false, component);
  }

  public static ViewDetailItemBookSmallCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDetailItemBookSmallCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding made for this layout id.
    return (ViewDetailItemBookSmallCoverBinding)bind(component, view, R.layout.view_detail_item_book_small_cover);
  }
}
