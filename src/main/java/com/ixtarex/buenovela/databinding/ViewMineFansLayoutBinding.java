/*
 * Exposes five TextViews from one layout and provides ways to obtain them, either by wrapping an
 * existing view or by inflating a fresh one. Each short bind or inflate overload looks up
 * DataBindingUtil's default component and delegates to its deprecated twin. That twin calls into
 * ViewDataBinding with the constant 2131559221 and casts the result to this class.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMineFansLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFollowingCount;

  /**
   * The fields are final and set once here, in parameter order; the constructor does no validation
   * or view lookup of its own.
   */
  public ViewMineFansLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView line, TextView tvFollowers, TextView tvFollowersCount, TextView tvFollowing,
      TextView tvFollowingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvFollowers = tvFollowers;
    this.tvFollowersCount = tvFollowersCount;
    this.tvFollowing = tvFollowing;
    this.tvFollowingCount = tvFollowingCount;
  }

  public static ViewMineFansLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineFansLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null; it is forwarded unchanged to the base bind together with 2131559221.
    return (ViewMineFansLayoutBinding)bind(component, view, 2131559221);
  }

  @NonNull
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree unattached. The three-argument
    // overload below lets a caller supply a parent so that its layout parameters apply.
    return (ViewMineFansLayoutBinding)inflateInternal(inflater, 2131559221, null, false, component);
  }

  @NonNull
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call, so a component set later through DataBindingUtil
    // is picked up here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMineFansLayoutBinding)inflateInternal(inflater, 2131559221, root, attachToRoot, component);
  }
}
