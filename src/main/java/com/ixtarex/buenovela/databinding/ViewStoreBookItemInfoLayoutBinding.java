/*
 * Holds typed references to the views of the view_store_book_item_info_layout resource and gives
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Every factory ends in one of two ViewDataBinding calls, bind or inflateInternal, with the
 * layout id. The library then builds the concrete subclass, which fills the final fields through
 * this class's constructor. The overloads without a component fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads that take one.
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

public abstract class ViewStoreBookItemInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView imgBook;

  @NonNull
  public final ImageView imgBookTypeTips;

  /**
   * Although the name starts with img, this reference is held as a TextView, as are all five
   * ...TipsClick fields, while the matching ...Tips fields are ImageViews.
   */
  @NonNull
  public final TextView imgBookTypeTipsClick;

  @NonNull
  public final ImageView imgChapterTips;

  @NonNull
  public final TextView imgChaptersTipsClick;

  @NonNull
  public final ImageView imgSubscribersTips;

  @NonNull
  public final TextView imgSubscribersTipsClick;

  @NonNull
  public final ImageView imgViewsTips;

  @NonNull
  public final TextView imgViewsTipsClick;

  @NonNull
  public final ImageView imgWordsTips;

  @NonNull
  public final TextView imgWordsTipsClick;

  /**
   * rlPayLabelLayout and rlSignLabelLayout are RelativeLayout containers. tvPayLabel, declared
   * below, is the one view of this layout that the implementation finds by resource id rather than
   * by binding tag.
   */
  @NonNull
  public final RelativeLayout rlPayLabelLayout;

  @NonNull
  public final RelativeLayout rlSignLabelLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookType;

  @NonNull
  public final TextView tvChaptersValue;

  @NonNull
  public final TextView tvPayLabel;

  @NonNull
  public final TextView tvSubscribersValue;

  @NonNull
  public final TextView tvViewsValue;

  @NonNull
  public final TextView tvWordsValue;

  /**
   * Each view is stored in the field of the same name, so the subclass must pass views in exactly
   * this order. Swapping two arguments of the same type still compiles and wires the wrong widget
   * to a field. _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it;
   * the implementation passes 0.
   */
  public ViewStoreBookItemInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView imgBook, ImageView imgBookTypeTips,
      TextView imgBookTypeTipsClick, ImageView imgChapterTips, TextView imgChaptersTipsClick,
      ImageView imgSubscribersTips, TextView imgSubscribersTipsClick, ImageView imgViewsTips,
      TextView imgViewsTipsClick, ImageView imgWordsTips, TextView imgWordsTipsClick,
      RelativeLayout rlPayLabelLayout, RelativeLayout rlSignLabelLayout, TextView tvBookName,
      TextView tvBookType, TextView tvChaptersValue, TextView tvPayLabel,
      TextView tvSubscribersValue, TextView tvViewsValue, TextView tvWordsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBook = imgBook;
    this.imgBookTypeTips = imgBookTypeTips;
    this.imgBookTypeTipsClick = imgBookTypeTipsClick;
    this.imgChapterTips = imgChapterTips;
    this.imgChaptersTipsClick = imgChaptersTipsClick;
    this.imgSubscribersTips = imgSubscribersTips;
    this.imgSubscribersTipsClick = imgSubscribersTipsClick;
    this.imgViewsTips = imgViewsTips;
    this.imgViewsTipsClick = imgViewsTipsClick;
    this.imgWordsTips = imgWordsTips;
    this.imgWordsTipsClick = imgWordsTipsClick;
    this.rlPayLabelLayout = rlPayLabelLayout;
    this.rlSignLabelLayout = rlSignLabelLayout;
    this.tvBookName = tvBookName;
    this.tvBookType = tvBookType;
    this.tvChaptersValue = tvChaptersValue;
    this.tvPayLabel = tvPayLabel;
    this.tvSubscribersValue = tvSubscribersValue;
    this.tvViewsValue = tvViewsValue;
    this.tvWordsValue = tvWordsValue;
  }

  public static ViewStoreBookItemInfoLayoutBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component, for example a row view that was
    // inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component as the fourth
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreBookItemInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the binding that the library creates for this layout id is this
    // class's implementation. bindingComponent may be null.
    return (ViewStoreBookItemInfoLayoutBinding)bind(bindingComponent, view, R.layout.view_store_book_item_info_layout);
  }

  @Deprecated
  @NonNull
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot keep their LayoutInflater meaning: with a non-null root and
    // attachToRoot false, root only supplies layout params and the view is not added to it.
    return (ViewStoreBookItemInfoLayoutBinding)inflateInternal(inflater, R.layout.view_store_book_item_info_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStoreBookItemInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the top-level view gets no layout
    // params from a container until a caller adds it somewhere.
    return (ViewStoreBookItemInfoLayoutBinding)inflateInternal(inflater, R.layout.view_store_book_item_info_layout, null, false, bindingComponent);
  }
}
