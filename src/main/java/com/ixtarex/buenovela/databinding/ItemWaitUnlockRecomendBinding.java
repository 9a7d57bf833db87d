/*
 * Holds typed references to the views of the item_wait_unlock_recomend layout and offers static
 * factories that inflate that layout or wrap an existing view tree with it. Each path ends in the
 * ViewDataBinding base, which finds the binding class for the layout id and returns it cast to
 * this type. The short overloads fill in DataBindingUtil's default component and forward to
 * deprecated overloads that accept one.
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

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.BookImageView;

public abstract class ItemWaitUnlockRecomendBinding extends ViewDataBinding {
  /**
   * View fields are final and non-null, set once from the subclass's slot array and read directly
   * by callers.
   */
  @NonNull
  public final TextView bookName;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final ImageView imgBottomView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgTopView;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are filled positionally from casts in the subclass, so their order must stay in
   * step with those casts.
   */
  public ItemWaitUnlockRecomendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookName, BookImageView image, ImageView imgBottomView,
      ImageView imgLine, ImageView imgTopView, LinearLayout layoutAll, RelativeLayout rootLayout,
      LinearLayout titleLayout, TextView tvDesc, TextView tvTitle) {
    // The subclass passes zero for _localFieldCount because no observable fields exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.image = image;
    this.imgBottomView = imgBottomView;
    this.imgLine = imgLine;
    this.imgTopView = imgTopView;
    this.layoutAll = layoutAll;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static ItemWaitUnlockRecomendBinding bind(@NonNull View view) {
    // Works only on a view inflated from item_wait_unlock_recomend; otherwise the cast in the next
    // overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitUnlockRecomendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns an untyped ViewDataBinding for the layout id, hence the cast.
    return (ItemWaitUnlockRecomendBinding)bind(component, view, R.layout.item_wait_unlock_recomend);
  }

  @Deprecated
  @NonNull
  public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true the tree is added to
    // root.
    return ViewDataBinding.<ItemWaitUnlockRecomendBinding>inflateInternal(inflater, R.layout.item_wait_unlock_recomend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so the caller must attach getRoot() and the XML layout params
    // are not resolved against a container.
    return ViewDataBinding.<ItemWaitUnlockRecomendBinding>inflateInternal(inflater, R.layout.item_wait_unlock_recomend, null, false, component);
  }
}
