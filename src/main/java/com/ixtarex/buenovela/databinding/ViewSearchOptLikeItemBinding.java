/*
 * Declares a typed handle for an item layout with a book cover view and two text views for the
 * name and category, each exposed as a final public field. Every static factory ends in either
 * ViewDataBinding.inflateInternal or the inherited bind, and each passes the same layout id. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(), so callers
 * usually pick between the attach-to-parent form, the detached form and binding an existing view.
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

public abstract class ViewSearchOptLikeItemBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCategory;

  /**
   * Only stores the views that a subclass has already resolved. _localFieldCount is passed to the
   * base class, and the subclass shown sets it to 0.
   */
  public ViewSearchOptLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookViewCover, TextView tvBookName, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.tvBookName = tvBookName;
    this.tvCategory = tvCategory;
  }

  /**
   * When attachToRoot is true, the new view is added to root. Otherwise root, if present, only
   * supplies layout parameters.
   */
  @NonNull
  public static ViewSearchOptLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchOptLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The integer is the layout id given to inflateInternal. The bind path below uses the same
    // value, so the two must stay equal.
    return ViewDataBinding.<ViewSearchOptLikeItemBinding>inflateInternal(inflater, 2131559251, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchOptLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchOptLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchOptLikeItemBinding>inflateInternal(inflater, 2131559251, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ViewSearchOptLikeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchOptLikeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the layout id passed here.
    return (ViewSearchOptLikeItemBinding)bind(component, view, 2131559251);
  }
}
