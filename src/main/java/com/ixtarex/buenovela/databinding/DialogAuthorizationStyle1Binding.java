/*
 * Holds typed references to the five named views of the first authorization dialog layout: the
 * cancel and confirm text views, the reward row and its text, and an image. Static inflate
 * overloads create a new tree from the layout resource, and static bind overloads wrap one that
 * exists. Those without a component argument use DataBindingUtil's default component and delegate
 * to the deprecated variants. The references are set once in the constructor and are final.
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

/**
 * Binding for R.layout.dialog_authorization_style1. Authorization prompt with a reward line and a
 * pointing hint.
 */
public abstract class DialogAuthorizationStyle1Binding extends ViewDataBinding {
  @NonNull
  public final TextView awardHint;

  @NonNull
  public final LinearLayout awardRoot;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView pointTips;

  /**
   * Views arrive in alphabetical field order: awardHint, awardRoot, cancel, confirm, pointTips.
   * Cancel and confirm are both TextViews, so swapping them compiles but mixes up the fields.
   */
  public DialogAuthorizationStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardHint, LinearLayout awardRoot, TextView cancel, TextView confirm,
      ImageView pointTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardHint = awardHint;
    this.awardRoot = awardRoot;
    this.cancel = cancel;
    this.confirm = confirm;
    this.pointTips = pointTips;
  }

  @NonNull
  public static DialogAuthorizationStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorizationStyle1Binding>inflateInternal(inflater, R.layout.dialog_authorization_style1, null, false, component);
  }

  @NonNull
  public static DialogAuthorizationStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies layout params for the new top view, even if attachToRoot is
   * false.
   */
  @Deprecated
  @NonNull
  public static DialogAuthorizationStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorizationStyle1Binding>inflateInternal(inflater, R.layout.dialog_authorization_style1, root, attachToRoot, component);
  }

  public static DialogAuthorizationStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorizationStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAuthorizationStyle1Binding)bind(component, view, R.layout.dialog_authorization_style1);
  }
}
