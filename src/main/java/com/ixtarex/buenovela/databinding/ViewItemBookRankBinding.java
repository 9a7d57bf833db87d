/*
 * Declares the ranked book item binding as thirteen public final view fields, all set once by the
 * constructor. They comprise five TextViews, five RelativeLayouts (leftMark1 to leftMark4 and
 * relImg), a BookImageView, an ImageView and a ShadowLayout. Static bind overloads wrap an
 * existing view, and inflate overloads create one from view_item_book_rank. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() before the deprecated forms call the base
 * class with the layout id.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.BookImageView;
import com.lihang.ShadowLayout;

public abstract class ViewItemBookRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final ImageView imgFree;

  @NonNull
  public final RelativeLayout leftMark1;

  @NonNull
  public final RelativeLayout leftMark2;

  @NonNull
  public final RelativeLayout leftMark3;

  @NonNull
  public final RelativeLayout leftMark4;

  @NonNull
  public final TextView postion;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final ShadowLayout shadowBook;

  @NonNull
  public final TextView tvBookStyle;

  @NonNull
  public final TextView tvMark1;

  @NonNull
  public final TextView tvMark4;

  /**
   * Views are taken by position, in the fields' alphabetical order. Five TextView and five
   * RelativeLayout parameters share types, so a misordered call still compiles but attaches views
   * to the wrong fields; for example, swapping leftMark2 and leftMark3 goes unnoticed by the
   * compiler.
   */
  public ViewItemBookRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, BookImageView image, ImageView imgFree, RelativeLayout leftMark1,
      RelativeLayout leftMark2, RelativeLayout leftMark3, RelativeLayout leftMark4,
      TextView postion, RelativeLayout relImg, ShadowLayout shadowBook, TextView tvBookStyle,
      TextView tvMark1, TextView tvMark4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.image = image;
    this.imgFree = imgFree;
    this.leftMark1 = leftMark1;
    this.leftMark2 = leftMark2;
    this.leftMark3 = leftMark3;
    this.leftMark4 = leftMark4;
    this.postion = postion;
    this.relImg = relImg;
    this.shadowBook = shadowBook;
    this.tvBookStyle = tvBookStyle;
    this.tvMark1 = tvMark1;
    this.tvMark4 = tvMark4;
  }

  @Deprecated
  public static ViewItemBookRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view_item_book_rank layout id with the view so the base class builds this
    // layout's binding, then narrows the result to this type.
    return (ViewItemBookRankBinding)bind(component, view, R.layout.view_item_book_rank);
  }

  public static ViewItemBookRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemBookRankBinding)inflateInternal(inflater, R.layout.view_item_book_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return (ViewItemBookRankBinding)inflateInternal(inflater, R.layout.view_item_book_rank, null, false, component);
  }
}
