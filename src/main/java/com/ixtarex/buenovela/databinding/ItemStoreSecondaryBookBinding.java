/*
 * Gives the secondary store book item layout's thirteen views as typed, non-null fields: text
 * views, a rating bar, a cover image, a tip flow layout and their containers. It also supplies
 * static factories that bind an inflated view or inflate the layout first. The non-deprecated
 * factories pass the default binding component to the deprecated overloads, and those call
 * ViewDataBinding.bind or inflateInternal with this layout's id. The subclass below fills the
 * fields.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

public abstract class ItemStoreSecondaryBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final AppCompatRatingBar bookRatingbar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView eyeNum;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final LinearLayout ratingbarParent;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final TextView subName;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvTopScore;

  /**
   * Assigns each view exactly once. Because the fields are final, a view can only be replaced by
   * creating a new binding. Nine of the thirteen parameters are TextView or LinearLayout, so their
   * positions, not their types, decide which field each view lands in.
   */
  public ItemStoreSecondaryBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView author, LinearLayout authorLayout, TextView bookName,
      AppCompatRatingBar bookRatingbar, TextView content, TextView eyeNum, BookImageView image,
      LinearLayout ratingbarParent, TextView score, TextView signTag, TextView subName,
      TipFlowLayout tipFlowLayout, TextView tvTopScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorLayout = authorLayout;
    this.bookName = bookName;
    this.bookRatingbar = bookRatingbar;
    this.content = content;
    this.eyeNum = eyeNum;
    this.image = image;
    this.ratingbarParent = ratingbarParent;
    this.score = score;
    this.signTag = signTag;
    this.subName = subName;
    this.tipFlowLayout = tipFlowLayout;
    this.tvTopScore = tvTopScore;
  }

  /**
   * Binds a view inflated elsewhere from this layout, using the default binding component.
   */
  public static ItemStoreSecondaryBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated view to root. With false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreSecondaryBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, which only holds when the view comes from this
    // layout.
    return (ItemStoreSecondaryBookBinding)bind(component, view, 2131558675);
  }

  @Deprecated
  @NonNull
  public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemStoreSecondaryBookBinding)inflateInternal(inflater, 2131558675, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment. The caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false, but with an explicit
    // component.
    return (ItemStoreSecondaryBookBinding)inflateInternal(inflater, 2131558675, null, false, component);
  }
}
