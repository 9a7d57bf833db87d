/*
 * Holds typed references to five views of one inflated layout and offers static ways to get such a
 * holder. The inflate overloads build a fresh view tree from the layout resource, while the bind
 * overloads wrap a tree that already exists. The overloads without a component argument forward to
 * the deprecated ones, passing the default component from DataBindingUtil. Each view reference is
 * fixed at construction and never reassigned, so a caller reads the same view objects for the life
 * of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.StatusView;

/**
 * Binding for R.layout.component_detail_comment_share. The comments section of the book detail
 * page.
 */
public abstract class ComponentDetailCommentShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRateBook;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes views that are already found, and each lands in a field by argument
   * position alone; the two TextView arguments, more and title, could be swapped with no compile
   * error.
   */
  public ComponentDetailCommentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRateBook, TextView more, RecyclerView recyclerComment,
      StatusView statusView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRateBook = layoutRateBook;
    this.more = more;
    this.recyclerComment = recyclerComment;
    this.statusView = statusView;
    this.title = title;
  }

  @NonNull
  public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached, and layout params it would take from
    // a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComponentDetailCommentShareBinding>inflateInternal(inflater, R.layout.component_detail_comment_share, null, false, component);
  }

  @NonNull
  public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentDetailCommentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentDetailCommentShareBinding>inflateInternal(inflater, R.layout.component_detail_comment_share, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; the library picks the matching
   * binding from it, and the cast only fixes the return type.
   */
  public static ComponentDetailCommentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentDetailCommentShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComponentDetailCommentShareBinding)bind(component, view, R.layout.component_detail_comment_share);
  }
}
