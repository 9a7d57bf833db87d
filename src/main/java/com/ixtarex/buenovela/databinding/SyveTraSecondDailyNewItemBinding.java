/*
 * Holds typed references to ten views of the short_store_second_daily_new_item layout, including
 * two custom views: a BookImageView for the cover and a TipFlowLayout. The class name differs from
 * the layout resource name, so search by R.layout.short_store_second_daily_new_item when tracing
 * its use. Every bind and inflate overload reaches ViewDataBinding.bind or inflateInternal with
 * that id. Those without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.ixtarex.buenovela.view.TipFlowLayout;

public abstract class SyveTraSecondDailyNewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgContentLine;

  @NonNull
  public final BookImageView imgCover;

  @NonNull
  public final LinearLayout linFlBq;

  @NonNull
  public final RelativeLayout relContentAll;

  /**
   * Typed as a custom view class, so the cast in the Impl fails if the layout element for this
   * slot changes class.
   */
  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFl;

  /**
   * Declared as a plain View, not a TextView, so only View methods apply; the Impl casts its slot
   * to View as well.
   */
  @NonNull
  public final View tvFlLine;

  @NonNull
  public final TextView tvNoMoreData;

  /**
   * Parameter order must match the casts in SyveTraSecondDailyNewItemBindingImpl, which pass
   * each view from a fixed slot. Reordering one side alone assigns views to the wrong fields or
   * fails a cast.
   */
  public SyveTraSecondDailyNewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgContentLine, BookImageView imgCover, LinearLayout linFlBq,
      RelativeLayout relContentAll, TipFlowLayout tipFlowLayout, TextView tvBookName,
      TextView tvDesc, TextView tvFl, View tvFlLine, TextView tvNoMoreData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContentLine = imgContentLine;
    this.imgCover = imgCover;
    this.linFlBq = linFlBq;
    this.relContentAll = relContentAll;
    this.tipFlowLayout = tipFlowLayout;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
    this.tvFl = tvFl;
    this.tvFlLine = tvFlLine;
    this.tvNoMoreData = tvNoMoreData;
  }

  /**
   * Both overloads without a component delegate to the deprecated ones with the default component,
   * so the behavior lives in the lower methods.
   */
  public static SyveTraSecondDailyNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyveTraSecondDailyNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyveTraSecondDailyNewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast straight to this class, so it depends on the layout id resolving to a
    // SyveTraSecondDailyNewItemBinding subtype.
    return (SyveTraSecondDailyNewItemBinding)bind(component, view, R.layout.short_store_second_daily_new_item);
  }

  @Deprecated
  @NonNull
  public static SyveTraSecondDailyNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SyveTraSecondDailyNewItemBinding)inflateInternal(inflater, R.layout.short_store_second_daily_new_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyveTraSecondDailyNewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyveTraSecondDailyNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the item root's layout params are not
    // resolved against a list or container.
    return (SyveTraSecondDailyNewItemBinding)inflateInternal(inflater, R.layout.short_store_second_daily_new_item, null, false, component);
  }
}
