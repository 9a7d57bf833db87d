/*
 * Gives typed handles to the banner section's views (a background image, a DiscreteScrollView
 * picker, and title, more, name and intro text views). It also provides static methods to inflate
 * or bind view_component_mas_rom_banner. Inflate and bind both go through ViewDataBinding helpers
 * that return the concrete subclass, which fills these fields. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.discretescrollview.DiscreteScrollView;

/**
 * Binding for R.layout.view_component_mas_rom_banner. A store section that shows books as a banner
 * with the selected one described.
 */
public abstract class ViewComponentMasRomBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBgCover;

  @NonNull
  public final DiscreteScrollView picker;

  @NonNull
  public final TextView tvBookIntro;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes slot 1 for imgBgCover and slot 2 for tvTitle. Because the parameter order
   * is not slot order, changing it means changing those casts too.
   */
  public ViewComponentMasRomBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBgCover, DiscreteScrollView picker, TextView tvBookIntro, TextView tvBookName,
      TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBgCover = imgBgCover;
    this.picker = picker;
    this.tvBookIntro = tvBookIntro;
    this.tvBookName = tvBookName;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentMasRomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, so the result matches the deprecated overload when callers set none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentMasRomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root unattached and without parent layout params.
    return ViewDataBinding.<ViewComponentMasRomBannerBinding>inflateInternal(inflater, R.layout.view_component_mas_rom_banner, null, false, component);
  }

  @NonNull
  public static ViewComponentMasRomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentMasRomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root; the binding still
    // refers to the layout's own root.
    return ViewDataBinding.<ViewComponentMasRomBannerBinding>inflateInternal(inflater, R.layout.view_component_mas_rom_banner, root, attachToRoot, component);
  }

  public static ViewComponentMasRomBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentMasRomBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast holds because this layout id maps to this binding type; view must be the root inflated
    // from this layout.
    return (ViewComponentMasRomBannerBinding)bind(component, view, R.layout.view_component_mas_rom_banner);
  }
}
