/*
 * Declares the views of the DialogEndRecommend layout as public final fields: a close image, a
 * background image, two linear layouts and four text views. Static factories come with them.
 * Inflate calls load layout resource 2131558553, while bind wraps an existing view of that layout;
 * overloads without a component use DataBindingUtil's default one.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEndRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Holds the layout's outer LinearLayout; the subclass fills it from slot 0, the root of the
   * inflated tree.
   */
  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies already cast views in the field order declared above; _localFieldCount
   * tells the base class how many observed fields to track.
   */
  public DialogEndRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, LinearLayout endLayout, ImageView imgBg, LinearLayout layoutContent,
      TextView tvBonus, TextView tvDone, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.endLayout = endLayout;
    this.imgBg = imgBg;
    this.layoutContent = layoutContent;
    this.tvBonus = tvBonus;
    this.tvDone = tvDone;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEndRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogEndRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEndRecommendBinding>inflateInternal(inflater, 2131558553, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<DialogEndRecommendBinding>inflateInternal(inflater, 2131558553, null, false, component);
  }

  @Deprecated
  public static DialogEndRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEndRecommendBinding)bind(component, view, 2131558553);
  }
}
