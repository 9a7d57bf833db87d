/*
 * Exposes five views of the view_item_bulk_order layout as public final fields, with static
 * inflate and bind factories. Overloads without a component forward to those with one, supplying
 * DataBindingUtil's default component. Inflating ends in inflateInternal with this layout's id,
 * while bind wraps a view inflated elsewhere; both return the concrete binding the library picks
 * for the layout.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ViewItemBulkOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout reSelect;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsNumb;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEpisodes;

  /**
   * Parameter order is a contract with the subclass: it passes the casted views in this order, so
   * reordering here assigns them to the wrong fields.
   */
  public ViewItemBulkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout reSelect, TextView tvCoins, TextView tvCoinsNumb, TextView tvDesc,
      TextView tvEpisodes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reSelect = reSelect;
    this.tvCoins = tvCoins;
    this.tvCoinsNumb = tvCoinsNumb;
    this.tvDesc = tvDesc;
    this.tvEpisodes = tvEpisodes;
  }

  @NonNull
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<ViewItemBulkOrderBinding>inflateInternal(inflater, R.layout.view_item_bulk_order, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view that the caller must add to a parent itself.
    return ViewDataBinding.<ViewItemBulkOrderBinding>inflateInternal(inflater, R.layout.view_item_bulk_order, null, false, component);
  }

  public static ViewItemBulkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBulkOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class check the view and build the matching binding before the
    // cast.
    return (ViewItemBulkOrderBinding)bind(component, view, R.layout.view_item_bulk_order);
  }
}
