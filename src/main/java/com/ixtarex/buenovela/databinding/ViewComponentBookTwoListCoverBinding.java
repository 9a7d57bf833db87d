/*
 * Gives typed handles to the four views of the two-list cover layout, and static methods that
 * inflate or bind it. Each of those methods returns the concrete subclass made by a
 * ViewDataBinding helper, and that subclass's constructor fills these fields. Overloads without a
 * component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). The two StoreFixedMoreBookView fields come from separate
 * ids in the layout, so they are distinct views.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.StoreFixedMoreBookView;

/**
 * Binding for R.layout.view_component_book_two_list_cover. A store section: two books in a column,
 * then a row of others.
 */
public abstract class ViewComponentBookTwoListCoverBinding extends ViewDataBinding {
  @NonNull
  public final StoreFixedMoreBookView horizontalLayout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StoreFixedMoreBookView verticalLayout;

  /**
   * horizontalLayout comes first and verticalLayout last. The subclass passes slots 4 and 3 in
   * those places, so reordering these parameters means reordering its casts.
   */
  public ViewComponentBookTwoListCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoreFixedMoreBookView horizontalLayout, TextView tvMore, TextView tvTitle, StoreFixedMoreBookView verticalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalLayout = horizontalLayout;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.verticalLayout = verticalLayout;
  }

  @NonNull
  public static ViewComponentBookTwoListCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, giving the same result as the deprecated overload for callers
    // that set none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookTwoListCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root is not attached and has no parent layout params.
    return ViewDataBinding.<ViewComponentBookTwoListCoverBinding>inflateInternal(inflater, R.layout.view_component_book_two_list_cover, null, false, component);
  }

  @NonNull
  public static ViewComponentBookTwoListCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookTwoListCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the tree is added to root, but the binding
    // still wraps this layout's own root view.
    return ViewDataBinding.<ViewComponentBookTwoListCoverBinding>inflateInternal(inflater, R.layout.view_component_book_two_list_cover, root, attachToRoot, component);
  }

  public static ViewComponentBookTwoListCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookTwoListCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is valid because the binding made for this layout id is this type; view must be the
    // root of a tree inflated from this layout.
    return (ViewComponentBookTwoListCoverBinding)bind(component, view, R.layout.view_component_book_two_list_cover);
  }
}
