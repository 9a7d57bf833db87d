/*
 * Declares the typed view handles and the view-model slot for the new-shelf layout, plus the
 * static ways to get a binding for it. Subclasses receive the already-located views through the
 * constructor and must implement setNewShelfViewModel. getNewShelfViewModel returns whatever that
 * setter stored, or null before any call. Every inflate overload ends in inflateInternal, and bind
 * ends in the protected bind, all with the same integer constant. That constant must stay
 * identical across them so every path yields the same layout.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.BookShelfViewModel;

public abstract class FragmentNewShelfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  /**
   * Protected so a subclass setter can write it directly; the getter below reads it back
   * unchanged.
   */
  @Bindable
  protected BookShelfViewModel mNewShelfViewModel;

  @NonNull
  public final RelativeLayout shelf;

  @NonNull
  public final StatusView statusView;

  /**
   * Views arrive already found; _localFieldCount tells the base class how many observable fields
   * it must track.
   */
  public FragmentNewShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, PullLoadMoreRecyclerView recyclerView, RelativeLayout shelf,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.shelf = shelf;
    this.statusView = statusView;
  }

  public abstract void setNewShelfViewModel(@Nullable BookShelfViewModel newShelfViewModel);

  @Nullable
  public BookShelfViewModel getNewShelfViewModel() {
    return mNewShelfViewModel;
  }

  @NonNull
  public static FragmentNewShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. Otherwise root only supplies layout
    // params for the inflated root.
    return ViewDataBinding.<FragmentNewShelfBinding>inflateInternal(inflater, 2131558617, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and the root's layout_ attributes get
    // no params until a parent adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewShelfBinding>inflateInternal(inflater, 2131558617, null, false, component);
  }

  public static FragmentNewShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree inflated elsewhere, using the same layout constant as the inflate
    // overloads.
    return (FragmentNewShelfBinding)bind(component, view, 2131558617);
  }
}
