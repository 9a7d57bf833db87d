/*
 * Holds typed references to the views of one layout so callers can use fields instead of id
 * lookups. The static inflate overloads build a new view tree from the layout resource. The bind
 * overloads wrap a tree that already exists. Both paths go through ViewDataBinding helpers that
 * return a concrete subclass such as ViewWritingNormalBindingImpl, which finds the views and
 * passes them into the constructor here. Every field is final, so the references are fixed once
 * construction ends.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.ui.writer.view.StatisticsTitle;
import com.ixtarex.buenovela.view.StatusView;

/**
 * Declares the view fields only; ViewWritingNormalBindingImpl walks the tree and supplies each
 * view to the constructor below.
 */
public abstract class ViewWritingNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutId0;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
   * views it references as one unit.
   */
  @NonNull
  public final Group layoutId2;

  @NonNull
  public final Group layoutId3;

  @NonNull
  public final ConstraintLayout layoutId4;

  @NonNull
  public final LinearLayout layoutId4Tips;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Root of the inflated tree; the subclass takes it from slot 0 of its binding array.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as the app's StatusView here, while the pie binding exposes a plain LinearLayout under
   * the same field name.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final StatisticsTitle title;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvBottom3;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvDetail3;

  @NonNull
  public final TextView tvDetail4;

  @NonNull
  public final TextView tvDetailRight;

  @NonNull
  public final TextView tvDetailleft;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvTop3;

  @NonNull
  public final TextView tvTop4;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopleft;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it;
   * the subclass passes 0. Many arguments share the TextView type, so swapping two still compiles
   * but wires the wrong view to a field.
   */
  public ViewWritingNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutId0, Group layoutId2, Group layoutId3, ConstraintLayout layoutId4,
      LinearLayout layoutId4Tips, View line1, View line2, View line3, LinearLayout rootLayout,
      StatusView statusView, StatisticsTitle title, TextView tvBottom1, TextView tvBottom2,
      TextView tvBottom3, TextView tvDetail1, TextView tvDetail2, TextView tvDetail3,
      TextView tvDetail4, TextView tvDetailRight, TextView tvDetailleft, TextView tvMore,
      TextView tvTop1, TextView tvTop2, TextView tvTop3, TextView tvTop4, TextView tvTopRight,
      TextView tvTopleft, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutId0 = layoutId0;
    this.layoutId2 = layoutId2;
    this.layoutId3 = layoutId3;
    this.layoutId4 = layoutId4;
    this.layoutId4Tips = layoutId4Tips;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.title = title;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvBottom3 = tvBottom3;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvDetail3 = tvDetail3;
    this.tvDetail4 = tvDetail4;
    this.tvDetailRight = tvDetailRight;
    this.tvDetailleft = tvDetailleft;
    this.tvMore = tvMore;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.tvTop3 = tvTop3;
    this.tvTop4 = tvTop4;
    this.tvTopRight = tvTopRight;
    this.tvTopleft = tvTopleft;
    this.viewLine = viewLine;
  }

  /**
   * root supplies layout params for the inflated view; with attachToRoot false the view is not
   * added to it, and the caller adds it later.
   */
  @NonNull
  public static ViewWritingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, so the XML layout params of the root are not resolved
   * against any container here.
   */
  @NonNull
  public static ViewWritingNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through to binding adapters that need a DataBindingComponent; null is
   * accepted.
   */
  @NonNull
  @Deprecated
  public static ViewWritingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the number is the layout resource id, which is also used
    // by bind below, and inflateInternal casts the created binding to this type.
    return ViewDataBinding.<ViewWritingNormalBinding>inflateInternal(inflater, 2131559304, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewWritingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWritingNormalBinding>inflateInternal(inflater, 2131559304, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere instead of creating one; the view is expected to be the
   * root of the same layout.
   */
  public static ViewWritingNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWritingNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general type, so the cast narrows it to this
    // binding.
    return (ViewWritingNormalBinding)bind(component, view, 2131559304);
  }
}
