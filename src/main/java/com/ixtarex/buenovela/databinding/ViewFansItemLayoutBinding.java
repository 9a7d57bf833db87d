/*
 * Holds typed references to the six views of the view_fans_item_layout: two avatar images, two
 * LinearLayouts for the follow controls, and two TextViews for the name and the follow button.
 * Static inflate and bind factories go through the AndroidX Data Binding library. The library maps
 * R.layout.view_fans_item_layout to the concrete subclass and calls the protected constructor with
 * the resolved views. Overloads without a component argument use DataBindingUtil's default
 * component and forward to the deprecated forms, so each path ends in inflateInternal or the
 * library's bind.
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

public abstract class ViewFansItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatarLabel;

  @NonNull
  public final ImageView imgMineAvatar;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final TextView tvFollowBtn;

  /**
   * The subclass passes the views in this parameter order, whatever order their binding slots
   * have. Each one is kept in a final field.
   */
  public ViewFansItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatarLabel, ImageView imgMineAvatar, LinearLayout llFollow,
      LinearLayout llFollowing, TextView tvAvatarName, TextView tvFollowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatarLabel = imgAvatarLabel;
    this.imgMineAvatar = imgMineAvatar;
    this.llFollow = llFollow;
    this.llFollowing = llFollowing;
    this.tvAvatarName = tvAvatarName;
    this.tvFollowBtn = tvFollowBtn;
  }

  @NonNull
  public static ViewFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching, because it forwards a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFansItemLayoutBinding>inflateInternal(inflater, R.layout.view_fans_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFansItemLayoutBinding>inflateInternal(inflater, R.layout.view_fans_item_layout, null, false, component);
  }

  public static ViewFansItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFansItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException if the library returns a binding for another layout.
    return (ViewFansItemLayoutBinding)bind(component, view, R.layout.view_fans_item_layout);
  }
}
