/*
 * Abstract binding for an item layout with a BookImageView, a RelativeLayout, a FlowLayout and
 * five TextViews, each held as a public final field that the subclass constructor fills once. The
 * static bind and inflate overloads all delegate to ViewDataBinding with one shared layout
 * constant, fill in the default component when none is given, and cast the result to this type.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.FlowLayout;

public abstract class ItemTagSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView content;

  @NonNull
  public final BookImageView image;

  /**
   * Comes from slot 0 in the subclass, a tagged view rather than an id-table entry.
   */
  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final FlowLayout tipFlowLayout;

  /**
   * Like relItem, this is found by tag (slot 1), not through the subclass's id table.
   */
  @NonNull
  public final TextView tvNoMoreData;

  @NonNull
  public final TextView views;

  /**
   * The argument order must match the subclass's super call exactly; several TextViews sit side by
   * side, so a swap would still compile but bind the wrong views.
   */
  public ItemTagSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, TextView bookName, TextView content, BookImageView image,
      RelativeLayout relItem, FlowLayout tipFlowLayout, TextView tvNoMoreData, TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.bookName = bookName;
    this.content = content;
    this.image = image;
    this.relItem = relItem;
    this.tipFlowLayout = tipFlowLayout;
    this.tvNoMoreData = tvNoMoreData;
    this.views = views;
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ItemTagSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTagSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Shares its layout constant with the inflate overloads; if they disagree, the casts below
    // break.
    return (ItemTagSearchBinding)ViewDataBinding.bind(bindingComponent, view, 2131558678);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the tree stays detached.
    return (ItemTagSearchBinding)ViewDataBinding.inflateInternal(inflater, 2131558678, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the new views are detached and have no parent layout params.
    return (ItemTagSearchBinding)ViewDataBinding.inflateInternal(inflater, 2131558678, null, false, bindingComponent);
  }
}
