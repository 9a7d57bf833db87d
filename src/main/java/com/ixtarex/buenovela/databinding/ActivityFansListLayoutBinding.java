/*
 * Binds the activity_fans_list_layout layout. It exposes its FansTitleLayout, FollowersTopView,
 * ViewPager, StatusView and a plain topBg view as final fields, and holds one bindable
 * ShelfViewModel. Inflation and binding all go through ViewDataBinding with
 * R.layout.activity_fans_list_layout. The overloads without a component delegate to the deprecated
 * ones with DataBindingUtil.getDefaultComponent(). A subclass locates the views and implements
 * setMFansListModel.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.home.mine.view.FansTitleLayout;
import com.ixtarex.buenovela.ui.home.mine.view.FollowersTopView;
import com.ixtarex.buenovela.view.StatusView;

import app.viewmodel.ShelfViewModel;

public abstract class ActivityFansListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FansTitleLayout mFansTitleLayout;

  @NonNull
  public final FollowersTopView mFollowersTopView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final View topBg;

  /**
   * Null until the subclass setter stores a ShelfViewModel, and returned unchanged by
   * getMFansListModel.
   */
  @Bindable
  protected ShelfViewModel mMFansListModel;

  /**
   * The views arrive already found and cast, and each is kept in a final field. topBg is typed as
   * a plain View, so only View methods are available on it.
   */
  public ActivityFansListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FansTitleLayout mFansTitleLayout, FollowersTopView mFollowersTopView,
      ViewPager mViewPager, StatusView statusView, View topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFansTitleLayout = mFansTitleLayout;
    this.mFollowersTopView = mFollowersTopView;
    this.mViewPager = mViewPager;
    this.statusView = statusView;
    this.topBg = topBg;
  }

  public abstract void setMFansListModel(@Nullable ShelfViewModel mFansListModel);

  @Nullable
  public ShelfViewModel getMFansListModel() {
    return mMFansListModel;
  }

  @NonNull
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false. The returned root view is detached, and the caller
    // decides where it goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // An explicit component, which may be null, is forwarded unchanged to inflateInternal together
    // with the layout id.
    return (ActivityFansListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fans_list_layout, null, false, component);
  }

  @NonNull
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is appended to root. When it is false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFansListLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fans_list_layout, root, attachToRoot, component);
  }

  public static ActivityFansListLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from activity_fans_list_layout in a binding, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFansListLayoutBinding)bind(component, view, R.layout.activity_fans_list_layout);
  }
}
