/*
 * Gives typed access to a layout whose only handle is a PullLoadMoreRecyclerView named
 * catalogRecycle. The public factories pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with one fixed layout
 * integer, and FragmentCatalogBindingImpl supplies the view through the constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class FragmentCatalogBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView catalogRecycle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding for observable-field tracking; the
   * implementation passes 0.
   */
  public FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView catalogRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogRecycle = catalogRecycle;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated view is left detached and root only supplies layout
    // parameters; with true, it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the same layout
   * integer as the inflate overloads.
   */
  public static FragmentCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three deprecated factories use the same integer; changing one without the others would
    // make inflate and bind refer to different layouts.
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, 2131558604, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, 2131558604, null, false, component);
  }

  @Deprecated
  public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCatalogBinding)bind(component, view, 2131558604);
  }
}
