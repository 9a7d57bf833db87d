/*
 * Gives typed, non-null handles to the views of the short_store_daily_new_item layout, plus static
 * methods that create the binding that holds them. The inflate overloads build a new view tree
 * from that layout. The bind overloads wrap a view already inflated from it. Each path ends in a
 * ViewDataBinding helper that returns the concrete subclass, and that subclass's constructor fills
 * these fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads that take one.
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
import com.ixtarex.buenovela.view.TipFlowLayout;

/**
 * Binding for R.layout.short_store_daily_new_item. One day of the daily new short stories.
 */
public abstract class SyveTraDailyNewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgContentLine;

  @NonNull
  public final BookImageView imgCover;

  @NonNull
  public final RelativeLayout relContentAll;

  @NonNull
  public final RelativeLayout relTime;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvAllListing;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFl;

  /**
   * Held as a plain View rather than a TextView, so only View methods can be called on it without
   * a cast.
   */
  @NonNull
  public final View tvFlLine;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthLin;

  @NonNull
  public final TextView tvNoMoreData;

  @NonNull
  public final TextView tvYear;

  /**
   * Stores the views the subclass has already located; _localFieldCount is the number of observed
   * fields the superclass tracks. The parameter order is fixed, so the subclass's casts must
   * follow it: tvMonth, for example, is the twelfth view argument, after tvFlLine.
   */
  public SyveTraDailyNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgContentLine, BookImageView imgCover, RelativeLayout relContentAll,
      RelativeLayout relTime, TipFlowLayout tipFlowLayout,
      TextView tvAllListing, TextView tvBookName, TextView tvDay, TextView tvDesc, TextView tvFl,
      View tvFlLine, TextView tvMonth, TextView tvMonthLin, TextView tvNoMoreData, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContentLine = imgContentLine;
    this.imgCover = imgCover;
    this.relContentAll = relContentAll;
    this.relTime = relTime;
    this.tipFlowLayout = tipFlowLayout;
    this.tvAllListing = tvAllListing;
    this.tvBookName = tvBookName;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvFl = tvFl;
    this.tvFlLine = tvFlLine;
    this.tvMonth = tvMonth;
    this.tvMonthLin = tvMonthLin;
    this.tvNoMoreData = tvNoMoreData;
    this.tvYear = tvYear;
  }

  @NonNull
  public static SyveTraDailyNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers that set none get the same result as the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyveTraDailyNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached to no ViewGroup and gets no
    // layout params from one.
    return ViewDataBinding.<SyveTraDailyNewItemBinding>inflateInternal(inflater, R.layout.short_store_daily_new_item, null, false, component);
  }

  @NonNull
  public static SyveTraDailyNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyveTraDailyNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root; the binding returned
    // still refers to this layout's own root view, not to root.
    return ViewDataBinding.<SyveTraDailyNewItemBinding>inflateInternal(inflater, R.layout.short_store_daily_new_item, root, attachToRoot, component);
  }

  public static SyveTraDailyNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyveTraDailyNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding made for this layout id is this type; view must be the
    // root of a tree inflated from this layout.
    return (SyveTraDailyNewItemBinding)bind(component, view, R.layout.short_store_daily_new_item);
  }
}
