/*
 * Holds typed references to the views of the item_wait_unlock_book layout and offers static
 * factories that either inflate that layout or wrap a view tree that already exists. Every factory
 * ends in the ViewDataBinding base, which resolves the layout id to its binding class and returns
 * it cast to this type. The short overloads fill in DataBindingUtil's default component and
 * forward to the overloads that take a component, which are marked deprecated. Callers read the
 * public final fields directly after creation, since no setters or variables exist.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.BookImageView;

public abstract class ItemWaitUnlockBookBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor from the array the
   * subclass builds while walking the inflated tree.
   */
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookName2;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView chapterName2;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final BookImageView image2;

  @NonNull
  public final ImageView imgBottomLine;

  @NonNull
  public final ImageView imgBottomLine2;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final ImageView imgTopView;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final RelativeLayout rootCountdownLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvStartReading;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is fixed: the subclass passes casts of its bindings array positionally, so
   * reordering parameters here without changing those casts would assign views to the wrong fields
   * or fail on a cast.
   */
  public ItemWaitUnlockBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, TextView bookName2, TextView chapterName, TextView chapterName2,
      BookImageView image, BookImageView image2, ImageView imgBottomLine, ImageView imgBottomLine2,
      ImageView imgLine, ImageView imgTips, ImageView imgTopView, LinearLayout layoutAll,
      RelativeLayout rootCountdownLayout, RelativeLayout rootLayout, LinearLayout titleLayout,
      TextView tvDesc, TextView tvNew, TextView tvStartReading, TextView tvTitle) {
    // _localFieldCount tells the base how many observable fields to track; the subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookName2 = bookName2;
    this.chapterName = chapterName;
    this.chapterName2 = chapterName2;
    this.image = image;
    this.image2 = image2;
    this.imgBottomLine = imgBottomLine;
    this.imgBottomLine2 = imgBottomLine2;
    this.imgLine = imgLine;
    this.imgTips = imgTips;
    this.imgTopView = imgTopView;
    this.layoutAll = layoutAll;
    this.rootCountdownLayout = rootCountdownLayout;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.tvDesc = tvDesc;
    this.tvNew = tvNew;
    this.tvStartReading = tvStartReading;
    this.tvTitle = tvTitle;
  }

  public static ItemWaitUnlockBookBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component; the view must come from
    // item_wait_unlock_book or the cast in the next overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the new tree becomes a child of root,
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitUnlockBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class registered for this layout id and returns it as a
    // plain ViewDataBinding, hence the cast.
    return (ItemWaitUnlockBookBinding)bind(component, view, R.layout.item_wait_unlock_book);
  }

  @Deprecated
  @NonNull
  public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given inflater and builds the binding over the
    // resulting tree in one step.
    return ViewDataBinding.<ItemWaitUnlockBookBinding>inflateInternal(inflater, R.layout.item_wait_unlock_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the tree is created detached; the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<ItemWaitUnlockBookBinding>inflateInternal(inflater, R.layout.item_wait_unlock_book, null, false, component);
  }
}
