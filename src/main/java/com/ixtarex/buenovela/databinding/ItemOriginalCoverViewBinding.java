/*
 * Exposes the cover image and the selection RelativeLayout of the item_original_cover_view layout
 * as typed fields. Inflation goes through the static inflate overloads, which pass the layout id,
 * an optional parent and a binding component to ViewDataBinding. bind wraps a tree that was
 * inflated elsewhere. Overloads without a component use DataBindingUtil's default component.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public abstract class ItemOriginalCoverViewBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView itemCover;

  @NonNull
  public final RelativeLayout itemSelected;

  /**
   * Both views are marked non-null; the concrete subclass supplies them after mapping the tree.
   */
  public ItemOriginalCoverViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView itemCover, RelativeLayout itemSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCover = itemCover;
    this.itemSelected = itemSelected;
  }

  /**
   * Shortcut for the deprecated two-argument form with the default component; no parent is given,
   * so the root has no container layout params.
   */
  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOriginalCoverViewBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.item_original_cover_view, null, false, component);
  }

  /**
   * Pass attachToRoot true to add the inflated root to root at once; the returned binding is of
   * the same type either way.
   */
  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOriginalCoverViewBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.item_original_cover_view, root, attachToRoot, component);
  }

  /**
   * Looks up this layout's binder for a view that is already inflated; the cast assumes the view
   * came from item_original_cover_view.
   */
  public static ItemOriginalCoverViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOriginalCoverViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOriginalCoverViewBinding)bind(component, view, com.ixtarex.buenovela.R.layout.item_original_cover_view);
  }
}
