/*
 * Exposes the edit button text, the description text and the container of the view_split_tips
 * layout as final fields, and offers static bind and inflate entry points. Methods without a
 * component use DataBindingUtil's default one and delegate to the component overloads. Those pass
 * this layout's id to the ViewDataBinding helpers and cast the result.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ViewSplitTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemEditBtn;

  @NonNull
  public final TextView qaDesc;

  @NonNull
  public final ConstraintLayout qaRoot;

  /**
   * Views are stored in parameter order. The two TextView parameters share a type, so swapping
   * them would compile but cross the fields.
   */
  public ViewSplitTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemEditBtn, TextView qaDesc, ConstraintLayout qaRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEditBtn = itemEditBtn;
    this.qaDesc = qaDesc;
    this.qaRoot = qaRoot;
  }

  public static ViewSplitTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSplitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSplitTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that comes from this layout.
    return (ViewSplitTipsBinding)bind(component, view, R.layout.view_split_tips);
  }

  @Deprecated
  @NonNull
  public static ViewSplitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSplitTipsBinding)inflateInternal(inflater, R.layout.view_split_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSplitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSplitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the binding's root
    // view.
    return (ViewSplitTipsBinding)inflateInternal(inflater, R.layout.view_split_tips, null, false, component);
  }
}
