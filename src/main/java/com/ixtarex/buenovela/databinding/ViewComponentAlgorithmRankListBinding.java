/*
 * Declares seven view references for R.layout.view_component_algorithm_rank_list, among them a
 * TabLayout, a ViewPager2 and a plain View, along with the standard static factories. The short
 * inflate and bind overloads insert DataBindingUtil.getDefaultComponent() and call deprecated
 * overloads that take a component. Those call ViewDataBinding.inflateInternal or bind with the
 * layout resource. The library supplies the concrete subclass, which assigns every field through
 * the constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtarex.buenovela.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewComponentAlgorithmRankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllRankArrow;

  @NonNull
  public final LinearLayout llAllRank;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAllRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View viewTabBg;

  /**
   * The subclass passes every view in parameter order. The fields are final, so a wrong view here
   * cannot be replaced later. localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  public ViewComponentAlgorithmRankListBinding(Object dataBindingComponent, View root,
      int localFieldCount, ImageView ivAllRankArrow, LinearLayout llAllRank, TabLayout tabLayout,
      TextView tvAllRank, TextView tvTitle, ViewPager2 viewPager, View viewTabBg) {
    super(dataBindingComponent, root, localFieldCount);
    this.ivAllRankArrow = ivAllRankArrow;
    this.llAllRank = llAllRank;
    this.tabLayout = tabLayout;
    this.tvAllRank = tvAllRank;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewTabBg = viewTabBg;
  }

  @NonNull
  public static ViewComponentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; parent and attachToParent pass through.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    // When parent is non-null, the root takes that parent's layout params; attachToParent true
    // also adds it to the parent.
    return ViewDataBinding.<ViewComponentAlgorithmRankListBinding>inflateInternal(inflater, R.layout.view_component_algorithm_rank_list, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static ViewComponentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentAlgorithmRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds it to a
    // container.
    return ViewDataBinding.<ViewComponentAlgorithmRankListBinding>inflateInternal(inflater, R.layout.view_component_algorithm_rank_list, null, false, dataBindingComponent);
  }

  public static ViewComponentAlgorithmRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentAlgorithmRankListBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // Expects the root of view_component_algorithm_rank_list, since the library maps the view back
    // to its binding class through that layout id.
    return ViewDataBinding.<ViewComponentAlgorithmRankListBinding>bind(dataBindingComponent, view, R.layout.view_component_algorithm_rank_list);
  }
}
