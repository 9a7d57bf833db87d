/*
 * Exposes the two views of a small layout, an ImageView and a TextView, as public final fields,
 * and offers static bind and inflate factories for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads cast whatever
 * ViewDataBinding builds for this class's layout id.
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

public abstract class NewViewItemNavigationPositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0.
   */
  public NewViewItemNavigationPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCover, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvName = tvName;
  }

  /**
   * Binds an existing view with the default component rather than inflating one.
   */
  public static NewViewItemNavigationPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewItemNavigationPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewViewItemNavigationPositionBinding)ViewDataBinding.bind(component, view, 2131558831);
  }

  @NonNull
  @Deprecated
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the root-less variant below share one layout id, so the layout can only change if
    // both calls change together.
    return (NewViewItemNavigationPositionBinding)ViewDataBinding.inflateInternal(inflater, 2131558831, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and without
    // parent layout parameters.
    return (NewViewItemNavigationPositionBinding)ViewDataBinding.inflateInternal(inflater, 2131558831, null, false, component);
  }
}
