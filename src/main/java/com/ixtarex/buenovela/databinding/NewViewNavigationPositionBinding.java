/*
 * Exposes a GnHorizontalRecyclerView and a plain View as public final fields and offers static
 * bind and inflate factories for their layout. Overloads without a component forward to deprecated
 * overloads with DataBindingUtil.getDefaultComponent(). Those deprecated overloads call
 * ViewDataBinding with this class's one layout id and cast the result to this type.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;

public abstract class NewViewNavigationPositionBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final View vLine;

  /**
   * Stores the views as passed; the fields are final, so they stay fixed for the binding's life.
   */
  public NewViewNavigationPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.vLine = vLine;
  }

  /**
   * Binds an existing view with the default component.
   */
  public static NewViewNavigationPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is returned unattached and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewNavigationPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewViewNavigationPositionBinding)ViewDataBinding.bind(component, view, 2131558832);
  }

  @NonNull
  @Deprecated
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other factories, so all of them build the same layout.
    return (NewViewNavigationPositionBinding)ViewDataBinding.inflateInternal(inflater, 2131558832, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the view and its root layout parameters
    // are not applied here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewViewNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewViewNavigationPositionBinding)ViewDataBinding.inflateInternal(inflater, 2131558832, null, false, component);
  }
}
