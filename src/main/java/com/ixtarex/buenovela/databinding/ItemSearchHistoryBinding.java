/*
 * Holds the three views of one search history row and creates the binding by inflating
 * R.layout.item_search_history or by wrapping a view that is already inflated. Each inflate and
 * bind overload ends in a ViewDataBinding call keyed by that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. The concrete subclass fills
 * title, author and image from slots 1 to 3.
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

/**
 * Binding for R.layout.item_search_history. One book of the search history.
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * Bound from the view with id title, slot 1.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView author;

  /**
   * A plain ImageView here, while the search suggestion row binds a view with the same id, image,
   * as a BookImageView.
   */
  @NonNull
  public final ImageView image;

  /**
   * The parameters follow slot order 1 to 3 (title, author, image), not alphabetical order.
   */
  public ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title,
      TextView author,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.author = author;
    this.image = image;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: nothing is attached and the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets layout params from that parent but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    // Wraps an existing view; the cast assumes the base call builds a binding for
    // R.layout.item_search_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
