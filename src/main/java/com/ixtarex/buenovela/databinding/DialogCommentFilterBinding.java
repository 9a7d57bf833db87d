/*
 * Gives typed access to the three text views of a comment filter dialog layout, plus the static
 * ways to obtain a binding for it. Each inflate or bind overload without a component argument
 * forwards to the deprecated form, passing DataBindingUtil's default component. Those forms
 * inflate layout resource 2131558547 or bind an existing view of it.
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

public abstract class DialogCommentFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView popularComment;

  @NonNull
  public final TextView recentComment;

  /**
   * The subclass passes views already cast from its slot array; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  public DialogCommentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView popularComment, TextView recentComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.popularComment = popularComment;
    this.recentComment = recentComment;
  }

  @NonNull
  public static DialogCommentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentFilterBinding>inflateInternal(inflater, 2131558547, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back unattached, and its
    // own layout parameters are not resolved against a parent.
    return ViewDataBinding.<DialogCommentFilterBinding>inflateInternal(inflater, 2131558547, null, false, component);
  }

  @Deprecated
  public static DialogCommentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommentFilterBinding)bind(component, view, 2131558547);
  }
}
