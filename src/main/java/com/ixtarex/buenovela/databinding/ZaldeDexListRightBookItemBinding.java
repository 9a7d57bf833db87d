/*
 * Declares the seven views of layout short_rank_list_right_book_item as public final fields: a
 * BookImageView, a TipFlowLayout and five TextViews. It also offers the static factories that
 * create bindings for it. The class name and the layout id differ, and each factory uses that
 * layout id, so inflating or binding through this class always targets
 * short_rank_list_right_book_item. Every inflate overload ends in inflateInternal and every bind
 * overload in ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.ixtarex.buenovela.view.TipFlowLayout;

/**
 * Binding for R.layout.short_rank_list_right_book_item. One book of a rank list: its place, cover,
 * name, description, views and tags.
 */
public abstract class ZaldeDexListRightBookItemBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRankId;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView tvViews;

  /**
   * Parameters are positional; a subclass must pass the cover first and tvViews last, or fields
   * receive the wrong views.
   */
  public ZaldeDexListRightBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCover, TipFlowLayout tipFlowLayout, TextView tvBookName, TextView tvDesc,
      TextView tvRankId, TextView tvViewCount, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.tipFlowLayout = tipFlowLayout;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
    this.tvRankId = tvRankId;
    this.tvViewCount = tvViewCount;
    this.tvViews = tvViews;
  }

  @NonNull
  public static ZaldeDexListRightBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZaldeDexListRightBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false gives a detached tree whose root has no layout params from a
    // parent.
    return ViewDataBinding.<ZaldeDexListRightBookItemBinding>inflateInternal(inflater, R.layout.short_rank_list_right_book_item, null, false, component);
  }

  @NonNull
  public static ZaldeDexListRightBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZaldeDexListRightBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ZaldeDexListRightBookItemBinding>inflateInternal(inflater, R.layout.short_rank_list_right_book_item, root, attachToRoot, component);
  }

  public static ZaldeDexListRightBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZaldeDexListRightBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of short_rank_list_right_book_item for the cast to this type to
    // succeed.
    return (ZaldeDexListRightBookItemBinding)bind(component, view, R.layout.short_rank_list_right_book_item);
  }
}
