/*
 * Declares the typed view references of R.layout.view_book_introduce_layout and static factories
 * that either inflate that layout or attach to an existing view. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with the layout resource, and the library picks the
 * concrete subclass from that resource.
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

public abstract class ViewBookIntroduceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLess;

  /**
   * The view arguments are stored as given, so the subclass must pass the views taken from the
   * inflated layout. localFieldCount is how many observable fields the subclass tracks.
   */
  public ViewBookIntroduceLayoutBinding(Object dataBindingComponent, View root,
      int localFieldCount, TextView tvArrow, TextView tvIntroduction, TextView tvLess) {
    super(dataBindingComponent, root, localFieldCount);
    this.tvArrow = tvArrow;
    this.tvIntroduction = tvIntroduction;
    this.tvLess = tvLess;
  }

  @NonNull
  public static ViewBookIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only supplies the default component; inflation itself happens in the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBookIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object dataBindingComponent) {
    // With a non-null parent the root gets that parent's layout params, and attachToParent true
    // also adds it to the parent, so the returned binding's root is then already in the hierarchy.
    return ViewDataBinding.<ViewBookIntroduceLayoutBinding>inflateInternal(inflater, R.layout.view_book_introduce_layout, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static ViewBookIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBookIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // A null parent means the root's layout_ attributes have no parent to build params from, so
    // they are dropped until the caller adds the view somewhere.
    return ViewDataBinding.<ViewBookIntroduceLayoutBinding>inflateInternal(inflater, R.layout.view_book_introduce_layout, null, false, dataBindingComponent);
  }

  public static ViewBookIntroduceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookIntroduceLayoutBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // Expects view to be the root of view_book_introduce_layout, since the library resolves the
    // binding class from that layout id.
    return ViewDataBinding.<ViewBookIntroduceLayoutBinding>bind(dataBindingComponent, view, R.layout.view_book_introduce_layout);
  }
}
