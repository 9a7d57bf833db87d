/*
 * Holds typed references to six views of sign_pushauthorize_dialog_layout: a close image, a button
 * container, a ShadowLayout wrapper and three texts for a title and a bonus. The static bind and
 * inflate overloads all end in ViewDataBinding.bind or inflateInternal with that layout id. The
 * ones without a component argument pass DataBindingUtil.getDefaultComponent(). Fields are final
 * and set only in the constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.lihang.ShadowLayout;

public abstract class SignPushauthorizeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutBtn;

  /**
   * Typed as the library's ShadowLayout, so the cast of its slot fails if the layout replaces that
   * element with another view class.
   */
  @NonNull
  public final ShadowLayout shadowlayout2;

  @NonNull
  public final TextView tvBonusNum;

  @NonNull
  public final TextView tvBonusText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must line up with the slot casts in SignPushauthorizeDialogLayoutBindingImpl;
   * for example bindings[1] feeds imgClose while bindings[4] feeds layoutBtn.
   */
  public SignPushauthorizeDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, LinearLayout layoutBtn,
      ShadowLayout shadowlayout2, TextView tvBonusNum, TextView tvBonusText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutBtn = layoutBtn;
    this.shadowlayout2 = shadowlayout2;
    this.tvBonusNum = tvBonusNum;
    this.tvBonusText = tvBonusText;
    this.tvTitle = tvTitle;
  }

  public static SignPushauthorizeDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignPushauthorizeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignPushauthorizeDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast straight to this class, so it depends on the layout id resolving to a
    // SignPushauthorizeDialogLayoutBinding subtype.
    return (SignPushauthorizeDialogLayoutBinding)bind(component, view, R.layout.sign_pushauthorize_dialog_layout);
  }

  @Deprecated
  @NonNull
  public static SignPushauthorizeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SignPushauthorizeDialogLayoutBinding)inflateInternal(inflater, R.layout.sign_pushauthorize_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SignPushauthorizeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignPushauthorizeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return (SignPushauthorizeDialogLayoutBinding)inflateInternal(inflater, R.layout.sign_pushauthorize_dialog_layout, null, false, component);
  }
}
