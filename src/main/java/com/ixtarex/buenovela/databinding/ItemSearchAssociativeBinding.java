/*
 * Holds the four views of one search suggestion row and creates the binding by inflating
 * R.layout.item_search_associative or by wrapping a view that is already inflated. The four views
 * are the app's own BookImageView and TipFlowLayout and two TextViews. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by that layout id, with
 * DataBindingUtil.getDefaultComponent() used when no component is given. The concrete subclass
 * fills the fields from the slots produced by mapBindings.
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
import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

/**
 * Binding for R.layout.item_search_associative. One suggested book under the search box.
 */
public abstract class ItemSearchAssociativeBinding extends ViewDataBinding {
  /**
   * An app view class: the view with id image must be a BookImageView, or the subclass's cast
   * throws ClassCastException.
   */
  @NonNull
  public final BookImageView image;

  /**
   * Bound from the view with id tip_flow_layout, slot 2, which must be a TipFlowLayout.
   */
  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView title;

  /**
   * Bound from the view with id view_num, the last slot, 4.
   */
  @NonNull
  public final TextView viewNum;

  /**
   * Parameter order matches slot order 1 to 4, so the subclass passes the slots in sequence.
   */
  public ItemSearchAssociativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView image, TipFlowLayout tipFlowLayout, TextView title, TextView viewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tipFlowLayout = tipFlowLayout;
    this.title = title;
    this.viewNum = viewNum;
  }

  @NonNull
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is not attached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAssociativeBinding>inflateInternal(inflater, R.layout.item_search_associative, null, false, component);
  }

  @NonNull
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the row takes layout params from that parent but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAssociativeBinding>inflateInternal(inflater, R.layout.item_search_associative, root, attachToRoot, component);
  }

  public static ItemSearchAssociativeBinding bind(@NonNull View view) {
    // Wraps views that already exist; the cast relies on the base call binding them for
    // R.layout.item_search_associative.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAssociativeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchAssociativeBinding)bind(component, view, R.layout.item_search_associative);
  }
}
