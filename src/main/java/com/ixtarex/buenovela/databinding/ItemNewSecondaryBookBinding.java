/*
 * Gives typed access to the three views of the item_new_secondary_book layout: a book name text, a
 * content text and a BookImageView. The static inflate overloads build the view tree from that
 * layout and bind to it, while bind attaches to a view tree that already exists. Both routes end
 * in ViewDataBinding and return the concrete subclass it creates, and callers then read the public
 * final fields.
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

public abstract class ItemNewSecondaryBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView content;

  @NonNull
  public final BookImageView image;

  /**
   * Stores the views handed in by the concrete subclass, which finds them in the inflated tree;
   * the super call registers the root and local field count first.
   */
  public ItemNewSecondaryBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, TextView content, BookImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.content = content;
    this.image = image;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ItemNewSecondaryBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewSecondaryBookBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.item_new_secondary_book, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot false, the root's layout params come from that parent,
   * but the view is not added to it.
   */
  @NonNull
  public static ItemNewSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewSecondaryBookBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.item_new_secondary_book, root, attachToRoot, component);
  }

  /**
   * The given view must be the root of a tree inflated from item_new_secondary_book, since the
   * result is cast to this type.
   */
  public static ItemNewSecondaryBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewSecondaryBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewSecondaryBookBinding)bind(component, view, com.ixtarex.buenovela.R.layout.item_new_secondary_book);
  }
}
