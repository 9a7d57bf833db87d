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
 * Binding for R.layout.short_rank_list_right_book_item. The root only: no view of it is read.
 */
public abstract class ZaldeDexListRightBookItemBinding extends ViewDataBinding {
  public ZaldeDexListRightBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ZaldeDexListRightBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZaldeDexListRightBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZaldeDexListRightBookItemBinding>inflateInternal(inflater, R.layout.short_rank_list_right_book_item, null, false, component);
  }

  @NonNull
  public static ZaldeDexListRightBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZaldeDexListRightBookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZaldeDexListRightBookItemBinding>inflateInternal(inflater, R.layout.short_rank_list_right_book_item, root, attachToRoot, component);
  }

  public static ZaldeDexListRightBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZaldeDexListRightBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZaldeDexListRightBookItemBinding)bind(component, view, R.layout.short_rank_list_right_book_item);
  }
}
