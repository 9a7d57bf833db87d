/*
 * Gives typed access to the single TextView of view_no_more_data_footer_view and supplies static
 * bind and inflate entry points. Overloads without a component fall back to DataBindingUtil's
 * default component and forward to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding and cast the result to this type.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ViewNoMoreDataFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoMoreData;

  public ViewNoMoreDataFooterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNoMoreData) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from the view that ViewNoMoreDataFooterViewBindingImpl matched by id.
    this.tvNoMoreData = tvNoMoreData;
  }

  public static ViewNoMoreDataFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoMoreDataFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNoMoreDataFooterViewBinding)bind(component, view, R.layout.view_no_more_data_footer_view);
  }

  @NonNull
  public static ViewNoMoreDataFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoMoreDataFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is left
    // detached.
    return (ViewNoMoreDataFooterViewBinding)inflateInternal(inflater, R.layout.view_no_more_data_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoMoreDataFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoMoreDataFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, but with a null root and the view never attached.
    return (ViewNoMoreDataFooterViewBinding)inflateInternal(inflater, R.layout.view_no_more_data_footer_view, null, false, component);
  }
}
