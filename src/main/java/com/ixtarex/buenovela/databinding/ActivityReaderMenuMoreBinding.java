/*
 * Holds final, typed references to the views of one layout: a book header with image, title and
 * author name, close controls, and share, report, mark and paragraph-comment rows, one of them
 * with a switch. Every static inflate and bind overload passes one shared layout constant to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The library then builds the concrete
 * subclass, whose constructor finds each view and hands it to this class's constructor. No
 * bindable variable is declared, so these view fields are the whole public surface.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public abstract class ActivityReaderMenuMoreBinding extends ViewDataBinding {
  @NonNull
    public final BookImageView image;
  @NonNull
    public final ImageView imgArrow;
  @NonNull
    public final ImageView imgClose;
  @NonNull
    public final ImageView imgMark;
  @NonNull
    public final ImageView imgPargrphComments;
  @NonNull
    public final ImageView imgReport;
  @NonNull
    public final ImageView imgShare;
  @NonNull
    public final LinearLayout layoutMark;
  @NonNull
    public final LinearLayout layoutPargrphComments;
  @NonNull
    public final LinearLayout layoutReport;
  @NonNull
    public final LinearLayout layoutRoot;
  @NonNull
    public final LinearLayout layoutShare;
  /**
   * Declared as an ImageView whatever its prefix suggests, just as relBg below is a LinearLayout;
   * these declared types decide which methods callers can use.
   */
  @NonNull
    public final ImageView linClose;
  @NonNull
    public final LinearLayout relBg;
  @NonNull
    public final RelativeLayout relBook;
  @NonNull
    public final RelativeLayout relClose;
  /**
   * A framework Switch, so its checked state is read and changed through the CompoundButton
   * methods.
   */
  @NonNull
    public final Switch switchPargrphComments;
  @NonNull
    public final TextView title;
  @NonNull
    public final TextView tvAuthorName;
  @NonNull
    public final TextView tvMark;
  @NonNull
    public final TextView tvPargrphComments;
  @NonNull
    public final TextView tvReport;
  @NonNull
    public final TextView tvShare;

  /**
   * The subclass passes the 23 views positionally in this order. Seven parameters are ImageViews
   * and six are TextViews, so swapping two arguments of the same type still compiles but stores
   * the wrong view in a field. _localFieldCount goes to ViewDataBinding to size its table of
   * observed fields.
   */
  public ActivityReaderMenuMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView image, ImageView imgArrow, ImageView imgClose, ImageView imgMark,
      ImageView imgPargrphComments, ImageView imgReport, ImageView imgShare,
      LinearLayout layoutMark, LinearLayout layoutPargrphComments, LinearLayout layoutReport,
      LinearLayout layoutRoot, LinearLayout layoutShare, ImageView linClose, LinearLayout relBg,
      RelativeLayout relBook, RelativeLayout relClose, Switch switchPargrphComments, TextView title,
      TextView tvAuthorName, TextView tvMark, TextView tvPargrphComments, TextView tvReport,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.imgMark = imgMark;
    this.imgPargrphComments = imgPargrphComments;
    this.imgReport = imgReport;
    this.imgShare = imgShare;
    this.layoutMark = layoutMark;
    this.layoutPargrphComments = layoutPargrphComments;
    this.layoutReport = layoutReport;
    this.layoutRoot = layoutRoot;
    this.layoutShare = layoutShare;
    this.linClose = linClose;
    this.relBg = relBg;
    this.relBook = relBook;
    this.relClose = relClose;
    this.switchPargrphComments = switchPargrphComments;
    this.title = title;
    this.tvAuthorName = tvAuthorName;
    this.tvMark = tvMark;
    this.tvPargrphComments = tvPargrphComments;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderMenuMoreBinding>inflateInternal(inflater, 2131558465, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderMenuMoreBinding>inflateInternal(inflater, 2131558465, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one.
   */
  public static ActivityReaderMenuMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderMenuMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a plain ViewDataBinding for the layout constant, so it is cast to this
    // type here.
    return (ActivityReaderMenuMoreBinding)bind(component, view, 2131558465);
  }
}
