/*
 * Declares the binding for the short stories page of the store, exposing its five views as final
 * fields plus a nullable ChannelViewModel. The static inflate overloads inflate
 * R.layout.fragment_short_native through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views in constructor
 * order and implements the abstract view-model setter.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.ChannelViewModel;

/**
 * Binding for R.layout.fragment_short_native. The short stories page of the store.
 */
public abstract class FragmentShortNativeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and annotated non-null, so callers use it
   * directly instead of looking the view up.
   */
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView topToRefresh;

  @NonNull
  public final LottieAnimationView viewLoading;

  /**
   * Written only by the subclass setter and read by the getter; it stays null until a model is
   * set.
   */
  @Bindable
  protected ChannelViewModel mShortNativeViewModel;

  /**
   * The parameter order decides which view lands in which field, so the subclass must pass its
   * mapped views in exactly this order.
   */
  public FragmentShortNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView, TabLayout tabLayout,
      TextView topToRefresh, LottieAnimationView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.topToRefresh = topToRefresh;
    this.viewLoading = viewLoading;
  }

  /**
   * Implemented by the subclass, which only stores the model.
   */
  public abstract void setShortNativeViewModel(@Nullable ChannelViewModel shortNativeViewModel);

  @Nullable
  public ChannelViewModel getShortNativeViewModel() {
    return mShortNativeViewModel;
  }

  @NonNull
  public static FragmentShortNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not added to any ViewGroup.
    return ViewDataBinding.<FragmentShortNativeBinding>inflateInternal(inflater, R.layout.fragment_short_native, null, false, component);
  }

  @NonNull
  public static FragmentShortNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShortNativeBinding>inflateInternal(inflater, R.layout.fragment_short_native, root, attachToRoot, component);
  }

  public static FragmentShortNativeBinding bind(@NonNull View view) {
    // Uses the default component; view is the root of an already inflated fragment_short_native.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding's concrete class.
    return (FragmentShortNativeBinding)bind(component, view, R.layout.fragment_short_native);
  }
}
