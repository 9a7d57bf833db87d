/*
 * Declares the chapter list binding: a PullLoadMoreRecyclerView named recyclerView, a StatusView,
 * and one bindable ChapterDraftViewModel variable. The static factories forward the default
 * component to ViewDataBinding with one fixed layout integer. Callers then pass the model to
 * setChapterListViewModel, which is abstract here and defined by the implementation, and
 * getChapterListViewModel returns whatever was last stored.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.ChapterDraftViewModel;

public abstract class FragmentChapterListBinding extends ViewDataBinding {
  /**
   * Stays null until setChapterListViewModel or setVariable stores a model, so readers must handle
   * null.
   */
  @Nullable
  @Bindable
  protected ChapterDraftViewModel mChapterListViewModel;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * The implementation passes these two views from binding slots 1 and 2.
   */
  public FragmentChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  /**
   * The implementation stores the argument in mChapterListViewModel; setVariable with the matching
   * id reaches this same setter.
   */
  public abstract void setChapterListViewModel(
      @Nullable ChapterDraftViewModel chapterListViewModel);

  /**
   * Returns the field directly, which is null before any model is set.
   */
  @Nullable
  public ChapterDraftViewModel getChapterListViewModel() {
    return mChapterListViewModel;
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every deprecated factory here uses the same integer, which ties inflate and bind to one
    // layout.
    return ViewDataBinding.<FragmentChapterListBinding>inflateInternal(inflater, 2131558606, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChapterListBinding>inflateInternal(inflater, 2131558606, null, false, component);
  }

  @Deprecated
  public static FragmentChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChapterListBinding)bind(component, view, 2131558606);
  }
}
