/*
 * Declares the typed view references for the single-list book cover layout, plus the static
 * factories that create or attach its binding. Each inflate or bind overload without a component
 * supplies DataBindingUtil.getDefaultComponent(). It then delegates to the deprecated overload
 * that takes the component as Object, which passes R.layout.view_component_book_one_list_cover to
 * ViewDataBinding.inflateInternal or bind. A subclass fills the twelve final fields through the
 * constructor once it has located the views.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

/**
 * Abstract, so every instance is a subclass; inflate and bind return the one that locates each
 * view in the inflated tree.
 */
public abstract class ViewComponentBookOneListCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookBg;

  @NonNull
  public final com.ixtarex.buenovela.view.BookImageView bookCover;

  @NonNull
  public final TextView bookDes;

  @NonNull
  public final FrameLayout bookLayout;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final com.ixtarex.buenovela.view.CountDownTimeView2 countDownTime;

  @NonNull
  public final TextView icLimite;

  @NonNull
  public final RelativeLayout layoutOneDesBook;

  @NonNull
  public final com.ixtarex.buenovela.view.GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitors;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments are
   * assigned one-to-one to the final fields, so a subclass must pass them in exactly this order.
   */
  public ViewComponentBookOneListCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bookBg, com.ixtarex.buenovela.view.BookImageView bookCover,
      TextView bookDes, FrameLayout bookLayout, TextView bookName,
      com.ixtarex.buenovela.view.CountDownTimeView2 countDownTime, TextView icLimite,
      RelativeLayout layoutOneDesBook, com.ixtarex.buenovela.view.GnHorizontalRecyclerView recyclerView,
      TextView tvMore, TextView tvTitle, TextView tvVisitors) {
    // super must run first; it records the root and component before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBg = bookBg;
    this.bookCover = bookCover;
    this.bookDes = bookDes;
    this.bookLayout = bookLayout;
    this.bookName = bookName;
    this.countDownTime = countDownTime;
    this.icLimite = icLimite;
    this.layoutOneDesBook = layoutOneDesBook;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvVisitors = tvVisitors;
  }

  @NonNull
  public static ViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With root null, the XML root's
    // layout_ attributes have no parent to resolve against.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewComponentBookOneListCoverBinding bind(@NonNull View view) {
    // Expects the root of this layout, already inflated; it associates a binding with that view
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to get DataBindingComponent if you really need it.
   */
  @Deprecated
  @NonNull
  public static ViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this fixed layout id is what ties the class to its layout; the component may be
    // null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_component_book_one_list_cover, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to get DataBindingComponent if you really need it.
   */
  @Deprecated
  @NonNull
  public static ViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_component_book_one_list_cover, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the {@link DataBindingUtil} class to get DataBindingComponent if you really need it.
   */
  @Deprecated
  public static ViewComponentBookOneListCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return bind(component, view, R.layout.view_component_book_one_list_cover);
  }
}
