/*
 * Gives typed access to the shelf screen's views (app bar, refreshable recycler list,
 * search-and-delete bar, toolbar, status view, pendant view and its containers) and keeps a
 * bindable ShelfSyncViewModel slot. Callers get an instance from a static inflate method, which
 * builds a new tree, or from bind, which wraps an existing one. Each route passes the same layout
 * constant to a ViewDataBinding helper. A concrete subclass provides the views in constructor
 * order and implements setShelfViewModel; this class only stores views and returns the model.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.GnRecyclerView;
import com.ixtarex.buenovela.view.ShelfSearchAndDelete;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.ToolbarShelf;
import com.ixtarex.buenovela.view.common.PendantView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel.ShelfSyncViewModel;

public abstract class FragmentHomeShelfBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps pointing at the
   * same view while the model changes.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final GnRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relOperation;

  @NonNull
  public final RelativeLayout rlContentLayout;

  /**
   * Typed as CoordinatorLayout, unlike contentLayout, which is a LinearLayout here.
   */
  @NonNull
  public final CoordinatorLayout shelf;

  @NonNull
  public final FrameLayout shelfContentTop;

  @NonNull
  public final ShelfSearchAndDelete shelfTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final ToolbarShelf toolbar;

  @NonNull
  public final PendantView viewPendant;

  /**
   * Set by the subclass setter; holds Java's default null until setShelfViewModel is called.
   */
  @Bindable
  protected ShelfSyncViewModel mShelfViewModel;

  /**
   * Argument order must match the subclass's; three pairs share a type (two RelativeLayout among
   * them), so swapping them compiles but mixes up the views.
   */
  public FragmentHomeShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout contentLayout, ImageView imgBg,
      GnRecyclerView recyclerView, RelativeLayout relOperation, RelativeLayout rlContentLayout,
      CoordinatorLayout shelf, FrameLayout shelfContentTop, ShelfSearchAndDelete shelfTop,
      SmartRefreshLayout smartRefreshLayout, StatusView statusView, ToolbarShelf toolbar,
      PendantView viewPendant) {
    // Base setup must come before the field assignments; the count says how many observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.imgBg = imgBg;
    this.recyclerView = recyclerView;
    this.relOperation = relOperation;
    this.rlContentLayout = rlContentLayout;
    this.shelf = shelf;
    this.shelfContentTop = shelfContentTop;
    this.shelfTop = shelfTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.viewPendant = viewPendant;
  }

  /**
   * The subclass decides whether assigning a model marks bindings dirty.
   */
  public abstract void setShelfViewModel(@Nullable ShelfSyncViewModel shelfViewModel);

  /**
   * Null until a model is set, or after null is set.
   */
  @Nullable
  public ShelfSyncViewModel getShelfViewModel() {
    return mShelfViewModel;
  }

  /**
   * Inflates without a parent through the two-argument overload and the default binding component.
   */
  @NonNull
  public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the tree is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares its layout constant with the other inflate overload and with bind; all three must
    // change together.
    return ViewDataBinding.inflateInternal(inflater, 2131558610, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root element's layout attributes are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, 2131558610, null, false, component);
  }

  /**
   * Wraps a view inflated earlier, using the default component, without creating views.
   */
  public static FragmentHomeShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from the same layout constant the inflate methods
    // use.
    return (FragmentHomeShelfBinding)bind(component, view, 2131558610);
  }
}
