/*
 * Holds typed references to five views of the view_follower_top_layout: a back image, two avatar
 * images, and TextViews for the avatar name and the login-or-edit label. Static factories inflate
 * the layout or bind an existing view through the AndroidX Data Binding library, using
 * R.layout.view_follower_top_layout as the key. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate. As a result, every factory ends in
 * inflateInternal or the library's bind, and the library fills the fields through the protected
 * constructor.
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

import com.ixtarex.buenovela.R;

public abstract class ViewFollowerTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatarLabel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMineAvatar;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final TextView tvLoginOrEdit;

  /**
   * The parameter order here differs from the binding slot order. The subclass reorders its array
   * to match this signature.
   */
  public ViewFollowerTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatarLabel, ImageView imgBack, ImageView imgMineAvatar, TextView tvAvatarName,
      TextView tvLoginOrEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatarLabel = imgAvatarLabel;
    this.imgBack = imgBack;
    this.imgMineAvatar = imgMineAvatar;
    this.tvAvatarName = tvAvatarName;
    this.tvLoginOrEdit = tvLoginOrEdit;
  }

  @NonNull
  public static ViewFollowerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFollowerTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFollowerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFollowerTopLayoutBinding>inflateInternal(inflater, R.layout.view_follower_top_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFollowerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFollowerTopLayoutBinding>inflateInternal(inflater, R.layout.view_follower_top_layout, null, false, component);
  }

  public static ViewFollowerTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFollowerTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (ViewFollowerTopLayoutBinding)bind(component, view, R.layout.view_follower_top_layout);
  }
}
