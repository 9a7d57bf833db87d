/*
 * Gives a screen typed access to seven views of one layout plus a bindable LoadingViewModel slot.
 * The views include a ShelfSearchAndDelete, a NewToolbarShelfView, a PendantView and a
 * ScrollableViewPager. All inflate and bind overloads pass the same layout resource constant to
 * ViewDataBinding, and the subclass they return fills every final view field once in its
 * constructor. The model is supplied after creation through the abstract setter and read through
 * the getter, which returns null until then.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.NewToolbarShelfView;
import com.ixtarex.buenovela.view.ScrollableViewPager;
import com.ixtarex.buenovela.view.ShelfSearchAndDelete;
import com.ixtarex.buenovela.view.common.PendantView;

import app.viewmodel.LoadingViewModel;

public abstract class FragmentNewHomeShelfBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout shelfContentTop;

  @NonNull
  public final ShelfSearchAndDelete shelfTop;

  @NonNull
  public final NewToolbarShelfView tbNewHomeShelf;

  @NonNull
  public final FrameLayout tbRootLayout;

  @NonNull
  public final PendantView viewPendant;

  @NonNull
  public final ScrollableViewPager vpNewHomeShelf;

  /**
   * Protected so the subclass setter can assign it.
   */
  @Bindable
  protected LoadingViewModel mNewHomeShelfViewModel;

  /**
   * shelfContentTop and tbRootLayout are both FrameLayouts, so swapped arguments would compile yet
   * attach each field to the other view.
   */
  public FragmentNewHomeShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, FrameLayout shelfContentTop, ShelfSearchAndDelete shelfTop,
      NewToolbarShelfView tbNewHomeShelf, FrameLayout tbRootLayout, PendantView viewPendant,
      ScrollableViewPager vpNewHomeShelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.shelfContentTop = shelfContentTop;
    this.shelfTop = shelfTop;
    this.tbNewHomeShelf = tbNewHomeShelf;
    this.tbRootLayout = tbRootLayout;
    this.viewPendant = viewPendant;
    this.vpNewHomeShelf = vpNewHomeShelf;
  }

  /**
   * The subclass decides whether setting the model schedules a rebind.
   */
  public abstract void setNewHomeShelfViewModel(@Nullable LoadingViewModel newHomeShelfViewModel);

  @Nullable
  public LoadingViewModel getNewHomeShelfViewModel() {
    return mNewHomeShelfViewModel;
  }

  @NonNull
  public static FragmentNewHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container, so the root gets no layout params from one.
   */
  @NonNull
  public static FragmentNewHomeShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shares its layout constant with the other factories here. They must stay equal so that inflate
   * and bind describe one layout.
   */
  @Deprecated
  @NonNull
  public static FragmentNewHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeShelfBinding>inflateInternal(inflater, 2131558616, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewHomeShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeShelfBinding>inflateInternal(inflater, 2131558616, null, false, component);
  }

  /**
   * Uses the default binding component and expects the root view of this layout.
   */
  public static FragmentNewHomeShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeShelfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewHomeShelfBinding)bind(component, view, 2131558616);
  }
}
