/*
 * Exposes final references to six views of one layout, namely a frame root, a title view, a status
 * view, a pull-to-load list and a shelf bottom bar, together with a slot for a ShelfViewModel2.
 * The object is created through the static inflate and bind overloads, which pass one shared
 * layout constant to the library. The library builds the concrete subclass, which finds the views
 * and implements the model setter.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.ShelfManagerBottomView;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.ShelfViewModel2;

public abstract class ActivityRecentReadBinding extends ViewDataBinding {
  @NonNull
    public final RelativeLayout center;
  @NonNull
    public final PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
  /**
   * Typed as TitleCommonView, the app's own view type, rather than a framework widget.
   */
  @NonNull
    public final TitleCommonView reViewed;
  @NonNull
    public final FrameLayout rootLayout;
  @NonNull
    public final ShelfManagerBottomView shelfManagerBottomView;
  @NonNull
    public final StatusView statusView;
  @Bindable
  protected ShelfViewModel2 mRecentReadViewModel;

  /**
   * The subclass passes the six views positionally in this order; _localFieldCount goes to
   * ViewDataBinding.
   */
  public ActivityRecentReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout center, PullLoadMoreRecyclerView pullLoadMoreRecyclerView,
      TitleCommonView reViewed, FrameLayout rootLayout, ShelfManagerBottomView shelfManagerBottomView,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.pullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
    this.reViewed = reViewed;
    this.rootLayout = rootLayout;
    this.shelfManagerBottomView = shelfManagerBottomView;
    this.statusView = statusView;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the model also schedules a
   * rebind.
   */
  public abstract void setRecentReadViewModel(@Nullable ShelfViewModel2 recentReadViewModel);

  @Nullable
  public ShelfViewModel2 getRecentReadViewModel() {
    return mRecentReadViewModel;
  }

  @NonNull
  public static ActivityRecentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentReadBinding>inflateInternal(inflater, 2131558466, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityRecentReadBinding>inflateInternal(inflater, 2131558466, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ActivityRecentReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this binding type.
    return (ActivityRecentReadBinding)bind(component, view, 2131558466);
  }
}
