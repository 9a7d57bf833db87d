/*
 * Declares the typed view holder for a ranking list screen, with twenty-two final view fields and
 * one bindable RankListViewModel2 slot. The view fields cover a collapsing app bar with toolbar
 * and back image, a tab row, a left RecyclerView, a pull-to-load book list and two status views.
 * Static bind and inflate factories create instances through ViewDataBinding using a single shared
 * integer constant. The abstract setter leaves storage of the model to a subclass, while the
 * getter here reads the protected field.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.viewmodel.RankListViewModel2;

public abstract class ActivitySyveTraRankListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PullLoadMoreRecyclerView bookListRecycler;

  /**
   * There are two StatusView fields, this one and statusView; because they share a type, code that
   * updates the wrong one still compiles, so pick the field deliberately.
   */
  @NonNull
  public final StatusView bookListStatusView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout llCategoryTitle;

  @NonNull
  public final LinearLayout llRankList;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final RecyclerView rankLeftRecycler;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topBg;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvTopFirstTitle;

  @NonNull
  public final TextView tvTopSecondTitle;

  /**
   * Stays null until setSyveTraRankListViewModel stores a model, so readers of the getter must
   * handle null.
   */
  @Bindable
  protected RankListViewModel2 mSyveTraRankListViewModel;

  /**
   * Only assigns the passed views and does no lookup, so the subclass must supply them in this
   * parameter order. Several neighbouring parameters share a type, so a swap would compile and
   * silently mix up the fields.
   */
  public ActivitySyveTraRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView back,
      PullLoadMoreRecyclerView bookListRecycler, StatusView bookListStatusView,
      CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout contentLayout,
      CoordinatorLayout coordinator, ImageView ivLeftIcon, ImageView ivRightIcon,
      LinearLayout llCategoryTitle, LinearLayout llRankList, LinearLayout llTopContent,
      RecyclerView rankLeftRecycler, StatusView statusView, TabLayout tabLayout,
      FrameLayout tabLayoutContainer, TextView titleName, Toolbar toolbar, RelativeLayout topBg,
      TextView tvCategoryTitle, TextView tvTopFirstTitle, TextView tvTopSecondTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bookListRecycler = bookListRecycler;
    this.bookListStatusView = bookListStatusView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.llCategoryTitle = llCategoryTitle;
    this.llRankList = llRankList;
    this.llTopContent = llTopContent;
    this.rankLeftRecycler = rankLeftRecycler;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.topBg = topBg;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvTopFirstTitle = tvTopFirstTitle;
    this.tvTopSecondTitle = tvTopSecondTitle;
  }

  public static ActivitySyveTraRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySyveTraRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No lock and no copy: it returns whatever reference the setter last stored.
   */
  @Nullable
  public RankListViewModel2 getSyveTraRankListViewModel() {
    return mSyveTraRankListViewModel;
  }

  /**
   * The implementation in this package only stores the reference, so callers should not expect
   * views to refresh from this call alone.
   */
  public abstract void setSyveTraRankListViewModel(@Nullable RankListViewModel2 viewModel);

  @Deprecated
  public static ActivitySyveTraRankListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Shares its constant with the three inflateInternal calls below; changing one without the
    // others would make these factories disagree about which layout they handle.
    return (ActivitySyveTraRankListBinding)bind(component, view, 2131558471);
  }

  @Deprecated
  @NonNull
  public static ActivitySyveTraRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivitySyveTraRankListBinding)inflateInternal(inflater, 2131558471, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyveTraRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument overload, which inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySyveTraRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no container layout parameters, and it stays detached
    // until the caller attaches getRoot().
    return (ActivitySyveTraRankListBinding)inflateInternal(inflater, 2131558471, null, false, component);
  }
}
