/*
 * Holds final, typed references to the thirteen views of one layout and gives static factories
 * that either inflate that layout or attach to a view tree already inflated from it. Each
 * non-deprecated factory adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload. That overload passes the layout resource id to the ViewDataBinding base and casts what
 * comes back to this type. The view references are set once by the constructor, which a concrete
 * subclass calls after it has found the views.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.FlowLayout;

/**
 * Abstract base class for the Writers tag layout
 *
 */
public abstract class ViewWriterTagsLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null. The subclass constructor supplies it, so it cannot be
   * swapped later and stays tied to this binding's view tree.
   */
  @NonNull
  public final FlowLayout flow1;

  @NonNull
  public final FlowLayout flow2;

  @NonNull
  public final FlowLayout flow3;

  @NonNull
  public final ImageView imgBookTips;

  @NonNull
  public final LinearLayout llBookTitle;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvFlow1;

  @NonNull
  public final TextView tvFlow2;

  @NonNull
  public final TextView tvFlow3;

  @NonNull
  public final TextView tvRightDesc;

  @NonNull
  public final TextView tvTagHint;

  @NonNull
  public final TextView tvTagsText;

  /**
   * _localFieldCount tells the base class how many observable objects the binding tracks; the Impl
   * subclass passes 0 because this layout observes none.
   */
  public ViewWriterTagsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flow1, FlowLayout flow2, FlowLayout flow3, ImageView imgBookTips,
      LinearLayout llBookTitle, LinearLayout llRightLayout, RelativeLayout rlLayout,
      TextView tvFlow1, TextView tvFlow2, TextView tvFlow3, TextView tvRightDesc, TextView tvTagHint,
      TextView tvTagsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow1 = flow1;
    this.flow2 = flow2;
    this.flow3 = flow3;
    this.imgBookTips = imgBookTips;
    this.llBookTitle = llBookTitle;
    this.llRightLayout = llRightLayout;
    this.rlLayout = rlLayout;
    this.tvFlow1 = tvFlow1;
    this.tvFlow2 = tvFlow2;
    this.tvFlow3 = tvFlow3;
    this.tvRightDesc = tvRightDesc;
    this.tvTagHint = tvTagHint;
    this.tvTagsText = tvTagsText;
  }

  /**
   * Reuses an already inflated view tree instead of inflating a new one.
   */
  public static ViewWriterTagsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, using the default binding component.
   */
  @NonNull
  public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterTagsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // All three deprecated overloads pass the same layout id. If one is changed without the
    // others, bind and inflate would expect different layouts.
    return (ViewWriterTagsLayoutBinding)bind(component, view, 2131559300);
  }

  @Deprecated
  @NonNull
  public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With a null root, the layout params of
    // the XML root are not applied.
    return (ViewWriterTagsLayoutBinding)inflateInternal(inflater, 2131559300, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root
    // view to a parent.
    return (ViewWriterTagsLayoutBinding)inflateInternal(inflater, 2131559300, null, false, component);
  }
}
