/*
 * Wraps the view_follower_footer_view layout, which exposes one TextView, tvTips. Static inflate
 * and bind methods pass R.layout.view_follower_footer_view to the AndroidX Data Binding library.
 * The library builds the concrete subclass and hands it the resolved view. Factories without a
 * component use DataBindingUtil's default component and forward to the deprecated component-taking
 * forms.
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

public abstract class ViewFollowerFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;

  /**
   * The single view arrives from the subclass already cast to TextView.
   */
  public ViewFollowerFooterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  @NonNull
  public static ViewFollowerFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFollowerFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null root with attachToRoot false, so the caller adds the returned root to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFollowerFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFollowerFooterViewBinding>inflateInternal(inflater, R.layout.view_follower_footer_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFollowerFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFollowerFooterViewBinding>inflateInternal(inflater, R.layout.view_follower_footer_view, null, false, component);
  }

  public static ViewFollowerFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFollowerFooterViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks the view against this layout id before the result is cast.
    return (ViewFollowerFooterViewBinding)bind(component, view, R.layout.view_follower_footer_view);
  }
}
