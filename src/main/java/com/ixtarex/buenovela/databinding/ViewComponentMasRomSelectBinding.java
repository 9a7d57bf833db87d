/*
 * Exposes the views of the view_component_mas_rom_select layout as typed, non-null fields, so
 * callers reach the cover image, book name, intro, view count, title, "more" text and horizontal
 * list without looking them up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads recover the binding for
 * an already inflated view through the same id. The concrete subclass builds an array of views and
 * passes them to the constructor by position, so the fields and the constructor's parameter order
 * must stay in step with that subclass.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;

/**
 * Abstract because only the view references live here; the concrete subclass supplies the
 * dirty-flag and rebind behaviour that ViewDataBinding requires.
 */
@SuppressWarnings("unchecked")
public abstract class ViewComponentMasRomSelectBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookBigCover;

  @NonNull
  public final TextView bookViews;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final RelativeLayout layoutSelect;

  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final TextView tvBookIntro;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional. The subclass casts each bindings-array entry to the type at the
   * same position here, so reordering or retyping a parameter breaks those casts at run time.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  public ViewComponentMasRomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookBigCover, TextView bookViews, ImageView imgLine, RelativeLayout layoutSelect,
      GnHorizontalRecyclerView recyclerView, TextView tvBookIntro, TextView tvBookName, TextView tvMore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBigCover = bookBigCover;
    this.bookViews = bookViews;
    this.imgLine = imgLine;
    this.layoutSelect = layoutSelect;
    this.recyclerView = recyclerView;
    this.tvBookIntro = tvBookIntro;
    this.tvBookName = tvBookName;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root, or only takes its layout params from it.
   */
  @NonNull
  public static ViewComponentMasRomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ViewComponentMasRomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentMasRomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single point where inflation happens; the layout id chosen here decides which concrete
    // binding class is created.
    return ViewDataBinding.<ViewComponentMasRomSelectBinding>inflateInternal(inflater, R.layout.view_component_mas_rom_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewComponentMasRomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentMasRomSelectBinding>inflateInternal(inflater, R.layout.view_component_mas_rom_select, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, such as a recycled item view, instead of
   * inflating a new tree.
   */
  public static ViewComponentMasRomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentMasRomSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from view_component_mas_rom_select.
    return (ViewComponentMasRomSelectBinding)bind(component, view, R.layout.view_component_mas_rom_select);
  }
}
