/*
 * Abstract view holder for the activity_add_paragraph layout. It keeps nine final references to
 * the layout's views, filled once by the subclass constructor, and offers static factories that
 * either inflate that layout or wrap a view that is already inflated. Calls that omit a binding
 * component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public abstract class ActivityAddParagraphBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addComment;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topText;

  @NonNull
  public final LinearLayout topView;

  /**
   * The arguments after _localFieldCount are matched by position to the fields above, so callers
   * must pass the views in exactly this order.
   */
  public ActivityAddParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addComment, View bottomView, ImageView closeIcon, EditText editText,
      ImageView icon, FrameLayout layoutRoot, TextView title, TextView topText,
      LinearLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.bottomView = bottomView;
    this.closeIcon = closeIcon;
    this.editText = editText;
    this.icon = icon;
    this.layoutRoot = layoutRoot;
    this.title = title;
    this.topText = topText;
    this.topView = topView;
  }

  @NonNull
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddParagraphBinding>inflateInternal(inflater, R.layout.activity_add_paragraph, null, false, component);
  }

  @NonNull
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the layout take its layout params from it; with attachToRoot true, the
    // root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddParagraphBinding>inflateInternal(inflater, R.layout.activity_add_paragraph, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_add_paragraph; the result is cast to this type, so
   * the view must come from that layout.
   */
  public static ActivityAddParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddParagraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddParagraphBinding)bind(component, view, R.layout.activity_add_paragraph);
  }
}
