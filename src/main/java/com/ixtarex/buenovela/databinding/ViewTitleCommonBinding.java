/*
 * Exposes the eleven child views of the view_title_common layout as final fields: three
 * ImageViews, four TextViews, two RelativeLayouts, a LinearLayout and a plain View. Instances come
 * only from the static bind and inflate methods. Each of these routes to ViewDataBinding's helpers
 * with R.layout.view_title_common. The concrete subclass supplies every view through the
 * constructor, and the fields stay fixed for the binding's lifetime.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ViewTitleCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed only as View, so just the base View methods are reachable without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final RelativeLayout reLeft;

  @NonNull
  public final RelativeLayout reRight;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Distinct from tvRight; the two names differ only in letter case. The subclass fills tvRight
   * from slot 8 and tvright from slot 9, so they are different views.
   */
  @NonNull
  public final TextView tvright;

  /**
   * Assigns each argument to its field in the order given. Swapping two same-typed arguments, such
   * as tvRight and tvright, would compile but bind the wrong views.
   */
  public ViewTitleCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRight, ImageView ivLeft, ImageView ivRight, View line, LinearLayout llRightLayout,
      RelativeLayout reLeft, RelativeLayout reRight, TextView tvCenter, TextView tvLeft,
      TextView tvRight, TextView tvright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRight = imgRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.line = line;
    this.llRightLayout = llRightLayout;
    this.reLeft = reLeft;
    this.reRight = reRight;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvright = tvright;
  }

  /**
   * Binds an already inflated tree with the default component by way of the two-argument overload.
   */
  public static ViewTitleCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates, and the cast assumes it
    // resolves to this class.
    return (ViewTitleCommonBinding)bind(component, view, R.layout.view_title_common);
  }

  @Deprecated
  @NonNull
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only informs the inflation
    // and the tree stays detached.
    return (ViewTitleCommonBinding)inflateInternal(inflater, R.layout.view_title_common, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result is never attached to a view group.
    return (ViewTitleCommonBinding)inflateInternal(inflater, R.layout.view_title_common, null, false, component);
  }
}
