/*
 * Gives typed access to the cover, blurred background and three text views of the
 * view_item_book_big_cover layout, and provides the usual inflate and bind entry points for it.
 * The overloads that take no component look up DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those hand the layout id to ViewDataBinding, whose result is cast back
 * to this class.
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

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.BookImageView;

public abstract class ViewItemBookBigCoverBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView storeBigCover;

  @NonNull
  public final ImageView storeBlurBg;

  @NonNull
  public final TextView storeTvAuthor;

  @NonNull
  public final TextView storeTvDes;

  @NonNull
  public final TextView storeTvName;

  /**
   * The super call registers the root and the watched-field count. The five views that follow must
   * come from the same inflated tree, since these final fields are never reassigned.
   */
  public ViewItemBookBigCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView storeBigCover, ImageView storeBlurBg, TextView storeTvAuthor,
      TextView storeTvDes, TextView storeTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeBigCover = storeBigCover;
    this.storeBlurBg = storeBlurBg;
    this.storeTvAuthor = storeTvAuthor;
    this.storeTvDes = storeTvDes;
    this.storeTvName = storeTvName;
  }

  /**
   * Expects the root view of an already inflated view_item_book_big_cover layout.
   */
  public static ViewItemBookBigCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout_ attributes be resolved against it; attachToRoot
    // decides whether the view is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBookBigCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is of this class.
    return (ViewItemBookBigCoverBinding)bind(component, view, R.layout.view_item_book_big_cover);
  }

  @Deprecated
  @NonNull
  public static ViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemBookBigCoverBinding)inflateInternal(inflater, R.layout.view_item_book_big_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached, and its layout_ attributes have no parent
    // to form LayoutParams until it is added to one.
    return (ViewItemBookBigCoverBinding)inflateInternal(inflater, R.layout.view_item_book_big_cover, null, false, component);
  }
}
