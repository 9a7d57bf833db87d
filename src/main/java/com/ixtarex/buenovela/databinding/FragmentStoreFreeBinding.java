/*
 * Declares typed references to fifteen views of the fragment_store_free layout plus one bindable
 * StoreFreeViewModel. A concrete subclass looks the views up and passes them to the constructor,
 * which assigns each field once; callers then reach the title, search, sign, language, list and
 * status views directly through these fields. Static inflate and bind overloads hand
 * R.layout.fragment_store_free to ViewDataBinding, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ixtarex.buenovela.viewmodels.StoreFreeViewModel;

public abstract class FragmentStoreFreeBinding extends ViewDataBinding {
  /**
   * Outer layout of the fragment; the subclass passes the view it found in the root slot here.
   */
  @NonNull
  public final LinearLayout freeStoreLayout;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final LinearLayout layoutLanguage;

  /**
   * Kept as the custom list type from the pulllRecyclerview package so callers use its methods
   * without casting.
   */
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView sign;

  @NonNull
  public final FrameLayout signLayout;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final LinearLayout storeSearchBar;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSign;

  /**
   * Set by id through setVariable or directly by setStoreFreeViewModel, and read back through
   * getStoreFreeViewModel.
   */
  @Bindable
  protected StoreFreeViewModel mStoreFreeViewModel;

  /**
   * Parameters follow the field order, not the slot numbers the subclass uses for lookup, so
   * adding a view means changing this signature and the subclass call in the same order.
   */
  protected FragmentStoreFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout freeStoreLayout, ImageView imgLanguage, LinearLayout layoutLanguage,
      PullLoadMoreRecyclerView recyclerView, TextView searchHint, ImageView searchIcon,
      ImageView sign, FrameLayout signLayout, TextView signTag, StatusView statusView,
      LinearLayout storeSearchBar, LinearLayout titleBar, TitleCommonView titleCommonView,
      TextView tvLanguage, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeStoreLayout = freeStoreLayout;
    this.imgLanguage = imgLanguage;
    this.layoutLanguage = layoutLanguage;
    this.recyclerView = recyclerView;
    this.searchHint = searchHint;
    this.searchIcon = searchIcon;
    this.sign = sign;
    this.signLayout = signLayout;
    this.signTag = signTag;
    this.statusView = statusView;
    this.storeSearchBar = storeSearchBar;
    this.titleBar = titleBar;
    this.titleCommonView = titleCommonView;
    this.tvLanguage = tvLanguage;
    this.tvSign = tvSign;
  }

  /**
   * Abstract so the concrete subclass decides what storing the model triggers.
   */
  public abstract void setStoreFreeViewModel(@Nullable StoreFreeViewModel storeFreeViewModel);

  @Nullable
  public StoreFreeViewModel getStoreFreeViewModel() {
    return mStoreFreeViewModel;
  }

  @NonNull
  public static FragmentStoreFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to the given parent, and the returned
    // binding still wraps the layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreFreeBinding>inflateInternal(inflater, R.layout.fragment_store_free, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root gets no parent layout params until the caller adds
    // it to a container.
    return ViewDataBinding.<FragmentStoreFreeBinding>inflateInternal(inflater, R.layout.fragment_store_free, null, false, component);
  }

  public static FragmentStoreFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast relies on the view having been inflated from
    // fragment_store_free.
    return (FragmentStoreFreeBinding)bind(component, view, R.layout.fragment_store_free);
  }
}
