/*
 * Gives the ZaldeDex list left view item layout's three views (a root-level LinearLayout, a name
 * label and a bottom view) as typed fields. It offers factories that bind an inflated view or
 * inflate the layout, all reaching ViewDataBinding with this layout's id.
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

public abstract class ItemZaldeDexListLeftViewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView rankName;

  /**
   * Stores the three views as handed in. The subclass must pass them in this order, since
   * bottomView's plain View type accepts any view.
   */
  public ItemZaldeDexListLeftViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, LinearLayout llRootView, TextView rankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.llRootView = llRootView;
    this.rankName = rankName;
  }

  /**
   * Binds a view inflated elsewhere from this layout with the default binding component.
   */
  public static ItemZaldeDexListLeftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemZaldeDexListLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZaldeDexListLeftViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting the library result only works for a view from this layout.
    return (ItemZaldeDexListLeftViewBinding)bind(component, view, 2131558674);
  }

  @Deprecated
  @NonNull
  public static ItemZaldeDexListLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemZaldeDexListLeftViewBinding)inflateInternal(inflater, 2131558674, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root to a container.
   */
  @NonNull
  public static ItemZaldeDexListLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZaldeDexListLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemZaldeDexListLeftViewBinding)inflateInternal(inflater, 2131558674, null, false, component);
  }
}
