/*
 * Gives typed handles to eight views of one layout, five ImageViews and three TextViews. Static
 * methods attach those handles to an existing view tree or to a freshly inflated one. Calls
 * without a component argument pick up DataBindingUtil's default component and hand off to
 * deprecated overloads. Those overloads pass the component and the constant 2131559223 to
 * ViewDataBinding's bind or inflateInternal and cast the returned binding to this type.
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

public abstract class ViewMineTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgMineAvatar;

  @NonNull
  public final ImageView imgMineAvatarVip;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView tvAvatarId;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final TextView tvLogin;

  /**
   * Stores each view as passed, in parameter order. Because the fields are final, the set of views
   * is fixed for the binding's lifetime.
   */
  public ViewMineTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgCopy, ImageView imgMineAvatar, ImageView imgMineAvatarVip,
      ImageView setting, TextView tvAvatarId, TextView tvAvatarName, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgCopy = imgCopy;
    this.imgMineAvatar = imgMineAvatar;
    this.imgMineAvatarVip = imgMineAvatarVip;
    this.setting = setting;
    this.tvAvatarId = tvAvatarId;
    this.tvAvatarName = tvAvatarName;
    this.tvLogin = tvLogin;
  }

  public static ViewMineTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated, so no parent or attach flag is involved.
    return (ViewMineTopLayoutBinding)bind(component, view, 2131559223);
  }

  @NonNull
  public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root to a hierarchy itself.
    return (ViewMineTopLayoutBinding)inflateInternal(inflater, 2131559223, null, false, component);
  }

  @NonNull
  public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to that parent, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the component-only overload, and both use 2131559223.
    return (ViewMineTopLayoutBinding)inflateInternal(inflater, 2131559223, root, attachToRoot, component);
  }
}
