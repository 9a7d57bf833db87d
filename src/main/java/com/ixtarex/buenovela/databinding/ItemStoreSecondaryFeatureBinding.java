/*
 * Wraps the secondary store feature item layout, whose only exposed view is a cover image. It
 * offers the same bind and inflate factories as the other item bindings, each ending in
 * ViewDataBinding with this layout's id.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public abstract class ItemStoreSecondaryFeatureBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView image;

  /**
   * Stores the single image view. No other views of this layout are reachable through this class.
   */
  public ItemStoreSecondaryFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Uses the default binding component for a view already inflated from this layout.
   */
  public static ItemStoreSecondaryFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreSecondaryFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to this layout.
    return (ItemStoreSecondaryFeatureBinding)bind(component, view, 2131558676);
  }

  @Deprecated
  @NonNull
  public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStoreSecondaryFeatureBinding)inflateInternal(inflater, 2131558676, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreSecondaryFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemStoreSecondaryFeatureBinding)inflateInternal(inflater, 2131558676, null, false, component);
  }
}
