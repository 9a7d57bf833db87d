/*
 * Exposes the views of the DialogListBottom layout as public final fields: a frame root, an inner
 * linear layout, a RecyclerView list, a title text and a plain View. Static factories handle
 * layout resource 2131558558. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated forms that do the work.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogListBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rlDialogList;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View rootDialogOut;

  /**
   * The subclass fills this from slot 0, the root of the inflated tree.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Takes the views in field declaration order, already cast by the subclass.
   */
  public DialogListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, RecyclerView rlDialogList, View rootDialogOut, FrameLayout rootLayout,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.rlDialogList = rlDialogList;
    this.rootDialogOut = rootDialogOut;
    this.rootLayout = rootLayout;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; it does not inflate a new one.
   */
  public static DialogListBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListBottomBinding>inflateInternal(inflater, 2131558558, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view is returned detached.
    return ViewDataBinding.<DialogListBottomBinding>inflateInternal(inflater, 2131558558, null, false, component);
  }

  @Deprecated
  public static DialogListBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListBottomBinding)bind(component, view, 2131558558);
  }
}
