/*
 * Declares typed, final references to a layout's filter menu, recycler view, root RelativeLayout,
 * status view, title view and top view, along with a bindable MoreContestViewModel. A subclass
 * such as ActivityMoreContestBindingImpl supplies the views to the constructor once, already cast.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same id constant. The
 * bind overloads wrap a view that has already been inflated. The shorter overloads fill in
 * DataBindingUtil's default component.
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

import com.ixtarex.buenovela.ui.writer.view.ContestFilterMenu;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.MoreContestViewModel;

public abstract class ActivityMoreContestBinding extends ViewDataBinding {
  @NonNull
  public final ContestFilterMenu contestFilterMenu;

  @NonNull
  public final PullLoadMoreRecyclerView recycleView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final View topView;

  /**
   * Stays null until a subclass setter assigns it, and the getter returns it as is.
   */
  @Bindable
  protected MoreContestViewModel mMoreContestViewModel;

  public ActivityMoreContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContestFilterMenu contestFilterMenu, PullLoadMoreRecyclerView recycleView,
      RelativeLayout rootLayout, StatusView statusView, TitleCommonView titleCommonView,
      View topView) {
    // The local field count is handed to ViewDataBinding, which uses it to size its tracking of
    // observable fields. The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contestFilterMenu = contestFilterMenu;
    this.recycleView = recycleView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
    this.topView = topView;
  }

  public abstract void setMoreContestViewModel(@Nullable MoreContestViewModel moreContestViewModel);

  @Nullable
  public MoreContestViewModel getMoreContestViewModel() {
    return mMoreContestViewModel;
  }

  @NonNull
  public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreContestBinding>inflateInternal(inflater, 2131558456, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and takes no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityMoreContestBinding>inflateInternal(inflater, 2131558456, null, false, component);
  }

  public static ActivityMoreContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreContestBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view that already exists. The cast assumes the view came from the
    // layout with this same id constant.
    return (ActivityMoreContestBinding)bind(component, view, 2131558456);
  }
}
