/*
 * Declares the binding for a short end-of-chapter recommendation layout. It exposes an ImageView,
 * a RecyclerView and a TextView, plus an EmptyReaderViewModel slot. Subclasses pass the located
 * views into the constructor and implement the setter, and the getter returns the stored model or
 * null. The static inflate and bind overloads hand one shared integer layout constant to the
 * library, with either the default component or a caller-supplied one.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.EmptyReaderViewModel;

public abstract class FragmentShortEndChapterRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShortBack;

  @NonNull
  public final RecyclerView shortRecommendRv;

  /**
   * Protected so the subclass setter assigns it directly; read back by the getter.
   */
  @Bindable
  protected EmptyReaderViewModel mShortEndChapterRecommendViewModel;

  @NonNull
  public final TextView tvShortTitle;

  /**
   * Views are supplied already found, in the order ivShortBack, shortRecommendRv, tvShortTitle,
   * which a subclass must follow.
   */
  public FragmentShortEndChapterRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivShortBack, RecyclerView shortRecommendRv,
      TextView tvShortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShortBack = ivShortBack;
    this.shortRecommendRv = shortRecommendRv;
    this.tvShortTitle = tvShortTitle;
  }

  /**
   * Subclasses decide whether storing the model also marks the binding dirty.
   */
  public abstract void setShortEndChapterRecommendViewModel(
      @Nullable EmptyReaderViewModel shortEndChapterRecommendViewModel);

  @Nullable
  public EmptyReaderViewModel getShortEndChapterRecommendViewModel() {
    return mShortEndChapterRecommendViewModel;
  }

  @NonNull
  public static FragmentShortEndChapterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortEndChapterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShortEndChapterRecommendBinding>inflateInternal(inflater, 2131558620, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortEndChapterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortEndChapterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShortEndChapterRecommendBinding>inflateInternal(inflater, 2131558620, null, false, component);
  }

  public static FragmentShortEndChapterRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortEndChapterRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout constant as the inflate overloads, so inflate and bind resolve to one
    // layout.
    return (FragmentShortEndChapterRecommendBinding)bind(component, view, 2131558620);
  }
}
