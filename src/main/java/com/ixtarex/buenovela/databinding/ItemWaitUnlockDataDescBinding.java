/*
 * Holds the single TextView of the item_wait_unlock_data_desc layout and offers static factories
 * that inflate that layout or wrap an existing view tree with it. Short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads that take one, which
 * call into the ViewDataBinding base with this layout id.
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

import com.ixtarex.buenovela.R;

public abstract class ItemWaitUnlockDataDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc2;

  /**
   * tvDesc2 comes from slot 1 of the array the subclass builds; zero local fields are passed
   * because nothing is observed.
   */
  public ItemWaitUnlockDataDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc2 = tvDesc2;
  }

  public static ItemWaitUnlockDataDescBinding bind(@NonNull View view) {
    // The view must have been inflated from item_wait_unlock_data_desc, otherwise the cast in the
    // next overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWaitUnlockDataDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitUnlockDataDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base resolves the binding for this layout id and returns it untyped, hence the cast.
    return (ItemWaitUnlockDataDescBinding)bind(component, view, R.layout.item_wait_unlock_data_desc);
  }

  @Deprecated
  @NonNull
  public static ItemWaitUnlockDataDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<ItemWaitUnlockDataDescBinding>inflateInternal(inflater, R.layout.item_wait_unlock_data_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitUnlockDataDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitUnlockDataDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach yield a detached tree whose XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<ItemWaitUnlockDataDescBinding>inflateInternal(inflater, R.layout.item_wait_unlock_data_desc, null, false, component);
  }
}
