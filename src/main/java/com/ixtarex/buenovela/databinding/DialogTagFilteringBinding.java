/*
 * Creates a binding for the tag-filtering dialog layout that gives access to no child view, only
 * the root held by the base class. Inflate overloads build the tree, optionally into a parent, and
 * bind overloads wrap an existing root. Each overload lacking a component fetches
 * DataBindingUtil's default before delegating to its deprecated form with
 * R.layout.dialog_tag_filtering.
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

/**
 * Binding for R.layout.dialog_tag_filtering. The root only: no view of it is read.
 */
public abstract class DialogTagFilteringBinding extends ViewDataBinding {
  /**
   * Takes no views: a subclass passes just the component, the root and the local field count.
   */
  public DialogTagFilteringBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTagFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTagFilteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTagFilteringBinding>inflateInternal(inflater, R.layout.dialog_tag_filtering, null, false, component);
  }

  @NonNull
  public static DialogTagFilteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTagFilteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. False with a root given uses that root only for
    // layout parameters.
    return ViewDataBinding.<DialogTagFilteringBinding>inflateInternal(inflater, R.layout.dialog_tag_filtering, root, attachToRoot, component);
  }

  public static DialogTagFilteringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTagFilteringBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTagFilteringBinding)bind(component, view, R.layout.dialog_tag_filtering);
  }
}
