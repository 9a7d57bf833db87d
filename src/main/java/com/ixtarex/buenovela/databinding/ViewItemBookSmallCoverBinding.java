/*
 * Exposes three views of the view_item_book_small_cover layout as public final fields and offers
 * static factories that return a binding for it. Each overload without a component forwards to the
 * one that takes a component, passing DataBindingUtil's default. Both inflate paths end in
 * inflateInternal with this layout's resource id, while bind attaches to a view that already
 * exists.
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

public abstract class ViewItemBookSmallCoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookTag;

  @NonNull
  public final BookImageView bookViewCover;

  /**
   * The subclass must pass the views in this parameter order, because each one lands in the field
   * of the same position.
   */
  public ViewItemBookSmallCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, TextView bookTag, BookImageView bookViewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookTag = bookTag;
    this.bookViewCover = bookViewCover;
  }

  @NonNull
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ViewItemBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_item_book_small_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<ViewItemBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_item_book_small_cover, null, false, component);
  }

  public static ViewItemBookSmallCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBookSmallCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind result, and the layout id tells the base class which binding
    // to build for the view.
    return (ViewItemBookSmallCoverBinding)bind(component, view, R.layout.view_item_book_small_cover);
  }
}
