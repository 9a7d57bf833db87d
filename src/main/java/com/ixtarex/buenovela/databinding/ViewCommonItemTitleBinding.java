/*
 * Declares four view references for R.layout.view_common_item_title, one ImageView and three
 * TextViews, along with the standard inflate and bind factories. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id, which returns the matching subclass
 * cast to this type.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ViewCommonItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and set once here, so the subclass must supply every view at
   * construction, in parameter order.
   */
  public ViewCommonItemTitleBinding(Object dataBindingComponent, View root, int localFieldCount,
      ImageView ivLeft, TextView tvMore, TextView tvSubTitle, TextView tvTitle) {
    super(dataBindingComponent, root, localFieldCount);
    this.ivLeft = ivLeft;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Forwards with the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object dataBindingComponent) {
    // A non-null parent supplies layout params for the root, and attachToParent decides whether
    // the root is also added to it.
    return ViewDataBinding.<ViewCommonItemTitleBinding>inflateInternal(inflater, R.layout.view_common_item_title, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
    // until the caller adds the view to a parent.
    return ViewDataBinding.<ViewCommonItemTitleBinding>inflateInternal(inflater, R.layout.view_common_item_title, null, false, dataBindingComponent);
  }

  public static ViewCommonItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonItemTitleBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // The view must be the root of view_common_item_title for the library to map it to this
    // binding.
    return ViewDataBinding.<ViewCommonItemTitleBinding>bind(dataBindingComponent, view, R.layout.view_common_item_title);
  }
}
