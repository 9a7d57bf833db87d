/*
 * Exposes ten view handles for one layout: two ConstraintLayouts, a LinearLayout and seven
 * TextViews. Static factories inflate that layout or bind to a view that is already inflated. The
 * one- and three-argument inflate and the one-argument bind fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the fixed layout id to
 * ViewDataBinding. Callers reach the views only through these fields, since the class holds no
 * variables.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewComponentUnlockShortSubMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout llPriceAndUnit;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceUnitBottomLine;

  @NonNull
  public final TextView tvSubDesc;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * The subclass passes its casts in the order of the parameters after _localFieldCount. Swapping
   * two TextView arguments would still compile but would wire the wrong views.
   */
  public ViewComponentUnlockShortSubMemberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout layoutItem,
      LinearLayout llPriceAndUnit, TextView tvDiscount, TextView tvOriginalPrice,
      TextView tvPrice, TextView tvPriceUnit, TextView tvPriceUnitBottomLine, TextView tvSubDesc,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.layoutItem = layoutItem;
    this.llPriceAndUnit = llPriceAndUnit;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceUnitBottomLine = tvPriceUnitBottomLine;
    this.tvSubDesc = tvSubDesc;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ViewComponentUnlockShortSubMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false the parent
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentUnlockShortSubMemberItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewComponentUnlockShortSubMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentUnlockShortSubMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentUnlockShortSubMemberItemBinding>inflateInternal(inflater, 2131559165, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewComponentUnlockShortSubMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's XML layout params are not resolved against any parent until
    // the caller adds the view somewhere.
    return ViewDataBinding.<ViewComponentUnlockShortSubMemberItemBinding>inflateInternal(inflater, 2131559165, null, false, component);
  }

  @Deprecated
  public static ViewComponentUnlockShortSubMemberItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from this layout, and the component argument may be null.
    return (ViewComponentUnlockShortSubMemberItemBinding)bind(component, view, 2131559165);
  }
}
