/*
 * Gives typed, final access to six views of one layout: a Banner, two slide-banner text views,
 * more and title text views, and a line view. The binding is made by inflating the layout or by
 * attaching to a view already inflated from it. Each plain factory adds DataBindingUtil's default
 * component and calls its deprecated twin, which passes the layout id to ViewDataBinding. The
 * concrete subclass constructor assigns all six fields at once.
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

import com.to.aboomy.banner.Banner;

public abstract class ViewComponentSlideBanner1Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView slideBannerT1;

  @NonNull
  public final TextView slideBannerT2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Four of these parameters are TextViews in a row. Passing them in the wrong order still
   * compiles but wires, for example, tvMore to the title view, so callers must follow this exact
   * field order.
   */
  public ViewComponentSlideBanner1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, TextView slideBannerT1, TextView slideBannerT2,
      TextView tvMore, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.slideBannerT1 = slideBannerT1;
    this.slideBannerT2 = slideBannerT2;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the chained overload inflates with a null root and attachToRoot false,
    // returning a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentSlideBanner1Binding>inflateInternal(inflater, 2131559163, null, false, component);
  }

  @NonNull
  public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards so every inflate path, with or without a parent, ends in a single ViewDataBinding
    // call that uses the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentSlideBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentSlideBanner1Binding>inflateInternal(inflater, 2131559163, root, attachToRoot, component);
  }

  public static ViewComponentSlideBanner1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentSlideBanner1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The id matches the inflate overloads, so the cast holds only for a view inflated from that
    // layout.
    return (ViewComponentSlideBanner1Binding)bind(component, view, 2131559163);
  }
}
