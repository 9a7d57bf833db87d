/*
 * Gives typed handles to the free book section's views: a CountDownTimeFreeBookView, a divider
 * image, a RecyclerView and two text views. It also provides static methods that inflate or bind
 * the view_component_free_book layout. Every one of those methods goes through a ViewDataBinding
 * helper that returns the concrete subclass, which fills these fields in its constructor.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.CountDownTimeFreeBookView;

/**
 * Binding for R.layout.view_component_free_book. The free books section of the store.
 */
public abstract class ViewComponentFreeBookBinding extends ViewDataBinding {
  @NonNull
  public final CountDownTimeFreeBookView countDownTime;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes slot 2 for countDownTime and slot 1 for tvTitle, so the parameter order
   * here decides which cast lands in which field.
   */
  public ViewComponentFreeBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownTimeFreeBookView countDownTime, ImageView imgLine, RecyclerView recyclerView,
      TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTime = countDownTime;
    this.imgLine = imgLine;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentFreeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so callers that set none get the deprecated overload's
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentFreeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is free to be added anywhere by the caller.
    return ViewDataBinding.<ViewComponentFreeBookBinding>inflateInternal(inflater, R.layout.view_component_free_book, null, false, component);
  }

  @NonNull
  public static ViewComponentFreeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentFreeBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; the binding wraps the
    // layout's own root view.
    return ViewDataBinding.<ViewComponentFreeBookBinding>inflateInternal(inflater, R.layout.view_component_free_book, root, attachToRoot, component);
  }

  public static ViewComponentFreeBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentFreeBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast holds because this layout id yields this binding type; view must be the root of a tree
    // inflated from view_component_free_book.
    return (ViewComponentFreeBookBinding)bind(component, view, R.layout.view_component_free_book);
  }
}
