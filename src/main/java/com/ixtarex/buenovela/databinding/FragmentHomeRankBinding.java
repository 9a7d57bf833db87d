/*
 * Gives typed access to the views of the rank screen's layout (app bar, tab strip, pager, language
 * row, title bar and status views) and keeps a bindable RankViewModel slot. Callers get an
 * instance by inflating a new tree through one of the static inflate methods, or by wrapping an
 * existing tree with bind. Each of these routes hands the same layout constant to a
 * ViewDataBinding helper. A concrete subclass provides the views in constructor order and
 * implements setRankViewModel; this class only stores the views and returns the model.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtarex.buenovela.view.StatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.viewmodel.RankViewModel;

public abstract class FragmentHomeRankBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so the references never change
   * after construction.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final View statusViewTopLine;

  @NonNull
  public final LinearLayout storeSearchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCurrentLanguage;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Written by the subclass setter; it holds Java's default null until setRankViewModel is called.
   */
  @Bindable
  protected RankViewModel mRankViewModel;

  /**
   * Parameter order must match the subclass's argument order; several share a type (three
   * LinearLayout, two TextView, two ImageView), so a reorder still compiles but wires the wrong
   * views.
   */
  public FragmentHomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentLayout, ImageView ivBack, ImageView ivTopBg,
      LinearLayout layoutLanguage, StatusView statusView, View statusViewTopLine,
      LinearLayout storeSearchBar, TabLayout tabLayout, LinearLayout titleBar,
      TextView tvCurrentLanguage, TextView tvLanguage, ViewPager2 viewpager) {
    // Initialises the base class before any field assignment; the subclass passes 0 tracked local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.layoutLanguage = layoutLanguage;
    this.statusView = statusView;
    this.statusViewTopLine = statusViewTopLine;
    this.storeSearchBar = storeSearchBar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvLanguage = tvLanguage;
    this.viewpager = viewpager;
  }

  /**
   * The subclass chooses whether setting a model also triggers a rebind.
   */
  public abstract void setRankViewModel(@Nullable RankViewModel rankViewModel);

  /**
   * Null until a model is set, or after null is set.
   */
  @Nullable
  public RankViewModel getRankViewModel() {
    return mRankViewModel;
  }

  /**
   * Inflates with no parent through the two-argument overload and the default binding component.
   */
  @NonNull
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the new tree is added to root; otherwise root
   * only provides layout parameters.
   */
  @NonNull
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout constant as the other inflate overload and bind, so the three must stay
    // in step.
    return ViewDataBinding.inflateInternal(inflater, 2131558609, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout attributes are not resolved against a
    // container.
    return ViewDataBinding.inflateInternal(inflater, 2131558609, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component, without creating views.
   */
  public static FragmentHomeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the same layout constant.
    return (FragmentHomeRankBinding)bind(component, view, 2131558609);
  }
}
