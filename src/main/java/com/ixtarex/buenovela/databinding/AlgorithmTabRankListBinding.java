/*
 * Base binding type for one rank list tab, with a single TextView and no variables. The inflate
 * overloads inflate R.layout.algorithm_tab_rank_list through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to an existing view of it. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

/**
 * Binding for R.layout.algorithm_tab_rank_list. One tab of the algorithm rank list.
 */
public abstract class AlgorithmTabRankListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRankListTab;

  /**
   * The subclass finds and casts the TextView before calling this constructor.
   */
  public AlgorithmTabRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRankListTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRankListTab = tvRankListTab;
  }

  @NonNull
  public static AlgorithmTabRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlgorithmTabRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated views are returned unattached.
    return ViewDataBinding.<AlgorithmTabRankListBinding>inflateInternal(inflater, R.layout.algorithm_tab_rank_list, null, false, component);
  }

  @NonNull
  public static AlgorithmTabRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlgorithmTabRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlgorithmTabRankListBinding>inflateInternal(inflater, R.layout.algorithm_tab_rank_list, root, attachToRoot, component);
  }

  public static AlgorithmTabRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlgorithmTabRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from algorithm_tab_rank_list, because bind picks the
    // binding class by that layout id.
    return (AlgorithmTabRankListBinding)bind(component, view, R.layout.algorithm_tab_rank_list);
  }
}
