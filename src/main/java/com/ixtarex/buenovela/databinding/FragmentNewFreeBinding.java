/*
 * Gives a screen typed access to the two views of one layout, a PullLoadMoreRecyclerView and a
 * StatusView, plus a bindable NewFreeViewModel slot. Every inflate and bind overload resolves the
 * same layout resource through ViewDataBinding. The subclass that comes back fills both final view
 * fields in its constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import com.ixtarex.buenovela.viewmodels.NewFreeViewModel;

public abstract class FragmentNewFreeBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView bookRecyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Null until the subclass setter stores a model. The getter returns it as is.
   */
  @Bindable
  protected NewFreeViewModel mNewFreeViewModel;

  /**
   * Stores the two views that the subclass found. _localFieldCount goes to the base as the number
   * of observed fields.
   */
  public FragmentNewFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView bookRecyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookRecyclerView = bookRecyclerView;
    this.statusView = statusView;
  }

  public abstract void setNewFreeViewModel(@Nullable NewFreeViewModel newFreeViewModel);

  @Nullable
  public NewFreeViewModel getNewFreeViewModel() {
    return mNewFreeViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree joins root.
   */
  @NonNull
  public static FragmentNewFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout constant here must match the one in the other factories, so that inflate and bind
   * target one layout.
   */
  @Deprecated
  @NonNull
  public static FragmentNewFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewFreeBinding>inflateInternal(inflater, 2131558615, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewFreeBinding>inflateInternal(inflater, 2131558615, null, false, component);
  }

  public static FragmentNewFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing root view of this layout. The cast assumes the runtime maps that layout to
   * this type.
   */
  @Deprecated
  public static FragmentNewFreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewFreeBinding)bind(component, view, 2131558615);
  }
}
