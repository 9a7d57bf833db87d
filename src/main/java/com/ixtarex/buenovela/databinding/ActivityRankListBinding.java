/*
 * Declares the abstract binding for a coordinator-based screen with a collapsing app bar, toolbar,
 * tab strip and ViewPager2. It exposes each view as a final non-null field and holds one bindable
 * ReaderExtraViewModel. A subclass constructor passes the views in a fixed parameter order and
 * implements the view-model setter. Every static inflate and bind helper resolves to
 * ViewDataBinding with the same layout resource id, and the short overloads supply
 * DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.viewmodel.ReaderExtraViewModel;

public abstract class ActivityRankListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivZaldeDexTopRight;

  @NonNull
  public final ImageView ivTabLayoutContainer;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llCategoryTitle;

  @NonNull
  public final LinearLayout llTopContent;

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

  @NonNull
  public final View viewLineBg;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected ReaderExtraViewModel mRankViewModel;

  /**
   * The subclass fills every view argument with a cast from its bindings array, so the type and
   * position of each parameter must agree with the cast that feeds it.
   */
  public ActivityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView back, CollapsingToolbarLayout collapsingToolbarLayout,
      RelativeLayout contentLayout, CoordinatorLayout coordinator, ImageView ivLeftIcon,
      ImageView ivRightIcon, ImageView ivZaldeDexTopRight, ImageView ivTabLayoutContainer,
      ImageView ivTopBg, LinearLayout llCategoryTitle, LinearLayout llTopContent,
      TabLayout tabLayout, FrameLayout tabLayoutContainer, TextView titleName, Toolbar toolbar,
      RelativeLayout topBg, TextView tvCategoryTitle, TextView tvTopFirstTitle,
      TextView tvTopSecondTitle, View viewLineBg, ViewPager2 viewpager) {
    // _localFieldCount sizes the slots for observed fields; the subclass passes 0, so nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.ivZaldeDexTopRight = ivZaldeDexTopRight;
    this.ivTabLayoutContainer = ivTabLayoutContainer;
    this.ivTopBg = ivTopBg;
    this.llCategoryTitle = llCategoryTitle;
    this.llTopContent = llTopContent;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.topBg = topBg;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvTopFirstTitle = tvTopFirstTitle;
    this.tvTopSecondTitle = tvTopSecondTitle;
    this.viewLineBg = viewLineBg;
    this.viewpager = viewpager;
  }

  @Nullable
  public ReaderExtraViewModel getRankViewModel() {
    // Returns null until a model has been set; nothing in this class assigns it.
    return mRankViewModel;
  }

  /**
   * The subclass implements this by storing the value only.
   */
  public abstract void setRankViewModel(@Nullable ReaderExtraViewModel rankViewModel);

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, which stays
    // null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRankListBinding bind(@NonNull View view) {
    // The view must already be the root of the layout this class describes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, 2131558460, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityRankListBinding>inflateInternal(inflater, 2131558460, null, false, component);
  }

  @Deprecated
  public static ActivityRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view instead of inflating one; here the component
    // comes first, unlike in the inflate forms.
    return ViewDataBinding.<ActivityRankListBinding>bind(component, view, 2131558460);
  }
}
