/*
 * Gives typed access to the views of the category tab layout and creates the binding in one of two
 * ways: by inflating R.layout.item_category_tab_view, or by wrapping a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind, each keyed by that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the three final
 * fields from its slot array.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

/**
 * Binding for R.layout.item_category_tab_view. One category tab.
 */
public abstract class ItemCategoryTabViewBinding extends ViewDataBinding {
  /**
   * Bound from the view with id item_category_icon, which the subclass puts in slot 2.
   */
  @NonNull
  public final ImageView itemCategoryIcon;

  @NonNull
  public final TextView itemCategoryName;

  /**
   * This is the layout's root (slot 0), not a child found by id, so it is the same view object
   * that the binding holds as its root.
   */
  @NonNull
  public final LinearLayout itemCategoryRoot;

  public ItemCategoryTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemCategoryIcon, TextView itemCategoryName, LinearLayout itemCategoryRoot) {
    // The view fields are final and set only here, after the base class has stored the root and
    // the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategoryIcon = itemCategoryIcon;
    this.itemCategoryName = itemCategoryName;
    this.itemCategoryRoot = itemCategoryRoot;
  }

  @NonNull
  public static ItemCategoryTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTabViewBinding>inflateInternal(inflater, R.layout.item_category_tab_view, null, false, component);
  }

  @NonNull
  public static ItemCategoryTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets layout params from that parent but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTabViewBinding>inflateInternal(inflater, R.layout.item_category_tab_view, root, attachToRoot, component);
  }

  public static ItemCategoryTabViewBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of inflating new ones; the cast relies on the base
    // call building a binding for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryTabViewBinding)bind(component, view, R.layout.item_category_tab_view);
  }
}
