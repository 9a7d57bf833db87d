/*
 * Typed view holder for activity_free_store_second_list. Its views include a
 * PullLoadMoreRecyclerView for books, a TitleCommonView, a StatusView, a top View and a
 * RelativeLayout, alongside one bindable StaticViewModel. Every inflate and bind factory targets
 * the same layout id. The non-deprecated ones fill in DataBindingUtil.getDefaultComponent() and
 * delegate. The concrete subclass passes the located views to the constructor and implements
 * setFreeStoreSecondaryViewModel.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.StaticViewModel;

public abstract class ActivityFreeStoreSecondListBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView bookRecyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final View topView;

  /**
   * Holds the StaticViewModel last stored by the subclass setter. It is null before any call.
   */
  @Bindable
  protected StaticViewModel mFreeStoreSecondaryViewModel;

  /**
   * Stores each located view once in a final field. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable fields to watch.
   */
  public ActivityFreeStoreSecondListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullLoadMoreRecyclerView bookRecyclerView,
      RelativeLayout rootLayout, StatusView statusView, TitleCommonView titleCommonView, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookRecyclerView = bookRecyclerView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
    this.topView = topView;
  }

  public abstract void setFreeStoreSecondaryViewModel(@Nullable StaticViewModel freeStoreSecondaryViewModel);

  @Nullable
  public StaticViewModel getFreeStoreSecondaryViewModel() {
    return mFreeStoreSecondaryViewModel;
  }

  @NonNull
  public static ActivityFreeStoreSecondListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeStoreSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFreeStoreSecondListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_store_second_list, null, false, component);
  }

  @NonNull
  public static ActivityFreeStoreSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root immediately. With false, root only shapes the
    // layout parameters of the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeStoreSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The downcast holds because inflateInternal resolves its binding from
    // R.layout.activity_free_store_second_list.
    return (ActivityFreeStoreSecondListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_free_store_second_list, root, attachToRoot, component);
  }

  public static ActivityFreeStoreSecondListBinding bind(@NonNull View view) {
    // Binds to a tree already inflated from activity_free_store_second_list instead of creating
    // new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeStoreSecondListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFreeStoreSecondListBinding)bind(component, view, R.layout.activity_free_store_second_list);
  }
}
