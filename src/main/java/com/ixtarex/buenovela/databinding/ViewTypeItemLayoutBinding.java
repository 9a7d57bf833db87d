/*
 * Wraps the view_type_item_layout layout and exposes its two child views, an ImageView and a
 * TextView, as final fields. The static bind and inflate methods are the only way to get an
 * instance. Each passes R.layout.view_type_item_layout to ViewDataBinding's helpers and casts the
 * result, and the subclass supplies both views through the constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ViewTypeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores both views as passed, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ViewTypeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an already inflated tree with the default component.
   */
  public static ViewTypeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTypeItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding creates. The cast assumes that binding is
    // this class.
    return (ViewTypeItemLayoutBinding)bind(component, view, R.layout.view_type_item_layout);
  }

  @Deprecated
  @NonNull
  public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false leaves it detached.
    return (ViewTypeItemLayoutBinding)inflateInternal(inflater, R.layout.view_type_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the result unattached.
    return (ViewTypeItemLayoutBinding)inflateInternal(inflater, R.layout.view_type_item_layout, null, false, component);
  }
}
