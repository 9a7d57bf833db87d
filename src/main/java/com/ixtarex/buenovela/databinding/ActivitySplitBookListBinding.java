/*
 * Declares the book-list screen's views and its bindable SplitBookListViewModel, with the same
 * inflate and bind entry points as the other layout bindings. A subclass supplies the setter and
 * calls the constructor with the views it found.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.StatusView;

import com.ixtarex.buenovela.viewmodels.SplitBookListViewModel;

/**
 * Binding for R.layout.activity_split_book_list. The list of books to split.
 */
public abstract class ActivitySplitBookListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * list is the pull-to-refresh, load-more recycler; statusView shows the page's load states.
   */
  @NonNull
  public final PullLoadMoreRecyclerView list;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * topView is a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View topView;

  /**
   * Null until a model is set; getSplitBookListViewModel returns it as is.
   */
  @Bindable
  protected SplitBookListViewModel mSplitBookListViewModel;

  public ActivitySplitBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, PullLoadMoreRecyclerView list, LinearLayout rootLayout, StatusView statusView,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.topView = topView;
  }

  public abstract void setSplitBookListViewModel(@Nullable SplitBookListViewModel splitBookListViewModel);

  @Nullable
  public SplitBookListViewModel getSplitBookListViewModel() {
    return mSplitBookListViewModel;
  }

  @NonNull
  public static ActivitySplitBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplitBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach. To get layout params from a parent, pass root
    // and attachToRoot through the other overload.
    return ViewDataBinding.<ActivitySplitBookListBinding>inflateInternal(inflater, R.layout.activity_split_book_list, null, false, component);
  }

  @NonNull
  public static ActivitySplitBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplitBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, but the binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<ActivitySplitBookListBinding>inflateInternal(inflater, R.layout.activity_split_book_list, root, attachToRoot, component);
  }

  public static ActivitySplitBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplitBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_split_book_list layout.
    return (ActivitySplitBookListBinding)bind(component, view, R.layout.activity_split_book_list);
  }
}
