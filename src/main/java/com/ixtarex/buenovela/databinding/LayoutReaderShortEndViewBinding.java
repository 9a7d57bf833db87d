/*
 * Exposes three views of the short end view layout: a ConstraintLayout, a RelativeLayout and a
 * ShadowLayout from the com.lihang library. Static factories bind or inflate the layout. Overloads
 * without a component supply DataBindingUtil's default one and forward to the deprecated versions,
 * which pass R.layout.layout_reader_short_end_view.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.lihang.ShadowLayout;

public abstract class LayoutReaderShortEndViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout continueReading;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final ShadowLayout shadowBg;

  /**
   * The constructor only stores the views it is given; finding them in the view tree happens in
   * mapBindings before this runs.
   */
  public LayoutReaderShortEndViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout continueReading, RelativeLayout relAll,
      ShadowLayout shadowBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueReading = continueReading;
    this.relAll = relAll;
    this.shadowBg = shadowBg;
  }

  public static LayoutReaderShortEndViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReaderShortEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderShortEndViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutReaderShortEndViewBinding)bind(component, view, R.layout.layout_reader_short_end_view);
  }

  @NonNull
  @Deprecated
  public static LayoutReaderShortEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutReaderShortEndViewBinding)inflateInternal(inflater, R.layout.layout_reader_short_end_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderShortEndViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderShortEndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated views are not added to any parent, so the caller must attach getRoot() itself.
    return (LayoutReaderShortEndViewBinding)inflateInternal(inflater, R.layout.layout_reader_short_end_view, null, false, component);
  }
}
