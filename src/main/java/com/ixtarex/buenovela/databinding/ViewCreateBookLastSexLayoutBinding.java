/*
 * Holds typed references to the two text views of the view_create_book_last_sex_layout layout. Its
 * static factories either inflate that layout or attach to a view already inflated from it.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate. Every inflate path therefore ends in ViewDataBinding.inflateInternal, and every bind
 * path in ViewDataBinding.bind, each with this layout id.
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

public abstract class ViewCreateBookLastSexLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvTargetAudience;

  /**
   * Stores views that a subclass has already located; the root and the local field count pass to
   * ViewDataBinding unchanged.
   */
  public ViewCreateBookLastSexLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMainTitle, TextView tvTargetAudience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMainTitle = tvMainTitle;
    this.tvTargetAudience = tvTargetAudience;
  }

  @NonNull
  public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which passes a null parent and attachToRoot false, so
    // the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root serves only as the parent
    // for the new views.
    return ViewDataBinding.<ViewCreateBookLastSexLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_sex_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCreateBookLastSexLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_sex_layout, null, false, component);
  }

  public static ViewCreateBookLastSexLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateBookLastSexLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from view_create_book_last_sex_layout, the id passed to
    // bind.
    return (ViewCreateBookLastSexLayoutBinding)bind(component, view, R.layout.view_create_book_last_sex_layout);
  }
}
