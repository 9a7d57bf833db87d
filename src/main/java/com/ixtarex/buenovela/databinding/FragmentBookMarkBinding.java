/*
 * Holds the bookmark page's four views as final fields: markRecycle for the list, and emptyView
 * with its emptyIcon and tvEmpty for the empty state. The implementation passes them in already
 * cast from mapped slots, and they are never reassigned. The static inflate and bind overloads all
 * reach the library's inflateInternal or bind with R.layout.fragment_book_mark; the component-free
 * ones add DataBindingUtil's default and forward.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;

/**
 * Binding for R.layout.fragment_book_mark. The bookmarks of the reader: the list, or the empty
 * view.
 */
public abstract class FragmentBookMarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView markRecycle;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Parameters run alphabetically by field, not in slot order: the implementation passes
   * bindings[3], [2], [1] and [4] to fill emptyIcon, emptyView, markRecycle and tvEmpty.
   */
  public FragmentBookMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, LinearLayout emptyView, RecyclerView markRecycle, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.emptyView = emptyView;
    this.markRecycle = markRecycle;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookMarkBinding>inflateInternal(inflater, R.layout.fragment_book_mark, null, false, component);
  }

  @NonNull
  public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookMarkBinding>inflateInternal(inflater, R.layout.fragment_book_mark, root, attachToRoot, component);
  }

  public static FragmentBookMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding to this type for fragment_book_mark.
    return (FragmentBookMarkBinding)bind(component, view, R.layout.fragment_book_mark);
  }
}
