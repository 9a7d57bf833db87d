/*
 * Wraps the view_component_may_like layout, whose only exposed view is a ShortMayLikeItemView held
 * in mayLikeView. All inflate overloads end in ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads recover the binding for an existing view through the same id. The
 * concrete subclass takes the item view from slot 0 of its bindings array and passes it to the
 * constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.bookstore.ShortMayLikeItemView;

@SuppressWarnings("unchecked")
public abstract class ViewComponentMayLikeBinding extends ViewDataBinding {
  @NonNull
  public final ShortMayLikeItemView mayLikeView;

  /**
   * mayLikeView must be non-null; the subclass supplies it from the first binding slot.
   */
  public ViewComponentMayLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShortMayLikeItemView mayLikeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mayLikeView = mayLikeView;
  }

  @NonNull
  public static ViewComponentMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // or only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentMayLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must place the returned view in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentMayLikeBinding>inflateInternal(inflater, R.layout.view_component_may_like, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewComponentMayLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentMayLikeBinding>inflateInternal(inflater, R.layout.view_component_may_like, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of creating a new one.
   */
  public static ViewComponentMayLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentMayLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_component_may_like.
    return (ViewComponentMayLikeBinding)bind(component, view, R.layout.view_component_may_like);
  }
}
