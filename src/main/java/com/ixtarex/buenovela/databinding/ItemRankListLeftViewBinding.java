/*
 * Exposes the genre-name text and the root LinearLayout of item_rank_list_left_view. inflate
 * creates the tree from that layout and binds it in one step, while bind attaches to a tree that
 * already exists. All overloads reach ViewDataBinding with this layout id. The root LinearLayout
 * is itself stored as the field llRootView.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankListLeftViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView genresName;

  /**
   * Filled from slot 0 of the mapped views, the top LinearLayout located by tag.
   */
  @NonNull
  public final LinearLayout llRootView;

  /**
   * Receives both views from the concrete subclass after mapping.
   */
  public ItemRankListLeftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView genresName, LinearLayout llRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genresName = genresName;
    this.llRootView = llRootView;
  }

  /**
   * Uses the default component and no parent, so the root gets no container layout params.
   */
  @NonNull
  public static ItemRankListLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankListLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankListLeftViewBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.item_rank_list_left_view, null, false, component);
  }

  /**
   * attachToRoot true adds the root to the given parent as part of inflation.
   */
  @NonNull
  public static ItemRankListLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankListLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankListLeftViewBinding>inflateInternal(inflater, com.ixtarex.buenovela.R.layout.item_rank_list_left_view, root, attachToRoot, component);
  }

  /**
   * The view must come from item_rank_list_left_view for the cast to succeed.
   */
  public static ItemRankListLeftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankListLeftViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankListLeftViewBinding)bind(component, view, com.ixtarex.buenovela.R.layout.item_rank_list_left_view);
  }
}
