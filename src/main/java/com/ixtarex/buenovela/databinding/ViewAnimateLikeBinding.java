/*
 * Wraps the image and text views of the animated like layout and offers static inflate and bind
 * entry points. The short overloads use DataBindingUtil's default component and forward to the
 * deprecated Object-typed overloads, which pass one layout id to ViewDataBinding and cast the
 * result. Both view fields are final and are supplied by the subclass constructor.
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

public abstract class ViewAnimateLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView linkTv;

  /**
   * The image comes first and the text second; their types differ, so a swap fails to compile.
   */
  public ViewAnimateLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView likeImg, TextView linkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeImg = likeImg;
    this.linkTv = linkTv;
  }

  /**
   * Attaches to a like view that is already inflated, using the default component.
   */
  public static ViewAnimateLikeBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the parent only provides layout parameters, and the caller adds
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewAnimateLikeBinding bind(@NonNull View root, @Nullable Object component) {
    // Shared by all three deprecated factories; the three occurrences must match.
    return (ViewAnimateLikeBinding)bind(component, root, 2131559140);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates both inflation and binding creation to inflateInternal, then casts the binding to
    // this type.
    return (ViewAnimateLikeBinding)inflateInternal(inflater, 2131559140, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAnimateLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attaching.
    return (ViewAnimateLikeBinding)inflateInternal(inflater, 2131559140, null, false, component);
  }
}
