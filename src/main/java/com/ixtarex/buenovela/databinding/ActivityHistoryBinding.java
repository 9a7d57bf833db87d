/*
 * Gives typed access to thirteen views of the activity_history layout, plus a bindable
 * UserRecordViewModel reference. The views include a title bar, a StatusView, a
 * PullLoadMoreRecyclerView and a bottom bar holding a ShadowLayout. The inflate overloads create
 * the tree from the layout resource, and the bind overloads wrap a view that already exists. Both
 * routes go through ViewDataBinding, which builds the concrete subclass. The constructor only
 * stores what it is given, so the subclass's slot order decides which view fills each field.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.lihang.ShadowLayout;

import app.viewmodel.UserRecordViewModel;

/**
 * The setter is abstract and must be supplied by a subclass. The getter reads the protected field.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * ShadowLayout comes from an external library. This class only keeps the reference.
   */
  @NonNull
  public final ShadowLayout btnMoreBonus;

  @NonNull
  public final ImageView imgLineTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  /**
   * In the subclass this field receives slot 0, the layout root.
   */
  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView sendComment;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final FrameLayout titleLayoutContainer;

  /**
   * Null until the setter stores a model.
   */
  @Bindable
  protected UserRecordViewModel mHistoryVieModel;

  /**
   * Parameters follow alphabetical field order. Three ImageViews, two LinearLayouts, two
   * RelativeLayouts and two TextViews share types, so swapped arguments would compile and silently
   * store the wrong view.
   */
  public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ShadowLayout btnMoreBonus, ImageView imgLineTop, LinearLayout layoutBottom,
      LinearLayout layoutPost, PullLoadMoreRecyclerView recyclerView, RelativeLayout relAll,
      ImageView rightImg, TextView sendComment, StatusView statusView, TextView title,
      RelativeLayout titleLayout, FrameLayout titleLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnMoreBonus = btnMoreBonus;
    this.imgLineTop = imgLineTop;
    this.layoutBottom = layoutBottom;
    this.layoutPost = layoutPost;
    this.recyclerView = recyclerView;
    this.relAll = relAll;
    this.rightImg = rightImg;
    this.sendComment = sendComment;
    this.statusView = statusView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleLayoutContainer = titleLayoutContainer;
  }

  /**
   * Uses the default component. With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that lets the caller pass its own binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned tree is detached.
   */
  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_history.
   */
  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }

  /**
   * Returns the last stored model, or null.
   */
  @Nullable
  public UserRecordViewModel getHistoryVieModel() {
    return mHistoryVieModel;
  }

  public abstract void setHistoryVieModel(@Nullable UserRecordViewModel historyVieModel);
}
