/*
 * Holds typed handles to six views of a contest item: background image, background mask button,
 * book cover, book name, introduction and pseudonym. It also provides static factories that
 * inflate that layout or wrap an existing view. No model variable is declared, so callers fill the
 * views themselves. Every factory goes through ViewDataBinding with layout number 2131559210.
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

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.SuperButton;

public abstract class ViewItemMoreContestBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView background;

  @NonNull
  public final SuperButton backgroundMask;

  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView pseudonym;

  /**
   * Stores the six views the subclass located. Their order must match this parameter list, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ViewItemMoreContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView background, SuperButton backgroundMask, BookImageView bookCover,
      TextView bookName, TextView introduction, TextView pseudonym) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.backgroundMask = backgroundMask;
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.introduction = introduction;
    this.pseudonym = pseudonym;
  }

  @NonNull
  public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the chosen overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemMoreContestBinding>inflateInternal(inflater, 2131559210, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemMoreContestBinding>inflateInternal(inflater, 2131559210, null, false, component);
  }

  public static ViewItemMoreContestBinding bind(@NonNull View view) {
    // Uses the default component and the same layout number as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemMoreContestBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding.
    return (ViewItemMoreContestBinding)bind(component, view, 2131559210);
  }
}
