/*
 * Declares the public views of a layout with three LinearLayouts, a TabLayout, two TextViews and a
 * Lottie animation view, plus static factories that build the binding. Each bind and inflate
 * overload without a component forwards to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding with one shared
 * layout id, so every path builds the same layout. A concrete subclass supplies the found views
 * through the constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutShortMayLikeTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linJson;

  @NonNull
  public final LinearLayout llMayLikeTop;

  @NonNull
  public final LinearLayout llShortForYouEmtpy;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LottieAnimationView viewLoading;

  /**
   * Stores each view exactly as passed; the fields are final, so a binding keeps the same views
   * for its whole life.
   */
  public LayoutShortMayLikeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linJson, LinearLayout llMayLikeTop, LinearLayout llShortForYouEmtpy,
      TabLayout tabLayout, TextView tvEmpty, TextView tvTitle, LottieAnimationView viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linJson = linJson;
    this.llMayLikeTop = llMayLikeTop;
    this.llShortForYouEmtpy = llShortForYouEmtpy;
    this.tabLayout = tabLayout;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.viewLoading = viewLoading;
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static LayoutShortMayLikeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShortMayLikeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShortMayLikeTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding type registered for this layout id.
    return (LayoutShortMayLikeTopBinding)ViewDataBinding.bind(component, view, 2131558700);
  }

  @NonNull
  @Deprecated
  public static LayoutShortMayLikeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares its layout id with the other factories; changing the layout means changing every call
    // that passes it.
    return (LayoutShortMayLikeTopBinding)ViewDataBinding.inflateInternal(inflater, 2131558700, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShortMayLikeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters are not applied until the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShortMayLikeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutShortMayLikeTopBinding)ViewDataBinding.inflateInternal(inflater, 2131558700, null, false, component);
  }
}
