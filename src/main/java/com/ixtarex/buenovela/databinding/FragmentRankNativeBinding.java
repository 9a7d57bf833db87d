/*
 * Declares the ranking layout's binding surface. It holds six typed views: a plain RecyclerView, a
 * PullLoadMoreRecyclerView with its StatusView, a ShimmerFrameLayout, and two container layouts,
 * plus a RankListViewModel slot. Subclasses locate the views and pass them to the constructor,
 * then implement setRankNativeViewModel, which the getter reads back through the protected field.
 * The static inflate and bind overloads all pass one integer layout constant into the library,
 * either with the default component or one the caller supplies. Editing that constant in one
 * overload but not the others would make the overloads produce different layouts.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.RankListViewModel;

public abstract class FragmentRankNativeBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView bookListRecycler;

  @NonNull
  public final StatusView bookListStatusView;

  @NonNull
  public final ShimmerFrameLayout detailShimmer;

  @NonNull
  public final FrameLayout flRightRoot;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rankLeftRecycler;

  /**
   * Written by the subclass setter; null until that setter runs.
   */
  @Bindable
  protected RankListViewModel mRankNativeViewModel;

  /**
   * The parameter order here decides which bindings slot each subclass must pass in which
   * position.
   */
  public FragmentRankNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView bookListRecycler, StatusView bookListStatusView,
      ShimmerFrameLayout detailShimmer, FrameLayout flRightRoot, LinearLayout llRoot,
      RecyclerView rankLeftRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookListRecycler = bookListRecycler;
    this.bookListStatusView = bookListStatusView;
    this.detailShimmer = detailShimmer;
    this.flRightRoot = flRightRoot;
    this.llRoot = llRoot;
    this.rankLeftRecycler = rankLeftRecycler;
  }

  public abstract void setRankNativeViewModel(@Nullable RankListViewModel rankNativeViewModel);

  @Nullable
  public RankListViewModel getRankNativeViewModel() {
    return mRankNativeViewModel;
  }

  @NonNull
  public static FragmentRankNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument deprecated overload with the same layout
    // constant.
    return ViewDataBinding.<FragmentRankNativeBinding>inflateInternal(inflater, 2131558619, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not turned
    // into params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankNativeBinding>inflateInternal(inflater, 2131558619, null, false, component);
  }

  public static FragmentRankNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree with the same layout constant and casts the result to this type.
    return (FragmentRankNativeBinding)bind(component, view, 2131558619);
  }
}
