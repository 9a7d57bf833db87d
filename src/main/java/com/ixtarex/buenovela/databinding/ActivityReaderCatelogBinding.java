/*
 * Declares the abstract binding for a layout of twelve views, among them a BookImageView, a
 * TabLayout over a GdViewpager, several ImageViews, two TextViews and a FrameLayout. It declares
 * no bindable variable, so a subclass only has to supply the views to the constructor. Inflation
 * and binding go through ViewDataBinding with one layout resource id, and the non-deprecated
 * overloads add DataBindingUtil's default component.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.GdViewpager;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityReaderCatelogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomView;

  @NonNull
  public final LinearLayout goDetail;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout relBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final GdViewpager viewpager;

  /**
   * Each view parameter is stored unchanged in its matching final field, so callers must pass them
   * in exactly this order.
   */
  public ActivityReaderCatelogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomView, LinearLayout goDetail, BookImageView image,
      ImageView imgArrow, ImageView imgClose, ImageView imgLine, FrameLayout layoutRoot,
      LinearLayout relBg, TabLayout tabLayout, TextView title, TextView tvDetail,
      GdViewpager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.goDetail = goDetail;
    this.image = image;
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.imgLine = imgLine;
    this.layoutRoot = layoutRoot;
    this.relBg = relBg;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvDetail = tvDetail;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReaderCatelogBinding bind(@NonNull View view) {
    // The view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All deprecated helpers share this layout id, so every binding is built from the same layout.
    return ViewDataBinding.<ActivityReaderCatelogBinding>inflateInternal(inflater, 2131558462, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityReaderCatelogBinding>inflateInternal(inflater, 2131558462, null, false, component);
  }

  @Deprecated
  public static ActivityReaderCatelogBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view instead of inflating one.
    return ViewDataBinding.<ActivityReaderCatelogBinding>bind(component, view, 2131558462);
  }
}
