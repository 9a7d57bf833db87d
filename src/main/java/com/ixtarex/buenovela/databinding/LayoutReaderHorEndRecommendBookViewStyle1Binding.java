/*
 * Holds public view references for a layout with three parallel book entries. Each entry has a
 * RelativeLayout container, a BookImageView, a TipFlowLayout and three TextViews for name,
 * description and add-to-library text. Shared views such as relAll, lin, tvTitle, tvDes and
 * tvSwipeToContinue sit alongside the entries. The static inflate and bind factories all resolve
 * to one layout number, and the overloads without a component use DataBindingUtil's default one.
 * The subclass resolves the views and passes them through the constructor in the order declared
 * here.
 */
package com.ixtarex.buenovela.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

public abstract class LayoutReaderHorEndRecommendBookViewStyle1Binding extends ViewDataBinding {
  /**
   * Containers for entries 1 to 3; in the subclass they come from binding slots 8, 14 and 20.
   */
  @NonNull
  public final RelativeLayout consBook1;

  @NonNull
  public final RelativeLayout consBook2;

  @NonNull
  public final RelativeLayout consBook3;

  /**
   * Cover views of the three entries, from slots 9, 15 and 21.
   */
  @NonNull
  public final BookImageView img1;

  @NonNull
  public final BookImageView img2;

  @NonNull
  public final BookImageView img3;

  /**
   * imgLin1, imgLin2 and imgPoint come from slots 4, 6 and 5, so their slot order differs from
   * their field order.
   */
  @NonNull
  public final ImageView imgLin1;

  @NonNull
  public final ImageView imgLin2;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final LinearLayout lin;

  /**
   * relAll is slot 0 of the subclass's bindings array, a root-level view rather than one found
   * through the id table.
   */
  @NonNull
  public final RelativeLayout relAll;

  /**
   * One tag flow per entry, from slots 12, 18 and 24.
   */
  @NonNull
  public final TipFlowLayout tipFlowLayout1;

  @NonNull
  public final TipFlowLayout tipFlowLayout2;

  @NonNull
  public final TipFlowLayout tipFlowLayout3;

  /**
   * The add-to-library, description and name TextViews repeat in groups of three. The suffix 1, 2
   * or 3 ties each one to the container and cover with the same suffix.
   */
  @NonNull
  public final TextView tvAddLibrary1;

  @NonNull
  public final TextView tvAddLibrary2;

  @NonNull
  public final TextView tvAddLibrary3;

  @NonNull
  public final TextView tvBookDesc1;

  @NonNull
  public final TextView tvBookDesc2;

  @NonNull
  public final TextView tvBookDesc3;

  @NonNull
  public final TextView tvBookName1;

  @NonNull
  public final TextView tvBookName2;

  @NonNull
  public final TextView tvBookName3;

  /**
   * tvDes, tvSwipeToContinue and tvTitle come from slots 7, 26 and 2.
   */
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSwipeToContinue;

  @NonNull
  public final TextView tvTitle;

  /**
   * This parameter order fixes the cast order in the subclass. If a parameter is moved without
   * updating that call, a view lands in the wrong field or the cast throws.
   */
  public LayoutReaderHorEndRecommendBookViewStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout consBook1, RelativeLayout consBook2,
      RelativeLayout consBook3, BookImageView img1, BookImageView img2, BookImageView img3,
      ImageView imgLin1, ImageView imgLin2, ImageView imgPoint, LinearLayout lin,
      RelativeLayout relAll, TipFlowLayout tipFlowLayout1, TipFlowLayout tipFlowLayout2,
      TipFlowLayout tipFlowLayout3, TextView tvAddLibrary1, TextView tvAddLibrary2,
      TextView tvAddLibrary3, TextView tvBookDesc1, TextView tvBookDesc2, TextView tvBookDesc3,
      TextView tvBookName1, TextView tvBookName2, TextView tvBookName3, TextView tvDes,
      TextView tvSwipeToContinue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consBook1 = consBook1;
    this.consBook2 = consBook2;
    this.consBook3 = consBook3;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgLin1 = imgLin1;
    this.imgLin2 = imgLin2;
    this.imgPoint = imgPoint;
    this.lin = lin;
    this.relAll = relAll;
    this.tipFlowLayout1 = tipFlowLayout1;
    this.tipFlowLayout2 = tipFlowLayout2;
    this.tipFlowLayout3 = tipFlowLayout3;
    this.tvAddLibrary1 = tvAddLibrary1;
    this.tvAddLibrary2 = tvAddLibrary2;
    this.tvAddLibrary3 = tvAddLibrary3;
    this.tvBookDesc1 = tvBookDesc1;
    this.tvBookDesc2 = tvBookDesc2;
    this.tvBookDesc3 = tvBookDesc3;
    this.tvBookName1 = tvBookName1;
    this.tvBookName2 = tvBookName2;
    this.tvBookName3 = tvBookName3;
    this.tvDes = tvDes;
    this.tvSwipeToContinue = tvSwipeToContinue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutReaderHorEndRecommendBookViewStyle1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReaderHorEndRecommendBookViewStyle1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderHorEndRecommendBookViewStyle1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a root and attachToRoot false, LayoutInflater uses root only for the layout params of
    // the inflated views.
    return ViewDataBinding.<LayoutReaderHorEndRecommendBookViewStyle1Binding>inflateInternal(inflater, 2131558690, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutReaderHorEndRecommendBookViewStyle1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout params declared on the root element are not applied at
    // inflation.
    return ViewDataBinding.<LayoutReaderHorEndRecommendBookViewStyle1Binding>inflateInternal(inflater, 2131558690, null, false, component);
  }

  public static LayoutReaderHorEndRecommendBookViewStyle1Binding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderHorEndRecommendBookViewStyle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this same layout number, which the library uses
    // to choose the binding class.
    return (LayoutReaderHorEndRecommendBookViewStyle1Binding)bind(component, view, 2131558690);
  }
}
