/*
 * Abstract typed holder for a layout with two ImageViews and a TextView, exposed as public final
 * fields so callers need no findViewById. Every static factory funnels into ViewDataBinding.bind
 * or inflateInternal with one shared layout constant, which decides the concrete class that gets
 * built. The overloads without a component pass in DataBindingUtil's default component.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTagIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvContent;

  /**
   * Only stores the views the subclass hands in; _localFieldCount tells the base class how many
   * observable fields it tracks, and the subclass passes 0.
   */
  public ItemTagIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivNew, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivNew = ivNew;
    this.tvContent = tvContent;
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemTagIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTagIconBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This constant must match the one in every inflate overload, since it is what picks the
    // binding class the cast expects.
    return (ItemTagIconBinding)ViewDataBinding.bind(bindingComponent, view, 2131558677);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, the new tree is not added to root, though root can still supply
    // layout params.
    return (ItemTagIconBinding)ViewDataBinding.inflateInternal(inflater, 2131558677, root, attachToRoot, bindingComponent);
  }

  /**
   * Shortcut with no parent: the result is detached and must be attached by the caller.
   */
  @NonNull
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemTagIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the new views detached, with no parent layout params.
    return (ItemTagIconBinding)ViewDataBinding.inflateInternal(inflater, 2131558677, null, false, bindingComponent);
  }
}
