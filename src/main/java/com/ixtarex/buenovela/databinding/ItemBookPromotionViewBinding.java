/*
 * Holds a LinearLayout and two TextViews for a small item layout and gives static factories for
 * them. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, each with the same layout id. Arguments a caller leaves out are filled
 * with DataBindingUtil's default component, a null root and attachToRoot false. The views are
 * final, so each binding keeps the views it was built with.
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

public abstract class ItemBookPromotionViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutId4;

  @NonNull
  public final TextView tvDetailRight;

  @NonNull
  public final TextView tvDetailleft;

  /**
   * The two TextViews arrive right before left; swapping them at a call site compiles but
   * exchanges the fields.
   */
  public ItemBookPromotionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutId4, TextView tvDetailRight,
      TextView tvDetailleft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutId4 = layoutId4;
    this.tvDetailRight = tvDetailRight;
    this.tvDetailleft = tvDetailleft;
  }

  @NonNull
  public static ItemBookPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookPromotionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id; when attachToRoot is true the result is
    // added to root.
    return ViewDataBinding.<ItemBookPromotionViewBinding>inflateInternal(inflater, 2131558648, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBookPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller must place the returned root view.
    return ViewDataBinding.<ItemBookPromotionViewBinding>inflateInternal(inflater, 2131558648, null, false, component);
  }

  public static ItemBookPromotionViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookPromotionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view of this layout and casts it to this type.
    return (ItemBookPromotionViewBinding)bind(component, view, 2131558648);
  }
}
