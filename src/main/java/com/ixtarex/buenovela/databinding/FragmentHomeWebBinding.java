/*
 * Gives a screen typed access to seven views of one layout and a bindable OtherResultViewModel
 * slot. The views are two FrameLayouts, an ImageView, a ProgressBar, a RelativeLayout, a
 * StatusView and a TextView. All inflate and bind overloads route to ViewDataBinding with one
 * layout resource constant. The returned subclass fills the final view fields once in its
 * constructor, and the model is set afterwards through the abstract setter.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.StatusView;

import app.viewmodel.OtherResultViewModel;

public abstract class FragmentHomeWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvLeft;

  /**
   * Null until the subclass setter stores a model.
   */
  @Bindable
  protected OtherResultViewModel mWebViewModel;

  /**
   * contentLayout and rootLayout are both FrameLayouts, so swapping those two arguments compiles
   * yet exchanges the content container with the root.
   */
  public FragmentHomeWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, ImageView ivHelp, ProgressBar progressBar,
      RelativeLayout rlTitle, FrameLayout rootLayout, StatusView statusView,
      TextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivHelp = ivHelp;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.tvLeft = tvLeft;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setWebViewModel(@Nullable OtherResultViewModel webViewModel);

  /**
   * Returns the last model set, or null.
   */
  @Nullable
  public OtherResultViewModel getWebViewModel() {
    return mWebViewModel;
  }

  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeWebBinding>inflateInternal(inflater, 2131558614, root, attachToRoot, component);
  }

  /**
   * Uses the same layout constant as every other factory here. Changing one of them without the
   * rest would split inflate and bind across two layouts.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeWebBinding>inflateInternal(inflater, 2131558614, null, false, component);
  }

  public static FragmentHomeWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of this layout. The cast relies on the runtime returning this binding
   * type for that layout.
   */
  @Deprecated
  public static FragmentHomeWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeWebBinding)bind(component, view, 2131558614);
  }
}
