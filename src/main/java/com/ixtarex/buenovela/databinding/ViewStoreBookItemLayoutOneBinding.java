/*
 * Holds typed references to one image and two text views from the view_store_book_item_layout_one
 * resource and gives static factories to inflate or bind that layout. Every factory ends in
 * ViewDataBinding's bind or inflateInternal with the layout id, and the library returns an
 * implementation that fills these fields.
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

public abstract class ViewStoreBookItemLayoutOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsAll;

  /**
   * The three views are stored in the order imgBookTips, tvTips, tvTipsAll, and the implementation
   * must pass them in that order. The two TextViews share a type, so swapping them would still
   * compile.
   */
  public ViewStoreBookItemLayoutOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBookTips, TextView tvTips, TextView tvTipsAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookTips = imgBookTips;
    this.tvTips = tvTips;
    this.tvTipsAll = tvTipsAll;
  }

  public static ViewStoreBookItemLayoutOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreBookItemLayoutOneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the library building this class's implementation for this layout id.
    // bindingComponent may be null.
    return (ViewStoreBookItemLayoutOneBinding)bind(bindingComponent, view, R.layout.view_store_book_item_layout_one);
  }

  @Deprecated
  @NonNull
  public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewStoreBookItemLayoutOneBinding)inflateInternal(inflater, R.layout.view_store_book_item_layout_one, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStoreBookItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the inflated view is not attached and
    // carries no parent layout params.
    return (ViewStoreBookItemLayoutOneBinding)inflateInternal(inflater, R.layout.view_store_book_item_layout_one, null, false, bindingComponent);
  }
}
