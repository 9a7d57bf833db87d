/*
 * Declares the binding for a book-creation layout that holds a FlowLayout and five TextViews. All
 * six fields are set once in the constructor. The static inflate and bind overloads point at one
 * layout resource, and those without a component use DataBindingUtil's default. The Impl subclass
 * chooses which mapped view fills each field.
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

import com.ixtarex.buenovela.view.FlowLayout;

public abstract class ViewCreateBookLastAgeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowTags;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvGenreText;

  @NonNull
  public final TextView tvNovelType;

  @NonNull
  public final TextView tvNovelTypeText;

  @NonNull
  public final TextView tvTagsText;

  /**
   * The views are matched to fields purely by argument position, so the order here must match the
   * subclass's super call.
   */
  public ViewCreateBookLastAgeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowTags, TextView tvGenre, TextView tvGenreText,
      TextView tvNovelType, TextView tvNovelTypeText, TextView tvTagsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTags = flowTags;
    this.tvGenre = tvGenre;
    this.tvGenreText = tvGenreText;
    this.tvNovelType = tvNovelType;
    this.tvNovelTypeText = tvNovelTypeText;
    this.tvTagsText = tvTagsText;
  }

  @NonNull
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the returned root has no parent until the caller adds
    // it.
    return ViewDataBinding.<ViewCreateBookLastAgeLayoutBinding>inflateInternal(inflater, 2131559174, null, false, component);
  }

  @NonNull
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and the view is added to root only if attachToRoot is true.
    return ViewDataBinding.<ViewCreateBookLastAgeLayoutBinding>inflateInternal(inflater, 2131559174, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ViewCreateBookLastAgeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateBookLastAgeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding against the same layout resource that inflate uses.
    return ViewDataBinding.<ViewCreateBookLastAgeLayoutBinding>bind(component, view, 2131559174);
  }
}
