/*
 * Exposes seven views of view_open_screen as final public fields: three ImageViews, two TextViews,
 * a FrameLayout and a RelativeLayout. Callers get an instance through bind on an inflated view or
 * through one of the inflate overloads. The overloads without a component argument substitute
 * DataBindingUtil's default component and call the deprecated ones. Those pass the layout id to
 * the ViewDataBinding helpers and cast the result.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ViewOpenScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView openScreenBg;

  @NonNull
  public final FrameLayout openScreenBtn;

  @NonNull
  public final TextView openScreenBtnHint;

  @NonNull
  public final ImageView openScreenCover;

  @NonNull
  public final TextView openScreenIntro;

  @NonNull
  public final RelativeLayout openScreenRoot;

  @NonNull
  public final ImageView openScreenSpine;

  /**
   * Arguments arrive in the order ViewOpenScreenBindingImpl lists its casts, and each is stored
   * unchanged in the field of the same name. _localFieldCount sizes the base class's observable
   * tracking.
   */
  public ViewOpenScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView openScreenBg, FrameLayout openScreenBtn, TextView openScreenBtnHint,
      ImageView openScreenCover, TextView openScreenIntro, RelativeLayout openScreenRoot,
      ImageView openScreenSpine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openScreenBg = openScreenBg;
    this.openScreenBtn = openScreenBtn;
    this.openScreenBtnHint = openScreenBtnHint;
    this.openScreenCover = openScreenCover;
    this.openScreenIntro = openScreenIntro;
    this.openScreenRoot = openScreenRoot;
    this.openScreenSpine = openScreenSpine;
  }

  public static ViewOpenScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOpenScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOpenScreenBinding)bind(component, view, R.layout.view_open_screen);
  }

  @NonNull
  public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to root only if attachToRoot is true.
    return (ViewOpenScreenBinding)inflateInternal(inflater, R.layout.view_open_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, nothing is attached and no parent layout parameters apply.
    return (ViewOpenScreenBinding)inflateInternal(inflater, R.layout.view_open_screen, null, false, component);
  }
}
