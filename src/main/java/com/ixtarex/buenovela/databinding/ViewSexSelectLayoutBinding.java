/*
 * Declares a typed handle for a layout with a flow container and two text views, a label and a
 * title, each kept as a final public field. Inflate and bind calls share one layout id and end in
 * ViewDataBinding.inflateInternal or the inherited bind. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() as the component.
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

import com.ixtarex.buenovela.view.FlowLayout;

public abstract class ViewSexSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout mSexFlowLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is flow layout, label, title, and a subclass has to pass its mapped views
   * in that order.
   */
  public ViewSexSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout mSexFlowLayout, TextView tvLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSexFlowLayout = mSexFlowLayout;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the view joins root. Otherwise root, if given, only provides layout
   * parameters.
   */
  @NonNull
  public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as bind below, so both paths refer to one layout.
    return ViewDataBinding.<ViewSexSelectLayoutBinding>inflateInternal(inflater, 2131559255, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSexSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSexSelectLayoutBinding>inflateInternal(inflater, 2131559255, null, false, component);
  }

  /**
   * Wraps an existing view of this layout without inflating again.
   */
  public static ViewSexSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSexSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind call returns this binding type for this layout id.
    return (ViewSexSelectLayoutBinding)bind(component, view, 2131559255);
  }
}
