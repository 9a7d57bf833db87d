/*
 * Abstract binding that exposes four views of one dialog layout as final fields: an ImageView, two
 * TextViews and a ConstraintLayout. Its static factories bind an existing view or inflate the
 * layout, always passing the same layout id to ViewDataBinding, which picks the concrete subclass.
 * Overloads without a component delegate with DataBindingUtil's default component.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSplitBookQuitHintBinding extends ViewDataBinding {

  @NonNull public final ImageView cancel;

  @NonNull public final TextView dialogContent;

  @NonNull public final TextView dialogTitle;

  @NonNull public final ConstraintLayout dialogView;

  /**
   * The subclass supplies views already cast from its bindings array. The two TextView parameters
   * share a type, so their order must match the subclass's casts.
   */
  public DialogSplitBookQuitHintBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView cancel,
      TextView dialogContent,
      TextView dialogTitle,
      ConstraintLayout dialogView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.dialogView = dialogView;
  }

  /**
   * Binds a view inflated from this layout, using the default component.
   */
  public static DialogSplitBookQuitHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplitBookQuitHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the implementation class, and the result is cast to this type.
    return (DialogSplitBookQuitHintBinding)
        ViewDataBinding.bind(component, view, 2131558572);
  }

  @NonNull
  public static DialogSplitBookQuitHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookQuitHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the root unattached to any view group.
    return (DialogSplitBookQuitHintBinding)
        ViewDataBinding.inflateInternal(inflater, 2131558572, null, false, component);
  }

  @NonNull
  public static DialogSplitBookQuitHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Variant for a known parent; attachToRoot decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSplitBookQuitHintBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // Same layout id as the other factories, so every path yields this binding type.
    return (DialogSplitBookQuitHintBinding)
        ViewDataBinding.inflateInternal(inflater, 2131558572, root, attachToRoot, component);
  }
}
