/*
 * Declares typed references to the views of the split book item layout and the static factories
 * that create them. Each inflate overload without a component fetches DataBindingUtil's default
 * component and delegates to a deprecated overload. Those overloads call inflateInternal with the
 * layout id shared by all four inflate methods and bind. A concrete subclass finds the views and
 * passes them to the constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public abstract class ViewSplitBookItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWordsTips;

  @NonNull
  public final BookImageView itemCover;

  @NonNull
  public final TextView itemEditBtn;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQuitBtn;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTip;

  @NonNull
  public final View itemTipBg;

  @NonNull
  public final ImageView itemTipSrc;

  @NonNull
  public final TextView itemWords;

  /**
   * _localFieldCount goes straight to the base class, and the subclass passes 0. Arguments are
   * matched by position, so each view must arrive in the slot of the field named for it.
   */
  public ViewSplitBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgWordsTips, BookImageView itemCover, TextView itemEditBtn, TextView itemLabel,
      TextView itemName, TextView itemQuitBtn, ConstraintLayout itemRoot, TextView itemTime,
      TextView itemTip, View itemTipBg, ImageView itemTipSrc, TextView itemWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWordsTips = imgWordsTips;
    this.itemCover = itemCover;
    this.itemEditBtn = itemEditBtn;
    this.itemLabel = itemLabel;
    this.itemName = itemName;
    this.itemQuitBtn = itemQuitBtn;
    this.itemRoot = itemRoot;
    this.itemTime = itemTime;
    this.itemTip = itemTip;
    this.itemTipBg = itemTipBg;
    this.itemTipSrc = itemTipSrc;
    this.itemWords = itemWords;
  }

  @NonNull
  public static ViewSplitBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the (inflater, component) overload, so the view is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSplitBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged; only the default component is added here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSplitBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSplitBookItemBinding>inflateInternal(inflater, 2131559265, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSplitBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSplitBookItemBinding>inflateInternal(inflater, 2131559265, null, false, component);
  }

  public static ViewSplitBookItemBinding bind(@NonNull View view) {
    // Uses the same default component that the inflate overloads fetch.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSplitBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the same layout id and casts the base result to this
    // type.
    return (ViewSplitBookItemBinding)bind(component, view, 2131559265);
  }
}
