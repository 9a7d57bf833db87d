/*
 * Exposes a LinearLayout root and two TextViews of one layout, with static inflate and bind entry
 * points. Overloads without a component pass DataBindingUtil.getDefaultComponent to the deprecated
 * ones. Those call into ViewDataBinding with the layout id, so every path shares that id. The
 * subclass fills the three final fields in its constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutReaderNameAndAuthorViewBinding extends ViewDataBinding {
  /**
   * The root view itself: the subclass passes slot 0 here, the same view given as _root.
   */
  @NonNull
  public final LinearLayout layoutAll;

  /**
   * tvAuthorName comes from slot 2 and tvBookName from slot 1, the reverse of their declaration
   * order.
   */
  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBookName;

  /**
   * No observable fields are watched, so the subclass passes 0 for _localFieldCount.
   */
  public LayoutReaderNameAndAuthorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAll, TextView tvAuthorName, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAll = layoutAll;
    this.tvAuthorName = tvAuthorName;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false. The layout id here must match the one used by bind.
    return ViewDataBinding.<LayoutReaderNameAndAuthorViewBinding>inflateInternal(inflater, 2131558693, null, false, component);
  }

  @NonNull
  public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root at once.
    return ViewDataBinding.<LayoutReaderNameAndAuthorViewBinding>inflateInternal(inflater, 2131558693, root, attachToRoot, component);
  }

  public static LayoutReaderNameAndAuthorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderNameAndAuthorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (LayoutReaderNameAndAuthorViewBinding)bind(component, view, 2131558693);
  }
}
