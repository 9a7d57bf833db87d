/*
 * Exposes the views of a ranked book list item as public final fields: a BookImageView cover, a
 * root ConstraintLayout, a promotion row with icon and text, a TipFlowLayout, and text views for
 * name, description, score, rank and view count. Static bind and inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads call ViewDataBinding with this class's single layout id and cast the result. A
 * concrete subclass supplies the found views in the constructor's parameter order.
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

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

public abstract class RankListRightBookItemBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookScore;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivPromotionIcon;

  @NonNull
  public final ImageView ivViewIcon;

  @NonNull
  public final LinearLayout llPromotionLayout;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPromotionInfo;

  @NonNull
  public final TextView tvRankId;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Parameters arrive in the order listed here and are stored one to one, so a subclass must pass
   * each view in the matching position and type.
   */
  public RankListRightBookItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookCover, TextView bookScore,
      ConstraintLayout clRoot, ImageView ivPromotionIcon, ImageView ivViewIcon,
      LinearLayout llPromotionLayout, TipFlowLayout tipFlowLayout, TextView tvBookName,
      TextView tvDesc, TextView tvPromotionInfo, TextView tvRankId, TextView tvViewCount) {
    // _localFieldCount is handed straight to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookScore = bookScore;
    this.clRoot = clRoot;
    this.ivPromotionIcon = ivPromotionIcon;
    this.ivViewIcon = ivViewIcon;
    this.llPromotionLayout = llPromotionLayout;
    this.tipFlowLayout = tipFlowLayout;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
    this.tvPromotionInfo = tvPromotionInfo;
    this.tvRankId = tvRankId;
    this.tvViewCount = tvViewCount;
  }

  /**
   * Binds an already inflated view with the default component instead of inflating a new one.
   */
  public static RankListRightBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankListRightBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is returned unattached and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankListRightBookItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding type registered for this layout id.
    return (RankListRightBookItemBinding)ViewDataBinding.bind(component, view, 2131558867);
  }

  @NonNull
  @Deprecated
  public static RankListRightBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the root-less variant below use the same layout id, so a layout change must update
    // both.
    return (RankListRightBookItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558867, root, attachToRoot, component);
  }

  @NonNull
  public static RankListRightBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters are not applied until the
    // caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankListRightBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return (RankListRightBookItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558867, null, false, component);
  }
}
