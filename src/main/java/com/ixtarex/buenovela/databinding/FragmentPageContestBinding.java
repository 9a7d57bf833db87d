/*
 * Describes the contest-page layout for data binding. It exposes its recycler and status view and
 * holds a ContestViewModel slot that subclasses fill through the abstract setter. The static
 * inflate overloads pass either a caller-given component or the default one down to
 * inflateInternal. bind attaches to an existing view tree, and all of them use one shared layout
 * constant.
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

import app.viewmodel.ContestViewModel;

public abstract class FragmentPageContestBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  /**
   * Protected so a subclass setter can assign it; the getter returns it, null until set.
   */
  @Bindable
  protected ContestViewModel mContestPageViewModel;

  @NonNull
  public final StatusView statusView;

  /**
   * Receives views already found by the subclass; the base class sizes its field observers from
   * _localFieldCount.
   */
  public FragmentPageContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  public abstract void setContestPageViewModel(@Nullable ContestViewModel contestPageViewModel);

  @Nullable
  public ContestViewModel getContestPageViewModel() {
    return mContestPageViewModel;
  }

  @NonNull
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes the component as Object; root and attachToRoot follow the
    // usual LayoutInflater rules.
    return ViewDataBinding.<FragmentPageContestBinding>inflateInternal(inflater, 2131558618, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPageContestBinding>inflateInternal(inflater, 2131558618, null, false, component);
  }

  public static FragmentPageContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageContestBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the inflate layout constant, so inflate and bind agree on the layout.
    return (FragmentPageContestBinding)bind(component, view, 2131558618);
  }
}
