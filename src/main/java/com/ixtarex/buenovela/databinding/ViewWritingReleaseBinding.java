/*
 * Gives typed access to the views of the chapter release dialog layout: book and chapter text,
 * word count, publish time rows, an auto switch, and cancel and confirm buttons. New trees come
 * from the inflate overloads and existing ones from bind. Both go through ViewDataBinding to
 * ViewWritingReleaseBindingImpl, which finds the views and fills the final fields through the
 * constructor.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.SuperButton;

/**
 * Declares the fields only; view lookup happens in ViewWritingReleaseBindingImpl.
 */
public abstract class ViewWritingReleaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoLayout;

  /**
   * A framework Switch; callers read or set its state through isChecked and setChecked.
   */
  @NonNull
  public final Switch autoSwitch;

  @NonNull
  public final TextView bookName;

  /**
   * The cancel and confirm buttons are both the app's SuperButton; the subclass takes them from
   * slots 13 and 14.
   */
  @NonNull
  public final SuperButton cancel;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView chapterType;

  @NonNull
  public final SuperButton confirm;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final LinearLayout publishTimeLayout;

  @NonNull
  public final TextView publishTimeZone;

  @NonNull
  public final ImageView rewardsArrow;

  /**
   * Unlike the pie binding, this exposes the root publicly; it comes from slot 0.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView wordCount;

  /**
   * The subclass passes 0 for _localFieldCount. Several arguments share TextView, LinearLayout or
   * ImageView, so a swap still compiles but attaches the wrong view to a field.
   */
  public ViewWritingReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout autoLayout, Switch autoSwitch, TextView bookName, SuperButton cancel,
      TextView chapterName, TextView chapterType, SuperButton confirm, ImageView icClose,
      LinearLayout notificationLayout, TextView publishTime, LinearLayout publishTimeLayout,
      TextView publishTimeZone, ImageView rewardsArrow, LinearLayout rootLayout,
      TextView wordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLayout = autoLayout;
    this.autoSwitch = autoSwitch;
    this.bookName = bookName;
    this.cancel = cancel;
    this.chapterName = chapterName;
    this.chapterType = chapterType;
    this.confirm = confirm;
    this.icClose = icClose;
    this.notificationLayout = notificationLayout;
    this.publishTime = publishTime;
    this.publishTimeLayout = publishTimeLayout;
    this.publishTimeZone = publishTimeZone;
    this.rewardsArrow = rewardsArrow;
    this.rootLayout = rootLayout;
    this.wordCount = wordCount;
  }

  /**
   * root supplies layout params; with attachToRoot true the inflated view is added to it as well.
   */
  @NonNull
  public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent for layout params.
   */
  @NonNull
  public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the number is the layout resource id, also used by bind.
    return ViewDataBinding.<ViewWritingReleaseBinding>inflateInternal(inflater, 2131559306, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewWritingReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWritingReleaseBinding>inflateInternal(inflater, 2131559306, null, false, component);
  }

  /**
   * Wraps an existing tree whose root is expected to come from this layout.
   */
  public static ViewWritingReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWritingReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from ViewDataBinding.bind to this type.
    return (ViewWritingReleaseBinding)bind(component, view, 2131559306);
  }
}
