/*
 * Exposes the title and horizontal list of a three-by-one recommendation block and provides static
 * ways to obtain that binding. Plain bind and inflate calls take DataBindingUtil's default
 * component and route to the deprecated Object-typed overloads. Those overloads hand one layout id
 * to ViewDataBinding and cast the result. The subclass fills the two final view fields once, from
 * its constructor.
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

import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;

public abstract class ViewAlgorithmNew3x1ComponentBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views are stored unchanged. Their types differ, so swapping the two arguments would not
   * compile.
   */
  public ViewAlgorithmNew3x1ComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GnHorizontalRecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps an already inflated view tree whose top view comes from this block's layout, using the
   * default component.
   */
  public static ViewAlgorithmNew3x1ComponentBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlgorithmNew3x1ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root serves only for layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlgorithmNew3x1ComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters are applied only once the root view is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewAlgorithmNew3x1ComponentBinding bind(@NonNull View root,
      @Nullable Object component) {
    // All three deprecated factories share this layout id and must change together.
    return (ViewAlgorithmNew3x1ComponentBinding)bind(component, root, 2131559138);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAlgorithmNew3x1ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the cast assumes the id yields
    // this type.
    return (ViewAlgorithmNew3x1ComponentBinding)inflateInternal(inflater, 2131559138, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAlgorithmNew3x1ComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the previous overload with a null parent and no attaching.
    return (ViewAlgorithmNew3x1ComponentBinding)inflateInternal(inflater, 2131559138, null, false, component);
  }
}
