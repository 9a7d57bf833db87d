/*
 * Holds typed references to the thirty-two views of the view_store_book_item_layout resource and
 * gives the same inflate and bind factories as the other binding classes in this package. Each
 * factory passes the layout id to ViewDataBinding's bind or inflateInternal and casts the result
 * to this type. The library builds the implementation, which supplies every view through the
 * constructor. One field is typed as the app's StoreBookItemInfoView, so callers can use that
 * view's own methods without casting.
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

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.view.StoreBookItemInfoView;

public abstract class ViewStoreBookItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icStoreShared;

  @NonNull
  public final ImageView imgBookControl;

  /**
   * Receives slot 0 of the bindings array, which is the layout's root, so this LinearLayout is the
   * same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RelativeLayout rlApplyClose;

  @NonNull
  public final RelativeLayout rlApplyInfo;

  /**
   * Despite the rl prefix, rlApplySign and rlSplit are held as ConstraintLayout, and rlSplitDiv is
   * held as a plain View.
   */
  @NonNull
  public final ConstraintLayout rlApplySign;

  /**
   * Typed as StoreBookItemInfoView rather than a framework layout, so the nested info view's own
   * API is reachable directly from this reference.
   */
  @NonNull
  public final StoreBookItemInfoView rlBookInfoLayout;

  @NonNull
  public final RelativeLayout rlCompleteInfo;

  @NonNull
  public final RelativeLayout rlItemTipsLayout;

  @NonNull
  public final RelativeLayout rlRefuseLayout;

  @NonNull
  public final ConstraintLayout rlSplit;

  @NonNull
  public final View rlSplitDiv;

  @NonNull
  public final TextView tvApplyCloseTips;

  @NonNull
  public final TextView tvApplyCloseTitle;

  @NonNull
  public final TextView tvApplyInfo;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvCompleteInfoBtn;

  @NonNull
  public final TextView tvCompleteInfoTips;

  @NonNull
  public final TextView tvLineApplyInfo;

  @NonNull
  public final TextView tvLineOne;

  @NonNull
  public final TextView tvLineTwo;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvRefuseTips;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvSignBtn;

  @NonNull
  public final TextView tvSignCloseBtn;

  @NonNull
  public final TextView tvSignMoneyInfo;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvUpDateTime;

  /**
   * Takes thirty-two views, each assigned to the field of the same name. The implementation must
   * pass them in exactly this order; a swap between two TextViews compiles and silently attaches
   * the wrong widget. _localFieldCount is forwarded to ViewDataBinding and is 0 here.
   */
  public ViewStoreBookItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icStoreShared, ImageView imgBookControl,
      LinearLayout llTopLayout, RelativeLayout rlApplyClose, RelativeLayout rlApplyInfo,
      ConstraintLayout rlApplySign, StoreBookItemInfoView rlBookInfoLayout,
      RelativeLayout rlCompleteInfo, RelativeLayout rlItemTipsLayout, RelativeLayout rlRefuseLayout,
      ConstraintLayout rlSplit, View rlSplitDiv, TextView tvApplyCloseTips,
      TextView tvApplyCloseTitle, TextView tvApplyInfo, TextView tvApplyTitle,
      TextView tvCompleteInfoBtn, TextView tvCompleteInfoTips, TextView tvLineApplyInfo,
      TextView tvLineOne, TextView tvLineTwo, TextView tvModify, TextView tvNormal,
      TextView tvRefuseTips, TextView tvResume, TextView tvSignBtn, TextView tvSignCloseBtn,
      TextView tvSignMoneyInfo, TextView tvSplit, TextView tvTipsContent, TextView tvTipsTitle,
      TextView tvUpDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icStoreShared = icStoreShared;
    this.imgBookControl = imgBookControl;
    this.llTopLayout = llTopLayout;
    this.rlApplyClose = rlApplyClose;
    this.rlApplyInfo = rlApplyInfo;
    this.rlApplySign = rlApplySign;
    this.rlBookInfoLayout = rlBookInfoLayout;
    this.rlCompleteInfo = rlCompleteInfo;
    this.rlItemTipsLayout = rlItemTipsLayout;
    this.rlRefuseLayout = rlRefuseLayout;
    this.rlSplit = rlSplit;
    this.rlSplitDiv = rlSplitDiv;
    this.tvApplyCloseTips = tvApplyCloseTips;
    this.tvApplyCloseTitle = tvApplyCloseTitle;
    this.tvApplyInfo = tvApplyInfo;
    this.tvApplyTitle = tvApplyTitle;
    this.tvCompleteInfoBtn = tvCompleteInfoBtn;
    this.tvCompleteInfoTips = tvCompleteInfoTips;
    this.tvLineApplyInfo = tvLineApplyInfo;
    this.tvLineOne = tvLineOne;
    this.tvLineTwo = tvLineTwo;
    this.tvModify = tvModify;
    this.tvNormal = tvNormal;
    this.tvRefuseTips = tvRefuseTips;
    this.tvResume = tvResume;
    this.tvSignBtn = tvSignBtn;
    this.tvSignCloseBtn = tvSignCloseBtn;
    this.tvSignMoneyInfo = tvSignMoneyInfo;
    this.tvSplit = tvSplit;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
    this.tvUpDateTime = tvUpDateTime;
  }

  public static ViewStoreBookItemLayoutBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component and returns the bound object for a view inflated
    // from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves root and attachToRoot untouched and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStoreBookItemLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the library mapping this layout id to this class's implementation. A null
    // bindingComponent is accepted.
    return (ViewStoreBookItemLayoutBinding)bind(bindingComponent, view, R.layout.view_store_book_item_layout);
  }

  @Deprecated
  @NonNull
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false, the root only provides layout params and the
    // inflated item is not added to it.
    return (ViewStoreBookItemLayoutBinding)inflateInternal(inflater, R.layout.view_store_book_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStoreBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and false, so the item view has no layout params until
    // a caller adds it to a container.
    return (ViewStoreBookItemLayoutBinding)inflateInternal(inflater, R.layout.view_store_book_item_layout, null, false, bindingComponent);
  }
}
