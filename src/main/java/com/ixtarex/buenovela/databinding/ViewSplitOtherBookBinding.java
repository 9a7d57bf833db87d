/*
 * Gives typed access to the title text and the list of the view_split_other_book layout and
 * provides static bind and inflate entry points. Overloads without a component take the default
 * one from DataBindingUtil and delegate to the overloads with a component. Those call the
 * ViewDataBinding helpers with this layout's id and cast the result to this class.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;

public abstract class ViewSplitOtherBookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView otherList;

  @NonNull
  public final TextView otherTitle;

  /**
   * Stores the two views as final fields. The subclass supplies them after mapping the layout.
   */
  public ViewSplitOtherBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView otherList, TextView otherTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherList = otherList;
    this.otherTitle = otherTitle;
  }

  public static ViewSplitOtherBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSplitOtherBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSplitOtherBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ViewSplitOtherBookBinding)bind(component, view, R.layout.view_split_other_book);
  }

  @Deprecated
  @NonNull
  public static ViewSplitOtherBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSplitOtherBookBinding)inflateInternal(inflater, R.layout.view_split_other_book, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSplitOtherBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSplitOtherBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return (ViewSplitOtherBookBinding)inflateInternal(inflater, R.layout.view_split_other_book, null, false, component);
  }
}
