/*
 * Declares the typed view holder for a second list screen, with twenty final view fields and one
 * bindable BookContentViewModel slot. The view fields include an app bar, two back images, two
 * titles, two plain divider views, a top image, text views for day, month and year, a pull-to-load
 * list and a status view. Factories delegate to ViewDataBinding with one shared integer constant,
 * and the abstract setter is left to a subclass.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import app.viewmodel.BookContentViewModel;

public abstract class ActivitySyveTraSecondListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBack2;

  /**
   * Typed as plain View rather than ImageView, as is imgLine2, so only View methods such as
   * visibility and background are available on them.
   */
  @NonNull
  public final View imgLine;

  @NonNull
  public final View imgLine2;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final PullLoadMoreRecyclerView recycleView;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relBack;

  @NonNull
  public final RelativeLayout relTime;

  @NonNull
  public final RelativeLayout relTopBg;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthLin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvYear;

  /**
   * Stays null until the subclass setter stores a model, and the getter below passes that null
   * straight on.
   */
  @Bindable
  protected BookContentViewModel mSyveTraDailyNewListViewModel;

  /**
   * Several parameters share a type: seven TextViews, four RelativeLayouts, three ImageViews and
   * two Views. A caller that swaps two of the same type still compiles, so the order must match
   * the field list exactly.
   */
  public ActivitySyveTraSecondListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinator,
      ImageView imgBack, ImageView imgBack2, View imgLine, View imgLine2, ImageView imgTopBg,
      PullLoadMoreRecyclerView recycleView, RelativeLayout relAll, RelativeLayout relBack,
      RelativeLayout relTime, RelativeLayout relTopBg, StatusView statusView, TextView tvDay,
      TextView tvDesc, TextView tvMonth, TextView tvMonthLin, TextView tvTitle, TextView tvTitle2,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.imgBack = imgBack;
    this.imgBack2 = imgBack2;
    this.imgLine = imgLine;
    this.imgLine2 = imgLine2;
    this.imgTopBg = imgTopBg;
    this.recycleView = recycleView;
    this.relAll = relAll;
    this.relBack = relBack;
    this.relTime = relTime;
    this.relTopBg = relTopBg;
    this.statusView = statusView;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvMonthLin = tvMonthLin;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvYear = tvYear;
  }

  public static ActivitySyveTraSecondListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySyveTraSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BookContentViewModel getSyveTraDailyNewListViewModel() {
    // Returns the protected field directly, with no lock and no copy.
    return mSyveTraDailyNewListViewModel;
  }

  /**
   * Abstract here; the concrete subclass decides whether storing the model also triggers a rebind.
   */
  public abstract void setSyveTraDailyNewListViewModel(
      @Nullable BookContentViewModel viewModel);

  @Deprecated
  public static ActivitySyveTraSecondListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The same constant appears in all three inflateInternal calls below and must stay identical
    // there.
    return (ActivitySyveTraSecondListBinding)bind(component, view, 2131558472);
  }

  @Deprecated
  @NonNull
  public static ActivitySyveTraSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivitySyveTraSecondListBinding)inflateInternal(inflater, 2131558472, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyveTraSecondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySyveTraSecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the inflated tree detached, so the caller must attach getRoot() to a parent itself.
    return (ActivitySyveTraSecondListBinding)inflateInternal(inflater, 2131558472, null, false, component);
  }
}
