/*
 * Holds six child views of view_new_toolbar_shelf as final public fields: a FrameLayout, three
 * ImageViews, a TextView and a NewShelfTabView. It also provides the static bind and inflate entry
 * points. The non-deprecated overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass R.layout.view_new_toolbar_shelf to the ViewDataBinding helpers and
 * cast the returned binding to this type.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.NewShelfTabView;

public abstract class ViewNewToolbarShelfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final NewShelfTabView tabShelf;

  /**
   * _localFieldCount tells the base class how many observable fields it may track;
   * ViewNewToolbarShelfBindingImpl passes 0. Each view argument is stored unchanged in the field
   * of the same name.
   */
  public ViewNewToolbarShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFilter, ImageView ivFilter, ImageView ivMenu, ImageView ivSearch,
      TextView signTag, NewShelfTabView tabShelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFilter = flFilter;
    this.ivFilter = ivFilter;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.signTag = signTag;
    this.tabShelf = tabShelf;
  }

  /**
   * Binds a view that was already inflated from view_new_toolbar_shelf, using the default
   * component.
   */
  public static ViewNewToolbarShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewToolbarShelfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNewToolbarShelfBinding)bind(component, view, R.layout.view_new_toolbar_shelf);
  }

  @NonNull
  public static ViewNewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true. Otherwise root only provides
    // layout parameters.
    return (ViewNewToolbarShelfBinding)inflateInternal(inflater, R.layout.view_new_toolbar_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and has no parent layout parameters.
    return (ViewNewToolbarShelfBinding)inflateInternal(inflater, R.layout.view_new_toolbar_shelf, null, false, component);
  }
}
