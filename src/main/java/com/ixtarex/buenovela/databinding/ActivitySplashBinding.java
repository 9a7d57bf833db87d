/*
 * Declares the splash layout's views as final fields, plus one bindable UserInfoViewModel2 slot,
 * and offers static inflate and bind entry points. ActivitySplashBindingImpl builds the real
 * instance and passes the views it found in the layout to the constructor here. Callers get an
 * instance from inflate or bind, then hand the view model to setSplashViewModel.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.OpenScreenView;

import app.viewmodel.UserInfoViewModel2;

/**
 * Binding for R.layout.activity_splash. The splash screen: its image, logo, skip countdown and
 * copyright line.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * contentView is the layout's root view, taken from slot 0 of the Impl's bindings array; every
   * view field is set once, in the constructor.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView logoTurn;

  @NonNull
  public final OpenScreenView openScreenView;

  @NonNull
  public final ImageView relativeCopyright;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Null until setSplashViewModel runs; getSplashViewModel returns it as is.
   */
  @Bindable
  protected UserInfoViewModel2 mSplashViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivitySplashBindingImpl passes 0.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentView, ImageView image, ImageView logoImage, TextView logoTurn,
      OpenScreenView openScreenView, ImageView relativeCopyright, RelativeLayout rlBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.image = image;
    this.logoImage = logoImage;
    this.logoTurn = logoTurn;
    this.openScreenView = openScreenView;
    this.relativeCopyright = relativeCopyright;
    this.rlBottom = rlBottom;
  }

  public abstract void setSplashViewModel(@Nullable UserInfoViewModel2 splashViewModel);

  @Nullable
  public UserInfoViewModel2 getSplashViewModel() {
    return mSplashViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout params and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_splash layout; bind looks up or builds the
   * binding for R.layout.activity_splash.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
