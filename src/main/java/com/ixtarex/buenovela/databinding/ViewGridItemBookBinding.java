/*
 * Exposes the views of the view_grid_item_book layout as typed, final fields, and offers static
 * factories that either inflate that layout or attach to a copy that is already inflated. Each
 * factory without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component. That twin calls into ViewDataBinding, which builds the concrete binding and
 * runs the constructor once to fill every field.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.BookImageView;

public abstract class ViewGridItemBookBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView recommendTag;

  @NonNull
  public final TextView tvBookName;

  /**
   * ViewDataBinding sizes its table of watched observable fields from _localFieldCount. Each view
   * argument must be the matching view of this layout, because the fields are final and are set
   * only here.
   */
  public ViewGridItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookViewCover, CheckBox checkbox, ProgressBar progressBar, ImageView recommendTag,
      TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.checkbox = checkbox;
    this.progressBar = progressBar;
    this.recommendTag = recommendTag;
    this.tvBookName = tvBookName;
  }

  /**
   * The view must be the root of an inflated view_grid_item_book layout. The default component
   * stays null unless one was registered through DataBindingUtil.setDefaultComponent.
   */
  public static ViewGridItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGridItemBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding creating a binding of this class for this layout id.
    return (ViewGridItemBookBinding)bind(component, view, R.layout.view_grid_item_book);
  }

  @Deprecated
  @NonNull
  public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (ViewGridItemBookBinding)inflateInternal(inflater, R.layout.view_grid_item_book, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and its layout_
    // attributes get no LayoutParams until it is added to a parent.
    return (ViewGridItemBookBinding)inflateInternal(inflater, R.layout.view_grid_item_book, null, false, component);
  }
}
