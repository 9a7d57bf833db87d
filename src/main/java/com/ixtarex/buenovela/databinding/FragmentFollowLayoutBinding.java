/*
 * Declares the following-list binding: a PullLoadMoreRecyclerView named pullLoadMoreRecyclerView,
 * a StatusView, and one bindable FollowingViewModel variable held in mFollowersModel. The static
 * factories forward the default component to ViewDataBinding with one fixed layout integer.
 * Callers then store a model through setFollowersModel, which the implementation defines, and read
 * it back with getFollowersModel.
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

import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.FollowingViewModel;

public abstract class FragmentFollowLayoutBinding extends ViewDataBinding {
  /**
   * Stays null until setFollowersModel or setVariable stores a model, so readers must handle null.
   */
  @Nullable
  @Bindable
  protected FollowingViewModel mFollowersModel;

  @NonNull
  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * The implementation passes these two views from binding slots 1 and 2.
   */
  public FragmentFollowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView pullLoadMoreRecyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
    this.statusView = statusView;
  }

  /**
   * The implementation stores the argument in mFollowersModel; setVariable with the matching id
   * reaches this same setter.
   */
  public abstract void setFollowersModel(@Nullable FollowingViewModel followersModel);

  /**
   * Returns the field directly, which is null before any model is set.
   */
  @Nullable
  public FollowingViewModel getFollowersModel() {
    return mFollowersModel;
  }

  @NonNull
  public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFollowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three deprecated factories share this integer, which ties inflate and bind to one
    // layout.
    return ViewDataBinding.<FragmentFollowLayoutBinding>inflateInternal(inflater, 2131558607, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowLayoutBinding>inflateInternal(inflater, 2131558607, null, false, component);
  }

  @Deprecated
  public static FragmentFollowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFollowLayoutBinding)bind(component, view, 2131558607);
  }
}
