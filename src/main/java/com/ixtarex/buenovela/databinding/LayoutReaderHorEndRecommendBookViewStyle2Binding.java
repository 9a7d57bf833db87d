/*
 * Holds typed references to the views of one layout and provides static ways to create it. The
 * inflate overloads pass the layout id to ViewDataBinding.inflateInternal. The bind overloads
 * instead wrap a view that has already been inflated. Both paths end in the subclass constructor,
 * which fills every final view field once. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and hand it to the deprecated overloads, so one numeric
 * layout id is shared by all paths and must stay the same in each.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

public abstract class LayoutReaderHorEndRecommendBookViewStyle2Binding extends ViewDataBinding {
  /**
   * A custom BookImageView. The subclass fills it from slot 11 of its bindings array, and likewise
   * fills the other BookImageView fields: img1Mask from slot 6, imgBg from slot 8 and imgBg2 from
   * slot 7.
   */
  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final ImageView bookImage2;

  @NonNull
  public final ImageView bookImage3;

  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final BookImageView img1Mask;

  @NonNull
  public final BookImageView imgBg;

  @NonNull
  public final BookImageView imgBg2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgTop1;

  @NonNull
  public final LinearLayout linFree;

  @NonNull
  public final LinearLayout linStatus;

  /**
   * The layout's root. The subclass passes slot 0 here, which is the same view given as _root, and
   * clears its tag after construction.
   */
  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relBg;

  /**
   * A custom TipFlowLayout, taken from slot 21 of the subclass's bindings array.
   */
  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvAddBook;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvStatusChapter;

  @NonNull
  public final TextView tvStatusUpdate;

  @NonNull
  public final TextView tvStatusViews;

  @NonNull
  public final TextView tvSwipeToContinue;

  @NonNull
  public final TextView tvTopBook;

  /**
   * Only a subclass supplies the views. It passes 0 for _localFieldCount because no observable
   * fields are watched. Each argument is stored in the field of the same name, so this parameter
   * order must match the order of the casts in the subclass's super call. Many arguments share a
   * type (ImageView, TextView), so a swap would compile and silently bind the wrong view.
   */
  public LayoutReaderHorEndRecommendBookViewStyle2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookImage, ImageView bookImage2, ImageView bookImage3,
      ConstraintLayout consLayout, BookImageView img1Mask, BookImageView imgBg,
      BookImageView imgBg2, ImageView imgClose, ImageView imgLeft, ImageView imgTop,
      ImageView imgTop1, LinearLayout linFree, LinearLayout linStatus, RelativeLayout relAll,
      RelativeLayout relBg, TipFlowLayout tipFlowLayout, TextView tvAddBook, TextView tvBookName,
      TextView tvDes, TextView tvDiscount, TextView tvFree, TextView tvStatusChapter,
      TextView tvStatusUpdate, TextView tvStatusViews, TextView tvSwipeToContinue,
      TextView tvTopBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookImage = bookImage;
    this.bookImage2 = bookImage2;
    this.bookImage3 = bookImage3;
    this.consLayout = consLayout;
    this.img1Mask = img1Mask;
    this.imgBg = imgBg;
    this.imgBg2 = imgBg2;
    this.imgClose = imgClose;
    this.imgLeft = imgLeft;
    this.imgTop = imgTop;
    this.imgTop1 = imgTop1;
    this.linFree = linFree;
    this.linStatus = linStatus;
    this.relAll = relAll;
    this.relBg = relBg;
    this.tipFlowLayout = tipFlowLayout;
    this.tvAddBook = tvAddBook;
    this.tvBookName = tvBookName;
    this.tvDes = tvDes;
    this.tvDiscount = tvDiscount;
    this.tvFree = tvFree;
    this.tvStatusChapter = tvStatusChapter;
    this.tvStatusUpdate = tvStatusUpdate;
    this.tvStatusViews = tvStatusViews;
    this.tvSwipeToContinue = tvSwipeToContinue;
    this.tvTopBook = tvTopBook;
  }

  /**
   * Inflates with no parent by delegating with the default component. The new root is not attached
   * anywhere, and no parent layout params are applied to it.
   */
  @NonNull
  public static LayoutReaderHorEndRecommendBookViewStyle2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderHorEndRecommendBookViewStyle2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The numeric argument is the layout id that the
    // other inflate overload and bind also use. The generic argument fixes the type the result is
    // returned as.
    return ViewDataBinding.<LayoutReaderHorEndRecommendBookViewStyle2Binding>inflateInternal(inflater, 2131558691, null, false, component);
  }

  /**
   * With a parent, that parent's layout params apply to the inflated root. attachToRoot decides
   * whether the root is also added to the parent.
   */
  @NonNull
  public static LayoutReaderHorEndRecommendBookViewStyle2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderHorEndRecommendBookViewStyle2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReaderHorEndRecommendBookViewStyle2Binding>inflateInternal(inflater, 2131558691, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static LayoutReaderHorEndRecommendBookViewStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderHorEndRecommendBookViewStyle2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind picks the binding class by the layout id and returns a ViewDataBinding.
    // The cast relies on the view having been inflated from this same layout.
    return (LayoutReaderHorEndRecommendBookViewStyle2Binding)bind(component, view, 2131558691);
  }
}
