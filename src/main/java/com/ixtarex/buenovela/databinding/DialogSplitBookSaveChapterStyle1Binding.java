/*
 * Abstract binding that exposes five views of one dialog layout, four TextViews and a
 * ConstraintLayout, as final fields assigned once in the constructor. Its static factories either
 * bind a view already inflated from the layout or inflate it fresh. Every path hands the same
 * layout id to ViewDataBinding, which selects the concrete subclass. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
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

public abstract class DialogSplitBookSaveChapterStyle1Binding extends ViewDataBinding {

  @NonNull public final TextView cancel;

  @NonNull public final TextView confirm;

  @NonNull public final TextView dialogContent;

  @NonNull public final TextView dialogTitle;

  @NonNull public final ConstraintLayout dialogView;

  /**
   * Views come from the subclass in a fixed order. Four parameters share the TextView type, so a
   * misordered argument would compile yet bind a field to the wrong view.
   */
  public DialogSplitBookSaveChapterStyle1Binding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView cancel,
      TextView confirm,
      TextView dialogContent,
      TextView dialogTitle,
      ConstraintLayout dialogView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.dialogView = dialogView;
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static DialogSplitBookSaveChapterStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplitBookSaveChapterStyle1Binding bind(
      @NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper choose the implementation, and the result is cast to
    // this type.
    return (DialogSplitBookSaveChapterStyle1Binding)
        ViewDataBinding.bind(component, view, 2131558573);
  }

  @NonNull
  public static DialogSplitBookSaveChapterStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookSaveChapterStyle1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached root.
    return (DialogSplitBookSaveChapterStyle1Binding)
        ViewDataBinding.inflateInternal(inflater, 2131558573, null, false, component);
  }

  @NonNull
  public static DialogSplitBookSaveChapterStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload for inflating against a parent; attachToRoot decides whether the root is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookSaveChapterStyle1Binding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // Uses the same layout id as the other factories, so all of them produce this binding type.
    return (DialogSplitBookSaveChapterStyle1Binding)
        ViewDataBinding.inflateInternal(inflater, 2131558573, root, attachToRoot, component);
  }
}
