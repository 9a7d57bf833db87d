/*
 * Holds typed references to the eight image and text views of the item_record_coins layout. The
 * concrete subclass finds them in the inflated tree and hands them to the constructor in a fixed
 * parameter order, so argument positions and field names must stay matched. inflate builds the
 * tree from the layout and binds it, while bind wraps a tree that already exists. Overloads
 * without a component use DataBindingUtil's default one.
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

public abstract class ItemRecordCoinsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBottomMargin;

  @NonNull
  public final ImageView imgLineBottom;

  @NonNull
  public final TextView recordBonus;

  @NonNull
  public final TextView recordCoins;

  @NonNull
  public final ImageView recordImg;

  @NonNull
  public final TextView recordMoney;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView tvDesc2;

  /**
   * Parameters come in alphabetical order of field name, not in the order the views sit in the
   * layout; the subclass maps slot indexes to these positions.
   */
  public ItemRecordCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBottomMargin, ImageView imgLineBottom, TextView recordBonus, TextView recordCoins,
      ImageView recordImg, TextView recordMoney, TextView recordTime, TextView tvDesc2) {
    // The base registers the root before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBottomMargin = imgBottomMargin;
    this.imgLineBottom = imgLineBottom;
    this.recordBonus = recordBonus;
    this.recordCoins = recordCoins;
    this.recordImg = recordImg;
    this.recordMoney = recordMoney;
    this.recordTime = recordTime;
    this.tvDesc2 = tvDesc2;
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordCoinsBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.item_record_coins, null, false, component);
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout params, and the caller
   * must add the view itself.
   */
  @NonNull
  public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordCoinsBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.item_record_coins, root, attachToRoot, component);
  }

  /**
   * Binds an existing tree; the view must be this layout's root for the cast to succeed.
   */
  public static ItemRecordCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordCoinsBinding)bind(component, view, com.ixtarex.buenovela.R.layout.item_record_coins);
  }
}
