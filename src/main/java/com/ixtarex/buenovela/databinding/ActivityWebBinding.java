/*
 * Base binding type for the web page layout. It keeps final references to eight views and a
 * bindable OtherResultViewModel field whose setter the subclass implements. The static inflate
 * overloads inflate R.layout.activity_web through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.lib.ads.view.NativeAdView;

import app.viewmodel.OtherResultViewModel;

/**
 * Binding for R.layout.activity_web. The web page screen: its title bar and the native ad below
 * the page.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdView adView;

  /**
   * The name reViewed matches the re_viewed id in the layout; the view is a TitleCommonView.
   */
  @NonNull
  public final TitleCommonView reViewed;

  @NonNull
  public final RelativeLayout relAdView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View topView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout relWeb;

  @NonNull
  public final View layoutAdClose;

  /**
   * Written only by the subclass setter. getWebViewModel returns it, or null before any set.
   */
  @Bindable
  protected OtherResultViewModel mWebViewModel;

  /**
   * The root view is not among these parameters. The subclass keeps the root in its own private
   * field, and the base class receives it only as _root.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdView adView, TitleCommonView reViewed, RelativeLayout relAdView, ProgressBar progressBar,
      View topView, LinearLayout contentLayout, RelativeLayout relWeb, View layoutAdClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.reViewed = reViewed;
    this.relAdView = relAdView;
    this.progressBar = progressBar;
    this.topView = topView;
    this.contentLayout = contentLayout;
    this.relWeb = relWeb;
    this.layoutAdClose = layoutAdClose;
  }

  public abstract void setWebViewModel(@Nullable OtherResultViewModel webViewModel);

  @Nullable
  public OtherResultViewModel getWebViewModel() {
    return mWebViewModel;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is not attached to
    // anything.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  /**
   * The view should come from activity_web, because bind chooses the binding class by that layout
   * id and the result is cast to this type.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
