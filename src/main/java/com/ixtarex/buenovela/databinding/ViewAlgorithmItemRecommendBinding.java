/*
 * Holds typed, non-null references to the fourteen views of a book recommendation item and offers
 * static factories that either inflate its layout or attach to an already inflated view tree. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated Object-typed overloads. Those pass one fixed layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result back to this type. The concrete subclass supplies every view
 * through the constructor, so each field is set once and never reassigned.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

public abstract class ViewAlgorithmItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookIntroduction;

  @NonNull
  public final TipFlowLayout bookLabel;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookScore;

  @NonNull
  public final LinearLayout bookViews;

  @NonNull
  public final LinearLayout llRankTip;

  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final TextView tvRankTip;

  @NonNull
  public final TextView tvTagCategory;

  @NonNull
  public final TextView tvTagNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewsNum;

  @NonNull
  public final TextView viewsUnit;

  /**
   * Each view argument is stored unchanged in the field of the same name. Callers must keep this
   * exact parameter order: nine arguments share the TextView type, so swapping two of them still
   * compiles but wires the wrong view.
   */
  public ViewAlgorithmItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCover, TextView bookIntroduction, TipFlowLayout bookLabel, TextView bookName,
      TextView bookScore, LinearLayout bookViews, LinearLayout llRankTip, RelativeLayout relItem,
      TextView tvRankTip, TextView tvTagCategory, TextView tvTagNum, TextView tvTitle, TextView viewsNum,
      TextView viewsUnit) {
    // Passes the binding component, the root view and the count of observable local fields to
    // ViewDataBinding; the subclass shown passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookIntroduction = bookIntroduction;
    this.bookLabel = bookLabel;
    this.bookName = bookName;
    this.bookScore = bookScore;
    this.bookViews = bookViews;
    this.llRankTip = llRankTip;
    this.relItem = relItem;
    this.tvRankTip = tvRankTip;
    this.tvTagCategory = tvTagCategory;
    this.tvTagNum = tvTagNum;
    this.tvTitle = tvTitle;
    this.viewsNum = viewsNum;
    this.viewsUnit = viewsUnit;
  }

  /**
   * Attaches to a view tree that is already inflated, using the default component; root should be
   * the top view of this item layout.
   */
  public static ViewAlgorithmItemRecommendBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view to a parent itself.
   */
  @NonNull
  public static ViewAlgorithmItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ViewAlgorithmItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewAlgorithmItemRecommendBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The other two deprecated factories repeat this layout id, so a layout change means updating
    // all three constants together.
    return (ViewAlgorithmItemRecommendBinding)bind(component, root, 2131559137);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAlgorithmItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the cast assumes the id belongs
    // to this binding type.
    return (ViewAlgorithmItemRecommendBinding)inflateInternal(inflater, 2131559137, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewAlgorithmItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the overload above with a null parent and attachToRoot false.
    return (ViewAlgorithmItemRecommendBinding)inflateInternal(inflater, 2131559137, null, false, component);
  }
}
