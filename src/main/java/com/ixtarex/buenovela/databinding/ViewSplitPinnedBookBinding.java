/*
 * Wraps the view_split_pinned_book layout, whose only exposed view is a ConstraintLayout, and
 * offers static bind and inflate entry points. Overloads without a component fetch the default one
 * from DataBindingUtil and delegate to the component overloads. Those call the ViewDataBinding
 * helpers with this layout's id and cast the result.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ViewSplitPinnedBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout pinnedRoot;

  public ViewSplitPinnedBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout pinnedRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinnedRoot = pinnedRoot;
  }

  /**
   * Expects a view inflated from this layout and uses the default component through the
   * two-argument overload.
   */
  public static ViewSplitPinnedBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSplitPinnedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSplitPinnedBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSplitPinnedBookBinding)bind(component, view, R.layout.view_split_pinned_book);
  }

  @Deprecated
  @NonNull
  public static ViewSplitPinnedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, whatever attachToRoot says, just as with
    // LayoutInflater. With a non-null root and true, the new tree is added to that root.
    return (ViewSplitPinnedBookBinding)inflateInternal(inflater, R.layout.view_split_pinned_book, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSplitPinnedBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSplitPinnedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewSplitPinnedBookBinding)inflateInternal(inflater, R.layout.view_split_pinned_book, null, false, component);
  }
}
