/*
 * Holds final references to six child views of the view_toolbar_shelf layout: two ImageViews, a
 * FrameLayout, a ConstraintLayout and two TextViews. All instances come from the static bind and
 * inflate methods. Those methods pass R.layout.view_toolbar_shelf to ViewDataBinding's helpers and
 * cast the result, and the concrete subclass fills the fields through the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ViewToolbarShelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final FrameLayout rootFilter;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final TextView searchDesc;

  @NonNull
  public final TextView signTag;

  /**
   * Copies each view into its field unchanged. The subclass has already cast them from its slot
   * array, and _localFieldCount goes on to ViewDataBinding.
   */
  public ViewToolbarShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, ImageView ivMenu, FrameLayout rootFilter, ConstraintLayout search,
      TextView searchDesc, TextView signTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.ivMenu = ivMenu;
    this.rootFilter = rootFilter;
    this.search = search;
    this.searchDesc = searchDesc;
    this.signTag = signTag;
  }

  /**
   * Binds an existing tree using the default component through the two-argument overload.
   */
  public static ViewToolbarShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarShelfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding creates. The cast expects that to
    // be this class.
    return (ViewToolbarShelfBinding)bind(component, view, R.layout.view_toolbar_shelf);
  }

  @Deprecated
  @NonNull
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added to root; a null root with false gives a
    // detached tree.
    return (ViewToolbarShelfBinding)inflateInternal(inflater, R.layout.view_toolbar_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the returned root is never attached anywhere.
    return (ViewToolbarShelfBinding)inflateInternal(inflater, R.layout.view_toolbar_shelf, null, false, component);
  }
}
