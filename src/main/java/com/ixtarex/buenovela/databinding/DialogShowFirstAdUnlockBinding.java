/*
 * Abstract binding for one dialog layout that exposes nine of its views as final fields, set once
 * by the constructor. Its static factories either bind an already-inflated view or inflate the
 * layout. Every factory ends in ViewDataBinding.bind or inflateInternal with the same layout id,
 * and that id decides which concrete subclass is built. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones that take it explicitly.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public abstract class DialogShowFirstAdUnlockBinding extends ViewDataBinding {

  @NonNull public final ImageView bg;

  @NonNull public final TextView confirmText;

  @NonNull public final ImageView dialogClose;

  @NonNull public final TextView dialogHint;

  @NonNull public final TextView dialogTitle;

  @NonNull public final ConstraintLayout dialogView;

  @NonNull public final ImageView imgConfirm;

  @NonNull public final BookImageView imgCover;

  @NonNull public final ProgressBar loadingView;

  /**
   * Called by the concrete subclass with views already cast from its bindings array. Each view is
   * stored unchanged in the field of the same name, and the local field count goes to
   * ViewDataBinding.
   */
  public DialogShowFirstAdUnlockBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView bg,
      TextView confirmText,
      ImageView dialogClose,
      TextView dialogHint,
      TextView dialogTitle,
      ConstraintLayout dialogView,
      ImageView imgConfirm,
      BookImageView imgCover,
      ProgressBar loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.confirmText = confirmText;
    this.dialogClose = dialogClose;
    this.dialogHint = dialogHint;
    this.dialogTitle = dialogTitle;
    this.dialogView = dialogView;
    this.imgConfirm = imgConfirm;
    this.imgCover = imgCover;
    this.loadingView = loadingView;
  }

  /**
   * Binds a view that was inflated from this layout, using the default component.
   */
  public static DialogShowFirstAdUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowFirstAdUnlockBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which implementation to create, and the result is
    // cast to this abstract type.
    return (DialogShowFirstAdUnlockBinding)
        ViewDataBinding.bind(component, view, 2131558570);
  }

  @NonNull
  public static DialogShowFirstAdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowFirstAdUnlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the new root unattached, so the caller decides
    // where it goes.
    return (DialogShowFirstAdUnlockBinding)
        ViewDataBinding.inflateInternal(inflater, 2131558570, null, false, component);
  }

  @NonNull
  public static DialogShowFirstAdUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when a parent is available; attachToRoot decides whether the new root is
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowFirstAdUnlockBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // Uses the same layout id as the other factories, so every path yields the same binding type.
    return (DialogShowFirstAdUnlockBinding)
        ViewDataBinding.inflateInternal(inflater, 2131558570, root, attachToRoot, component);
  }
}
