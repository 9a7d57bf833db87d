/*
 * Holds typed references to the title and language text views of
 * view_create_book_last_title_layout. Its static factories either inflate the layout or attach to
 * an existing view from it. Factories without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate. Every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class ViewCreateBookLastTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is tvLanguage then tvTitle, so a subclass must pass the views in that
   * order; the root and field count go to ViewDataBinding.
   */
  public ViewCreateBookLastTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLanguage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLanguage = tvLanguage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with a null parent and attachToRoot false, so the
    // inflated root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only as the parent for the new views.
    return ViewDataBinding.<ViewCreateBookLastTitleLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_title_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCreateBookLastTitleLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_title_layout, null, false, component);
  }

  public static ViewCreateBookLastTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateBookLastTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from view_create_book_last_title_layout, the id handed to
    // bind.
    return (ViewCreateBookLastTitleLayoutBinding)bind(component, view, R.layout.view_create_book_last_title_layout);
  }
}
