/*
 * Gives typed access to the single TextView of the search-result head layout and creates bindings
 * for it, either by inflating R.layout.item_search_result_head or by attaching to a view already
 * inflated from it. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one,
 * which passes the layout id to the ViewDataBinding helpers.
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

/**
 * Binding for R.layout.item_search_result_head. The head of the search results.
 */
public abstract class ItemSearchResultHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  public ItemSearchResultHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the subclass mapped for R.id.title, so callers read it here instead
    // of calling findViewById.
    this.title = title;
  }

  @NonNull
  public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the head is inflated detached and gets no layout
    // params from a container.
    return ViewDataBinding.<ItemSearchResultHeadBinding>inflateInternal(inflater, R.layout.item_search_result_head, null, false, component);
  }

  @NonNull
  public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultHeadBinding>inflateInternal(inflater, R.layout.item_search_result_head, root, attachToRoot, component);
  }

  public static ItemSearchResultHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by this layout id, and the result is cast to this type.
    return (ItemSearchResultHeadBinding)bind(component, view, R.layout.item_search_result_head);
  }
}
