/*
 * Abstract view holder for the activity_author layout: fifteen final view references set once by
 * the subclass constructor, plus a bindable AuthorViewModel slot. Static factories either inflate
 * activity_author or wrap a view that is already inflated, and they fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given. The model is set through the
 * abstract setAuthorViewModel.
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

import app.viewmodel.AuthorViewModel;

public abstract class ActivityAuthorBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final StatusView booksStatusView;

  @NonNull
  public final LinearLayout followControlLl;

  @NonNull
  public final ImageView followControlMark;

  @NonNull
  public final FrameLayout followControlMenu;

  @NonNull
  public final RelativeLayout followControlRl;

  @NonNull
  public final TextView followControlText;

  @NonNull
  public final RelativeLayout followControlView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final StatusView statusView;

  /**
   * Written only through setAuthorViewModel in the subclass; it stays null until set, and
   * getAuthorViewModel returns it as it is.
   */
  @Bindable
  protected AuthorViewModel mAuthorViewModel;

  /**
   * The view arguments are positional and must follow the field order above; _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  public ActivityAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, StatusView booksStatusView, LinearLayout followControlLl,
      ImageView followControlMark, FrameLayout followControlMenu, RelativeLayout followControlRl,
      TextView followControlText, RelativeLayout followControlView, ImageView ivBack,
      LinearLayout llContent, PullLoadMoreRecyclerView recyclerView, RelativeLayout rlTitleLayout,
      RelativeLayout rootLayout, ImageView setting, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.booksStatusView = booksStatusView;
    this.followControlLl = followControlLl;
    this.followControlMark = followControlMark;
    this.followControlMenu = followControlMenu;
    this.followControlRl = followControlRl;
    this.followControlText = followControlText;
    this.followControlView = followControlView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rlTitleLayout = rlTitleLayout;
    this.rootLayout = rootLayout;
    this.setting = setting;
    this.statusView = statusView;
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller attaches the returned root, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit-component variant that the non-deprecated overloads forward to after filling in
    // the default component.
    return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, null, false, component);
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root takes its layout params from it, and attachToRoot true also adds the
    // root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorBinding>inflateInternal(inflater, R.layout.activity_author, root, attachToRoot, component);
  }

  public static ActivityAuthorBinding bind(@NonNull View view) {
    // Wraps a view inflated from activity_author; the result is cast to this type, so the view
    // must come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorBinding)bind(component, view, R.layout.activity_author);
  }

  @Nullable
  public AuthorViewModel getAuthorViewModel() {
    return mAuthorViewModel;
  }

  /**
   * Implementations decide what setting the model triggers; the concrete class only stores it.
   */
  public abstract void setAuthorViewModel(@Nullable AuthorViewModel authorViewModel);
}
