/*
 * Holds typed references to twelve views of the show_pop_view_layout resource: four arrow images,
 * four tip containers and four tip texts, in sets numbered one to four. Every static bind or
 * inflate overload ends in one of two ViewDataBinding helpers, bind or inflateInternal, always
 * with R.layout.show_pop_view_layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The helpers' result is cast to this class and
 * fills the final fields through the constructor, so the references are set once and never change.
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

public abstract class ShowPopViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgArrow3;

  @NonNull
  public final ImageView imgArrow4;

  @NonNull
  public final LinearLayout llViewsTipsLayout;

  @NonNull
  public final LinearLayout llViewsTipsLayout2;

  /**
   * Unlike the first two tip containers, this one and the fourth are RelativeLayout, so layout
   * params or children added from code must follow RelativeLayout rules.
   */
  @NonNull
  public final RelativeLayout llViewsTipsLayout3;

  @NonNull
  public final RelativeLayout llViewsTipsLayout4;

  @NonNull
  public final TextView tvViewsTipsText;

  @NonNull
  public final TextView tvViewsTipsText2;

  @NonNull
  public final TextView tvViewsTipsText3;

  @NonNull
  public final TextView tvViewsTipsText4;

  /**
   * Each field is assigned exactly once here; _localFieldCount goes to ViewDataBinding to size its
   * observed-field tracking, and the subclass passes zero.
   */
  public ShowPopViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgArrow2, ImageView imgArrow3, ImageView imgArrow4,
      LinearLayout llViewsTipsLayout, LinearLayout llViewsTipsLayout2,
      RelativeLayout llViewsTipsLayout3, RelativeLayout llViewsTipsLayout4,
      TextView tvViewsTipsText, TextView tvViewsTipsText2, TextView tvViewsTipsText3,
      TextView tvViewsTipsText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgArrow2 = imgArrow2;
    this.imgArrow3 = imgArrow3;
    this.imgArrow4 = imgArrow4;
    this.llViewsTipsLayout = llViewsTipsLayout;
    this.llViewsTipsLayout2 = llViewsTipsLayout2;
    this.llViewsTipsLayout3 = llViewsTipsLayout3;
    this.llViewsTipsLayout4 = llViewsTipsLayout4;
    this.tvViewsTipsText = tvViewsTipsText;
    this.tvViewsTipsText2 = tvViewsTipsText2;
    this.tvViewsTipsText3 = tvViewsTipsText3;
    this.tvViewsTipsText4 = tvViewsTipsText4;
  }

  /**
   * The overloads without a component delegate to the deprecated ones with the default component,
   * so the real work is in the two lower methods.
   */
  public static ShowPopViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowPopViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast straight to this class, so it depends on the layout id resolving to a
    // ShowPopViewLayoutBinding subtype.
    return (ShowPopViewLayoutBinding)bind(component, view, R.layout.show_pop_view_layout);
  }

  @Deprecated
  @NonNull
  public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShowPopViewLayoutBinding)inflateInternal(inflater, R.layout.show_pop_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowPopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a parent; use the root and attachToRoot overload when they matter.
    return (ShowPopViewLayoutBinding)inflateInternal(inflater, R.layout.show_pop_view_layout, null, false, component);
  }
}
