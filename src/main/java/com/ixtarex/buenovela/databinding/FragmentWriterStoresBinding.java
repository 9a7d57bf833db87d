/*
 * Binds a layout holding a WriterEmptyView and a PullLoadMoreRecyclerView, plus a bindable
 * WriterBookViewModel slot that only a subclass fills through setStoresViewModel. Callers get an
 * instance from the static methods: the inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads end in ViewDataBinding.bind, all with the same layout id. Each path
 * returns the concrete subclass for that layout, with both views already resolved.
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

import com.ixtarex.buenovela.ui.writer.view.WriterEmptyView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.viewmodel.WriterBookViewModel;

public abstract class FragmentWriterStoresBinding extends ViewDataBinding {
  @NonNull
  public final WriterEmptyView mWriterEmptyView;

  @NonNull
  public final PullLoadMoreRecyclerView recycleView;

  /**
   * Read back by getStoresViewModel; only the abstract setter writes it, and it may be null.
   */
  @Bindable
  protected WriterBookViewModel mStoresViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks; the two
   * views arrive already looked up, so this constructor only stores them.
   */
  public FragmentWriterStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WriterEmptyView mWriterEmptyView, PullLoadMoreRecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWriterEmptyView = mWriterEmptyView;
    this.recycleView = recycleView;
  }

  public abstract void setStoresViewModel(@Nullable WriterBookViewModel storesViewModel);

  @Nullable
  public WriterBookViewModel getStoresViewModel() {
    return mStoresViewModel;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, because the two-argument overload passes a null root and attachToRoot
   * false.
   */
  @NonNull
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id; when attachToRoot is true the new views
    // are added to root.
    return ViewDataBinding.<FragmentWriterStoresBinding>inflateInternal(inflater, 2131558625, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWriterStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWriterStoresBinding>inflateInternal(inflater, 2131558625, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentWriterStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriterStoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning a FragmentWriterStoresBinding
    // subclass.
    return (FragmentWriterStoresBinding)bind(component, view, 2131558625);
  }
}
