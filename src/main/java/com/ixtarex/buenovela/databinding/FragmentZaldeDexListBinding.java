/*
 * Declares the binding for a rank list inflated from R.layout.fragment_short_rank_list: a
 * first-entry view, a pull-to-refresh layout and a horizontal nested RecyclerView, plus a nullable
 * BaseChannelViewModel. inflate and bind overloads all use that layout id, so the class name and
 * the layout name differ. Calls without a component pass DataBindingUtil.getDefaultComponent().
 * The subclass supplies the views in constructor order and implements the setter.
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

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.GnHorizontalNestRecyclerView;
import com.ixtarex.buenovela.view.ZaldeDexListItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel.BaseChannelViewModel;

/**
 * Binding for R.layout.fragment_short_rank_list. A short stories rank list: its first entry above
 * the others.
 */
public abstract class FragmentZaldeDexListBinding extends ViewDataBinding {
  /**
   * Shows the first rank apart from the others listed in rvRankList.
   */
  @NonNull
  public final ZaldeDexListItemView firstRankView;

  /**
   * Annotated non-null and assigned once from the mapped views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GnHorizontalNestRecyclerView rvRankList;

  /**
   * Holds the model passed to setZaldeDexListViewModel; null until set.
   */
  @Bindable
  protected BaseChannelViewModel mZaldeDexListViewModel;

  /**
   * View order is firstRankView, refreshLayout, rvRankList; the subclass passes slots 1, 2 and 3
   * in that order.
   */
  public FragmentZaldeDexListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZaldeDexListItemView firstRankView, SmartRefreshLayout refreshLayout,
      GnHorizontalNestRecyclerView rvRankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRankView = firstRankView;
    this.refreshLayout = refreshLayout;
    this.rvRankList = rvRankList;
  }

  public abstract void setZaldeDexListViewModel(@Nullable BaseChannelViewModel zaldeDexListViewModel);

  @Nullable
  public BaseChannelViewModel getZaldeDexListViewModel() {
    return mZaldeDexListViewModel;
  }

  @NonNull
  public static FragmentZaldeDexListBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZaldeDexListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentZaldeDexListBinding>inflateInternal(inflater, R.layout.fragment_short_rank_list, null, false, component);
  }

  @NonNull
  public static FragmentZaldeDexListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZaldeDexListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZaldeDexListBinding>inflateInternal(inflater, R.layout.fragment_short_rank_list, root, attachToRoot, component);
  }

  public static FragmentZaldeDexListBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_short_rank_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZaldeDexListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because that layout id maps to this binding class.
    return (FragmentZaldeDexListBinding)bind(component, view, R.layout.fragment_short_rank_list);
  }
}
