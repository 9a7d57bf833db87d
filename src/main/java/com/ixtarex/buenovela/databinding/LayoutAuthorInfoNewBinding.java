/*
 * Abstract binding for a layout of ten views: two ImageViews, six TextViews, a ShadowLayout and a
 * SuperConstraintLayout, each a public final field that the constructor sets once. The static bind
 * and inflate overloads all pass one shared layout constant to ViewDataBinding, use
 * DataBindingUtil's default component when none is given, and cast the result to this type. The
 * cast holds only when that constant's layout maps to a subclass of this class.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.SuperConstraintLayout;
import com.lihang.ShadowLayout;

public abstract class LayoutAuthorInfoNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorTip;

  @NonNull
  public final TextView bookCount;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView name;

  /**
   * Typed as the third-party ShadowLayout, so code that changes this view depends on that
   * library's API.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Typed as the app's own SuperConstraintLayout, not a plain ConstraintLayout.
   */
  @NonNull
  public final SuperConstraintLayout tip;

  @NonNull
  public final TextView tvBookTip;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView wordCount;

  /**
   * The argument order has to match the subclass's super call; five TextViews here are not all
   * adjacent, so a reorder could compile yet put views in the wrong fields.
   */
  public LayoutAuthorInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorTip, TextView bookCount, ImageView mineAvatar, TextView name,
      ShadowLayout shadowLayout, SuperConstraintLayout tip, TextView tvBookTip, TextView tvFollowers,
      TextView tvFollowing, TextView wordCount) {
    // _localFieldCount is passed straight to the base class, which uses it to track observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTip = authorTip;
    this.bookCount = bookCount;
    this.mineAvatar = mineAvatar;
    this.name = name;
    this.shadowLayout = shadowLayout;
    this.tip = tip;
    this.tvBookTip = tvBookTip;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.wordCount = wordCount;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutAuthorInfoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAuthorInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutAuthorInfoNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Shares its constant with all inflate overloads; any mismatch would make the cast fail.
    return (LayoutAuthorInfoNewBinding)ViewDataBinding.bind(bindingComponent, view, 2131558680);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAuthorInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the tree is not added to
    // it.
    return (LayoutAuthorInfoNewBinding)ViewDataBinding.inflateInternal(inflater, 2131558680, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutAuthorInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutAuthorInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false leave the new views detached.
    return (LayoutAuthorInfoNewBinding)ViewDataBinding.inflateInternal(inflater, 2131558680, null, false, bindingComponent);
  }
}
