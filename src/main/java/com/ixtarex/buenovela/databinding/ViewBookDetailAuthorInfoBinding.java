/*
 * Provides typed, non-null handles to the author section of a book detail screen: avatar, name,
 * about text, story text, follow button and arrow, and the containers around them. Static
 * factories either inflate the layout or wrap an existing view tree. The short overloads supply
 * DataBindingUtil's default component to the deprecated Object-typed overloads, which pass one
 * layout id to ViewDataBinding's bind or inflateInternal and cast the result. All eight view
 * fields are final and are set only by the constructor, which a concrete subclass calls.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBookDetailAuthorInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorAbout;

  @NonNull
  public final ImageView authorImg;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorStory;

  /**
   * The container for the author area; it is typed as a ConstraintLayout, so callers can adjust
   * its constraints directly.
   */
  @NonNull
  public final ConstraintLayout clAuthorArea;

  /**
   * The follow row, held separately from the tvFollowBtn text inside it, so the row and its label
   * can be handled independently.
   */
  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final TextView tvFollowBtn;

  /**
   * Fields are assigned from arguments in this order. Four arguments are TextView and two are
   * ImageView, so reordering arguments of the same type still compiles but binds the wrong views.
   */
  public ViewBookDetailAuthorInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authorAbout, ImageView authorImg, TextView authorName,
      TextView authorStory, ConstraintLayout clAuthorArea, LinearLayout llFollow,
      ImageView rightArrow2, TextView tvFollowBtn) {
    // Passes the component, the root view and the observable local field count to ViewDataBinding,
    // which needs them before the fields below are used.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAbout = authorAbout;
    this.authorImg = authorImg;
    this.authorName = authorName;
    this.authorStory = authorStory;
    this.clAuthorArea = clAuthorArea;
    this.llFollow = llFollow;
    this.rightArrow2 = rightArrow2;
    this.tvFollowBtn = tvFollowBtn;
  }

  public static ViewBookDetailAuthorInfoBinding bind(@NonNull View root) {
    // Binds a view tree that is already inflated, with the default component; root must be the top
    // view of this author layout.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookDetailAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters, and the caller must add the
    // returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookDetailAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters until it is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewBookDetailAuthorInfoBinding bind(@NonNull View root,
      @Nullable Object component) {
    // All three deprecated factories carry this same layout id, so any change must update all
    // three.
    return (ViewBookDetailAuthorInfoBinding)bind(component, root, 2131559141);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewBookDetailAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the cast assumes the id belongs
    // to this binding type.
    return (ViewBookDetailAuthorInfoBinding)inflateInternal(inflater, 2131559141, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewBookDetailAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above called with a null parent and attachToRoot false.
    return (ViewBookDetailAuthorInfoBinding)inflateInternal(inflater, 2131559141, null, false, component);
  }
}
