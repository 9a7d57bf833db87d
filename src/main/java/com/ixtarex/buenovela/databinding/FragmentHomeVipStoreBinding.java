/*
 * Gives a screen typed access to fifteen views of one layout and a bindable StoreNavViewModel
 * slot. Static factories either inflate that layout or wrap a view tree that is already inflated.
 * Every inflate and bind overload ends in a ViewDataBinding call with the same layout resource
 * constant, so all of them yield a binding for the same layout. The view fields are final and set
 * once by the constructor. The view model is supplied later through the abstract setter and read
 * back through the getter.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.NoScrollViewPager;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.common.PendantView;
import com.google.android.material.tabs.TabLayout;

import app.viewmodel.StoreNavViewModel;

public abstract class FragmentHomeVipStoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final View line;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final FrameLayout storeBgMask;

  @NonNull
  public final LinearLayout storeSearchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabLayoutLayout;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final PendantView viewPendant;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Protected so the subclass setter can write it. It stays null until a model is set, so readers
   * of the getter must handle null.
   */
  @Bindable
  protected StoreNavViewModel mVipStoreViewModel;

  /**
   * Stores views that the subclass has already located. Several parameters share a type (two
   * FrameLayouts, two ImageViews, two LinearLayouts, two TextViews), so a caller that swaps two of
   * them still compiles but wires the wrong view to the field. _localFieldCount goes to the base
   * class unchanged.
   */
  public FragmentHomeVipStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, CoordinatorLayout coordinatorLayout, ImageView imgLanguage,
      LinearLayout layoutLanguage, View line, TextView searchHint, ImageView searchIcon,
      StatusView statusView, FrameLayout storeBgMask, LinearLayout storeSearchBar,
      TabLayout tabLayout, ConstraintLayout tabLayoutLayout, TextView tvLanguage,
      PendantView viewPendant, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.imgLanguage = imgLanguage;
    this.layoutLanguage = layoutLanguage;
    this.line = line;
    this.searchHint = searchHint;
    this.searchIcon = searchIcon;
    this.statusView = statusView;
    this.storeBgMask = storeBgMask;
    this.storeSearchBar = storeSearchBar;
    this.tabLayout = tabLayout;
    this.tabLayoutLayout = tabLayoutLayout;
    this.tvLanguage = tvLanguage;
    this.viewPendant = viewPendant;
    this.viewpager = viewpager;
  }

  /**
   * Left to the subclass, which decides whether setting the model also schedules a rebind.
   */
  public abstract void setVipStoreViewModel(@Nullable StoreNavViewModel vipStoreViewModel);

  /**
   * Returns the model that was last set, or null if none was ever set.
   */
  @Nullable
  public StoreNavViewModel getVipStoreViewModel() {
    return mVipStoreViewModel;
  }

  /**
   * Uses the default binding component. root supplies layout params, and attachToRoot decides
   * whether the new tree is added to it.
   */
  @NonNull
  public static FragmentHomeVipStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until it is added to a
   * container.
   */
  @NonNull
  public static FragmentHomeVipStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The numeric layout resource passed here must match the one in the other factories, or inflate
   * and bind would disagree about which layout this type describes.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeVipStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeVipStoreBinding>inflateInternal(inflater, 2131558613, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeVipStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeVipStoreBinding>inflateInternal(inflater, 2131558613, null, false, component);
  }

  public static FragmentHomeVipStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing root view of this layout instead of inflating one. The cast relies on the
   * runtime returning this binding type for that layout.
   */
  @Deprecated
  public static FragmentHomeVipStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeVipStoreBinding)bind(component, view, 2131558613);
  }
}
