/*
 * Declares typed references to the views of one layout, such as an edit box, send and close icons,
 * and a pull-to-load list, together with static factories that inflate that layout or attach to
 * it. The constructor only stores views that a subclass has already looked up. A
 * ReaderCommentViewModel may sit in a bindable field: the subclass decides how to set it, and the
 * getter reads it back. The non-deprecated inflate and bind overloads fill in the default binding
 * component and forward to the deprecated ones, which call into ViewDataBinding with one fixed
 * layout id.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import com.ixtarex.buenovela.viewmodels.ReaderCommentViewModel;

public abstract class ActivityReaderCommentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBg;

  @NonNull
  public final ImageView commentClose;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final LinearLayout commentFake;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ImageView commentSend;

  @NonNull
  public final ImageView commentSendFake;

  @NonNull
  public final TextView commentTvFake;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final LinearLayout storeSearchBar;

  @NonNull
  public final View viewLine;

  @Bindable
  protected ReaderCommentViewModel mReaderCommentModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views must
   * arrive in this fixed order, and swapping two arguments of the same type would compile without
   * any error.
   */
  public ActivityReaderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBg, ImageView commentClose, EditText commentEdit, LinearLayout commentFake,
      RelativeLayout commentLayout, TextView commentNum, ImageView commentSend,
      ImageView commentSendFake, TextView commentTvFake, FrameLayout layoutRoot,
      PullLoadMoreRecyclerView recyclerView, LinearLayout storeSearchBar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.commentClose = commentClose;
    this.commentEdit = commentEdit;
    this.commentFake = commentFake;
    this.commentLayout = commentLayout;
    this.commentNum = commentNum;
    this.commentSend = commentSend;
    this.commentSendFake = commentSendFake;
    this.commentTvFake = commentTvFake;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.storeSearchBar = storeSearchBar;
    this.viewLine = viewLine;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a model also schedules a rebind.
   */
  public abstract void setReaderCommentModel(@Nullable ReaderCommentViewModel readerCommentModel);

  @Nullable
  public ReaderCommentViewModel getReaderCommentModel() {
    return mReaderCommentModel;
  }

  @NonNull
  public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and no container layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the fixed layout id and returns its binding. The cast holds only if
    // that layout maps to this binding class.
    return (ActivityReaderCommentBinding)inflateInternal(inflater, 2131558463, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityReaderCommentBinding)inflateInternal(inflater, 2131558463, root, attachToRoot, bindingComponent);
  }

  public static ActivityReaderCommentBinding bind(@NonNull View view) {
    // The view must be the root of this layout; otherwise the library cannot return a binding for
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderCommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for the view against the same layout id that inflate uses.
    return (ActivityReaderCommentBinding)bind(bindingComponent, view, 2131558463);
  }
}
