/*
 * Base binding type for the split chapter list layout. It holds final references to six views and
 * a bindable view model field, and leaves the setter to the generated subclass. The static inflate
 * overloads inflate R.layout.activity_split_chapter_list through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view already inflated from that layout. Each shorter overload
 * fills in DataBindingUtil's default component and delegates to the longer one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import com.ixtarex.buenovela.viewmodels.SplitChapterListViewModel;

/**
 * Binding for R.layout.activity_split_chapter_list. The chapters of a book to split.
 */
public abstract class ActivitySplitChapterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topView;

  @Bindable
  protected SplitChapterListViewModel mSplitChapterListViewModel;

  /**
   * The subclass finds and casts the views before calling this constructor. _localFieldCount is
   * how many observable fields the subclass tracks, and ActivitySplitChapterListBindingImpl passes
   * 0.
   */
  public ActivitySplitChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, PullLoadMoreRecyclerView recyclerView, LinearLayout rootLayout,
      StatusView statusView, TextView title, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.title = title;
    this.topView = topView;
  }

  /**
   * The subclass stores the value in mSplitChapterListViewModel. The getter below returns whatever
   * was last stored, and null before any call.
   */
  public abstract void setSplitChapterListViewModel(@Nullable SplitChapterListViewModel splitChapterListViewModel);

  @Nullable
  public SplitChapterListViewModel getSplitChapterListViewModel() {
    return mSplitChapterListViewModel;
  }

  @NonNull
  public static ActivitySplitChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplitChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplitChapterListBinding>inflateInternal(inflater, R.layout.activity_split_chapter_list, null, false, component);
  }

  @NonNull
  public static ActivitySplitChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplitChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplitChapterListBinding>inflateInternal(inflater, R.layout.activity_split_chapter_list, root, attachToRoot, component);
  }

  /**
   * The view should be the root of an activity_split_chapter_list layout, because bind resolves
   * the binding class from that layout id and the cast to this type depends on it.
   */
  public static ActivitySplitChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplitChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplitChapterListBinding)bind(component, view, R.layout.activity_split_chapter_list);
  }
}
