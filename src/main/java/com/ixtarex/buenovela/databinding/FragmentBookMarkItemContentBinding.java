/*
 * Wraps one bookmark row, exposing the TextView content and the RelativeLayouts contentLayout and
 * reDelete as final fields set once by the implementation. Static inflate overloads build the row
 * from R.layout.fragment_book_mark_item_content, and bind wraps a row view already inflated from
 * it. Each form without a component adds DataBindingUtil's default and forwards to the deprecated
 * one.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

/**
 * Binding for R.layout.fragment_book_mark_item_content. One bookmark: its text and the delete
 * button.
 */
public abstract class FragmentBookMarkItemContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout reDelete;

  /**
   * The implementation fills this from bindings[2], [1] and [3], so argument order does not follow
   * slot order.
   */
  public FragmentBookMarkItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, RelativeLayout contentLayout, RelativeLayout reDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLayout = contentLayout;
    this.reDelete = reDelete;
  }

  @NonNull
  public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters; the
    // three-argument overload with a parent keeps them.
    return ViewDataBinding.<FragmentBookMarkItemContentBinding>inflateInternal(inflater, R.layout.fragment_book_mark_item_content, null, false, component);
  }

  @NonNull
  public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookMarkItemContentBinding>inflateInternal(inflater, R.layout.fragment_book_mark_item_content, root, attachToRoot, component);
  }

  public static FragmentBookMarkItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookMarkItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result to this type for the row layout.
    return (FragmentBookMarkItemContentBinding)bind(component, view, R.layout.fragment_book_mark_item_content);
  }
}
