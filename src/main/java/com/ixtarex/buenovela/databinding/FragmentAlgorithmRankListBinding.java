/*
 * Exposes the algorithm rank list layout's two working views, a SmartRefreshLayout and a
 * GnHorizontalNestRecyclerView, as final fields set once in the constructor. The static inflate
 * and bind overloads all end in the library's inflateInternal or bind for
 * R.layout.fragment_algorithm_rank_list. Those without a component fill in DataBindingUtil's
 * default and forward to the deprecated forms. After inflation the views are read from
 * refreshLayout and rvRankList.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtarex.buenovela.view.GnHorizontalNestRecyclerView;

import com.ixtarex.buenovela.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_algorithm_rank_list. The algorithm rank list page.
 */
public abstract class FragmentAlgorithmRankListBinding extends ViewDataBinding {
  /**
   * Set from mapped slot 1 by the implementation; because it is final, it points at the same view
   * for the binding's life.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GnHorizontalNestRecyclerView rvRankList;

  /**
   * The subclass supplies views already cast from mapBindings; this constructor only stores them.
   */
  public FragmentAlgorithmRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, GnHorizontalNestRecyclerView rvRankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRankList = rvRankList;
  }

  @NonNull
  public static FragmentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the page root detached.
    return ViewDataBinding.<FragmentAlgorithmRankListBinding>inflateInternal(inflater, R.layout.fragment_algorithm_rank_list, null, false, component);
  }

  @NonNull
  public static FragmentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlgorithmRankListBinding>inflateInternal(inflater, R.layout.fragment_algorithm_rank_list, root, attachToRoot, component);
  }

  public static FragmentAlgorithmRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlgorithmRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlgorithmRankListBinding)bind(component, view, R.layout.fragment_algorithm_rank_list);
  }
}
