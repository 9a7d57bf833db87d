/*
 * Exposes four views of the end-link layout, an ImageView, two TextViews and the root
 * ConstraintLayout, along with the static bind and inflate overloads that produce this binding.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * component variants. Those variants all name the same layout constant and cast the superclass
 * result to this type.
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

public abstract class LayoutEndLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView linkClose;

  @NonNull
  public final TextView linkContent;

  @NonNull
  public final TextView linkIn;

  @NonNull
  public final ConstraintLayout linkRoot;

  public LayoutEndLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView linkClose, TextView linkContent, TextView linkIn, ConstraintLayout linkRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkClose = linkClose;
    this.linkContent = linkContent;
    this.linkIn = linkIn;
    this.linkRoot = linkRoot;
  }

  public static LayoutEndLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEndLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // This attaches to an already inflated view rather than creating one, so the view tree must
    // come from the same layout that the inflate calls use.
    return (LayoutEndLinkBinding)bind(component, view, 2131558684);
  }

  @Deprecated
  @NonNull
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutEndLinkBinding)inflateInternal(inflater, 2131558684, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEndLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached, and the caller must add it to a
    // container before it can be shown.
    return (LayoutEndLinkBinding)inflateInternal(inflater, 2131558684, null, false, component);
  }
}
