/*
 * Holds twenty-one views of one layout and offers static factories to bind or inflate it. The
 * members numbered 1 to 3 form three parallel groups of a ConstraintLayout, a BookImageView and
 * two TextViews. The ImageViews bookLin and imgLin come in numbered pairs. Overloads without a
 * component supply DataBindingUtil's default one and forward to the deprecated versions, which all
 * use the same numeric layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public abstract class LayoutReaderVerticalEndRecommendBookViewStyle1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bookLin1;

  @NonNull
  public final ImageView bookLin2;

  /**
   * consBook1 to consBook3 line up with the img, tvBookName and tvAddSj members of the same
   * number, so changing one entry by index means touching the matching member in each group.
   */
  @NonNull
  public final ConstraintLayout consBook1;

  @NonNull
  public final ConstraintLayout consBook2;

  @NonNull
  public final ConstraintLayout consBook3;

  @NonNull
  public final BookImageView img1;

  @NonNull
  public final BookImageView img2;

  @NonNull
  public final BookImageView img3;

  @NonNull
  public final ImageView imgLin1;

  @NonNull
  public final ImageView imgLin2;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final TextView tvAddSj1;

  @NonNull
  public final TextView tvAddSj2;

  @NonNull
  public final TextView tvAddSj3;

  @NonNull
  public final TextView tvBookName1;

  @NonNull
  public final TextView tvBookName2;

  @NonNull
  public final TextView tvBookName3;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The twenty-one view arguments arrive in alphabetical order of the field names and are stored
   * as given. A concrete binding must pass them in this exact order, because several share a type
   * and a swapped pair would still compile.
   */
  public LayoutReaderVerticalEndRecommendBookViewStyle1Binding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView bookLin1, ImageView bookLin2,
      ConstraintLayout consBook1, ConstraintLayout consBook2, ConstraintLayout consBook3,
      BookImageView img1, BookImageView img2, BookImageView img3, ImageView imgLin1,
      ImageView imgLin2, ImageView imgPoint, LinearLayout lin, RelativeLayout relAll,
      TextView tvAddSj1, TextView tvAddSj2, TextView tvAddSj3, TextView tvBookName1,
      TextView tvBookName2, TextView tvBookName3, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookLin1 = bookLin1;
    this.bookLin2 = bookLin2;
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
    this.tvAddSj1 = tvAddSj1;
    this.tvAddSj2 = tvAddSj2;
    this.tvAddSj3 = tvAddSj3;
    this.tvBookName1 = tvBookName1;
    this.tvBookName2 = tvBookName2;
    this.tvBookName3 = tvBookName3;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  public static LayoutReaderVerticalEndRecommendBookViewStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReaderVerticalEndRecommendBookViewStyle1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderVerticalEndRecommendBookViewStyle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // This numeric id must be the same value used in the inflateInternal calls below, and the cast
    // depends on the mapper returning this class for it.
    return (LayoutReaderVerticalEndRecommendBookViewStyle1Binding)bind(component, view, 2131558698);
  }

  @NonNull
  @Deprecated
  public static LayoutReaderVerticalEndRecommendBookViewStyle1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutReaderVerticalEndRecommendBookViewStyle1Binding)inflateInternal(inflater, 2131558698, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderVerticalEndRecommendBookViewStyle1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReaderVerticalEndRecommendBookViewStyle1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutReaderVerticalEndRecommendBookViewStyle1Binding)inflateInternal(inflater, 2131558698, null, false, component);
  }
}
