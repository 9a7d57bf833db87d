/*
 * Abstract binding that exposes six views of one dialog layout, five TextViews and a
 * ConstraintLayout, as final fields set once by the constructor. Its static factories either bind
 * an existing view or inflate the layout. All of them reach ViewDataBinding with a single layout
 * id, which selects the concrete subclass. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class DialogSplitBookQuitConfirmBinding extends ViewDataBinding {

  @NonNull public final TextView cancel;

  @NonNull public final TextView confirm;

  @NonNull public final TextView dialogContent;

  @NonNull public final TextView dialogContent2;

  @NonNull public final TextView dialogTitle;

  @NonNull public final ConstraintLayout dialogView;

  /**
   * Views arrive in a fixed order from the subclass. Because five parameters share the TextView
   * type, swapping two of them would still compile but attach the fields to the wrong views.
   */
  public DialogSplitBookQuitConfirmBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView cancel,
      TextView confirm,
      TextView dialogContent,
      TextView dialogContent2,
      TextView dialogTitle,
      ConstraintLayout dialogView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogContent = dialogContent;
    this.dialogContent2 = dialogContent2;
    this.dialogTitle = dialogTitle;
    this.dialogView = dialogView;
  }

  /**
   * Binds an already-inflated view of this layout with the default component.
   */
  public static DialogSplitBookQuitConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplitBookQuitConfirmBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation, and the result is cast to this abstract type.
    return (DialogSplitBookQuitConfirmBinding)
        ViewDataBinding.bind(component, view, 2131558571);
  }

  @NonNull
  public static DialogSplitBookQuitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookQuitConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached.
    return (DialogSplitBookQuitConfirmBinding)
        ViewDataBinding.inflateInternal(inflater, 2131558571, null, false, component);
  }

  @NonNull
  public static DialogSplitBookQuitConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload for inflating against a parent; attachToRoot controls whether the root is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookQuitConfirmBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // Shares the layout id with the other factories, so each path produces the same binding type.
    return (DialogSplitBookQuitConfirmBinding)
        ViewDataBinding.inflateInternal(inflater, 2131558571, root, attachToRoot, component);
  }
}
