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

/**
 * Holds typed references to six views of the view_fans_titile_layout: two TextViews for the
 * follower and following labels, a View under each label, a centre View and a tips ImageView.
 * Static factories inflate the layout or bind to an existing view through the AndroidX Data
 * Binding library, keyed by R.layout.view_fans_titile_layout. Overloads without a component
 * argument take DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads call inflateInternal or the library's bind.
 */
public abstract class ViewFansTitileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final View tvFollowersLine;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final View tvFollowingLine;

  /**
   * The concrete subclass supplies the views already cast to these types. The fields are final, so
   * the references cannot change after construction.
   */
  public ViewFansTitileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerView, ImageView imgTips, TextView tvFollowers, View tvFollowersLine,
      TextView tvFollowing, View tvFollowingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.imgTips = imgTips;
    this.tvFollowers = tvFollowers;
    this.tvFollowersLine = tvFollowersLine;
    this.tvFollowing = tvFollowing;
    this.tvFollowingLine = tvFollowingLine;
  }

  @NonNull
  public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent with attachToRoot false, which leaves the inflated root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFansTitileLayoutBinding>inflateInternal(inflater, R.layout.view_fans_titile_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFansTitileLayoutBinding>inflateInternal(inflater, R.layout.view_fans_titile_layout, null, false, component);
  }

  public static ViewFansTitileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFansTitileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ViewFansTitileLayoutBinding)bind(component, view, R.layout.view_fans_titile_layout);
  }
}
