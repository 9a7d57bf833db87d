package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.lihang.ShadowLayout;

/**
 * Declares a typed handle for a book info layout: a cover image, a ShadowLayout around it, and
 * text views for the intro, name and style, all exposed as final public fields. Static factories
 * either inflate through ViewDataBinding.inflateInternal or wrap an existing view through the
 * inherited bind. Both use one layout id, and overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
public abstract class ViewShelfFreeBookInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView imgBook;

  @NonNull
  public final ShadowLayout shadowBook;

  @NonNull
  public final TextView tvBookIntro;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookStyle;

  /**
   * Parameter order is cover, shadow, intro, name, style. Swapping two TextView arguments still
   * compiles but assigns the wrong fields.
   */
  public ViewShelfFreeBookInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView imgBook, ShadowLayout shadowBook, TextView tvBookIntro,
      TextView tvBookName, TextView tvBookStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBook = imgBook;
    this.shadowBook = shadowBook;
    this.tvBookIntro = tvBookIntro;
    this.tvBookName = tvBookName;
    this.tvBookStyle = tvBookStyle;
  }

  /**
   * Attaches to root only when attachToRoot is true. Otherwise root just supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ViewShelfFreeBookInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShelfFreeBookInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must equal the one in bind below, so both paths yield the same binding
    // type.
    return ViewDataBinding.<ViewShelfFreeBookInfoLayoutBinding>inflateInternal(inflater, 2131559256, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShelfFreeBookInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShelfFreeBookInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShelfFreeBookInfoLayoutBinding>inflateInternal(inflater, 2131559256, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ViewShelfFreeBookInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShelfFreeBookInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from this layout id.
    return (ViewShelfFreeBookInfoLayoutBinding)bind(component, view, 2131559256);
  }
}
