/*
 * Holds four views for a list item: two TextViews, a BookImageView and a Switch. Static inflate
 * and bind methods reach ViewDataBinding with one layout id. Overloads without a component use
 * DataBindingUtil's default component, and overloads without a root inflate unattached. The
 * concrete subclass supplies each view already resolved, so callers read them straight from the
 * fields.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public abstract class ItemAutoUnlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final TextView bookName;

  /**
   * A platform Switch, so callers read or change its checked state through the widget's own API.
   */
  @NonNull
  public final Switch switchAutoLock;

  /**
   * Order matters for the two TextViews: author comes before bookName, and swapping them at a call
   * site still compiles.
   */
  public ItemAutoUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, BookImageView bookImage, TextView bookName, Switch switchAutoLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.switchAutoLock = switchAutoLock;
  }

  @NonNull
  public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemAutoUnlockBinding>inflateInternal(inflater, 2131558646, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root, so the caller must attach the result.
    return ViewDataBinding.<ItemAutoUnlockBinding>inflateInternal(inflater, 2131558646, null, false, component);
  }

  public static ItemAutoUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views that already exist and casts the result to this type.
    return (ItemAutoUnlockBinding)bind(component, view, 2131558646);
  }
}
