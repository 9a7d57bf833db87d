/*
 * Declares final references to three LinearLayout rows, each paired with a Switch, plus a root
 * LinearLayout and a TitleCommonView, along with a bindable LaunchViewModel. A subclass passes
 * these views, already cast, into the constructor, and each field is assigned once. The static
 * inflate overloads end in ViewDataBinding.inflateInternal with one fixed id constant. The bind
 * overloads attach to a view that already exists, and the shorter overloads use DataBindingUtil's
 * default component.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.TitleCommonView;

import app.viewmodel.LaunchViewModel;

public abstract class ActivityPushManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPushAll;

  @NonNull
  public final LinearLayout layoutPushYy;

  @NonNull
  public final LinearLayout layoutPushZg;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Switch switchPushAll;

  @NonNull
  public final Switch switchPushYy;

  @NonNull
  public final Switch switchPushZg;

  @NonNull
  public final TitleCommonView title;

  /**
   * Stays null until the subclass implementation of setPushViewModel assigns it. getPushViewModel
   * returns it unchanged.
   */
  @Bindable
  protected LaunchViewModel mPushViewModel;

  public ActivityPushManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPushAll, LinearLayout layoutPushYy, LinearLayout layoutPushZg,
      LinearLayout rootLayout, Switch switchPushAll, Switch switchPushYy, Switch switchPushZg,
      TitleCommonView title) {
    // The parent receives the component, the root view and the local field count, and uses the
    // count to size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPushAll = layoutPushAll;
    this.layoutPushYy = layoutPushYy;
    this.layoutPushZg = layoutPushZg;
    this.rootLayout = rootLayout;
    this.switchPushAll = switchPushAll;
    this.switchPushYy = switchPushYy;
    this.switchPushZg = switchPushZg;
    this.title = title;
  }

  public abstract void setPushViewModel(@Nullable LaunchViewModel pushViewModel);

  @Nullable
  public LaunchViewModel getPushViewModel() {
    return mPushViewModel;
  }

  @NonNull
  public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate. root supplies the layout parameters and, when
    // attachToRoot is true, becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushManagerBinding>inflateInternal(inflater, 2131558459, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null parent and false, so the returned binding's root is not
    // attached to any view group.
    return ViewDataBinding.<ActivityPushManagerBinding>inflateInternal(inflater, 2131558459, null, false, component);
  }

  public static ActivityPushManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the layout with the same id constant used by the
    // inflate overloads.
    return (ActivityPushManagerBinding)bind(component, view, 2131558459);
  }
}
