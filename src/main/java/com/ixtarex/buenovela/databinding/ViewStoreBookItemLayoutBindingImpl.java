/*
 * Builds the item-layout binding by resolving its thirty-two views once and passing them to the
 * parent constructor in field order. Views 0 to 10 carry binding tags in the layout, and views 11
 * to 31 are found through sViewsWithIds by resource id. After mapping, the tagged views are
 * cleared, the root is tagged and invalidateAll marks one dirty bit. No variable is bound and no
 * field is observed, so executeBindings only resets that bit.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.view.StoreBookItemInfoView;

public class ViewStoreBookItemLayoutBindingImpl extends ViewStoreBookItemLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Example: R.id.ic_store_shared maps to slot 12, and the super call casts bindings[12] to
    // ImageView and passes it first, so it becomes icStoreShared.
    sViewsWithIds.put(R.id.tv_up_date_time, 11);
    sViewsWithIds.put(R.id.ic_store_shared, 12);
    sViewsWithIds.put(R.id.img_book_control, 13);
    sViewsWithIds.put(R.id.rl_split_div, 14);
    sViewsWithIds.put(R.id.tv_split, 15);
    sViewsWithIds.put(R.id.tv_normal, 16);
    sViewsWithIds.put(R.id.tv_sign_money_info, 17);
    sViewsWithIds.put(R.id.tv_sign_btn, 18);
    sViewsWithIds.put(R.id.tv_line_apply_info, 19);
    sViewsWithIds.put(R.id.tv_apply_title, 20);
    sViewsWithIds.put(R.id.tv_apply_info, 21);
    sViewsWithIds.put(R.id.tv_apply_close_title, 22);
    sViewsWithIds.put(R.id.tv_apply_close_tips, 23);
    sViewsWithIds.put(R.id.tv_sign_close_btn, 24);
    sViewsWithIds.put(R.id.tv_refuse_tips, 25);
    sViewsWithIds.put(R.id.tv_modify, 26);
    sViewsWithIds.put(R.id.tv_resume, 27);
    sViewsWithIds.put(R.id.tv_tips_title, 28);
    sViewsWithIds.put(R.id.tv_tips_content, 29);
    sViewsWithIds.put(R.id.tv_complete_info_tips, 30);
    sViewsWithIds.put(R.id.tv_complete_info_btn, 31);
  }

  /**
   * Starts at -1 so the binding counts as pending from the moment it exists. Accessed only under
   * synchronized(this).
   */
  private long mDirtyFlags = -1;

  public ViewStoreBookItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 32 is the length of the bindings array and must be larger than the highest slot used, 31.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 32, sIncludes, sViewsWithIds));
  }

  private  ViewStoreBookItemLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // bindings[0] is the root LinearLayout passed as llTopLayout, and bindings[1] is the nested
    // StoreBookItemInfoView.
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (StoreBookItemInfoView) bindings[1]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[8]
        , (ConstraintLayout) bindings[2]
        , (View) bindings[14]
        , (TextView) bindings[23]
        , (TextView) bindings[22]
        , (TextView) bindings[21]
        , (TextView) bindings[20]
        , (TextView) bindings[31]
        , (TextView) bindings[30]
        , (TextView) bindings[19]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[26]
        , (TextView) bindings[16]
        , (TextView) bindings[25]
        , (TextView) bindings[27]
        , (TextView) bindings[18]
        , (TextView) bindings[24]
        , (TextView) bindings[17]
        , (TextView) bindings[15]
        , (TextView) bindings[29]
        , (TextView) bindings[28]
        , (TextView) bindings[11]
        );
    // Only the eleven views found by tag, slots 0 to 10, have their tags cleared; the twenty-one
    // views found by id are left as they are.
    this.llTopLayout.setTag(null);
    this.rlApplyClose.setTag(null);
    this.rlApplyInfo.setTag(null);
    this.rlApplySign.setTag(null);
    this.rlBookInfoLayout.setTag(null);
    this.rlCompleteInfo.setTag(null);
    this.rlItemTipsLayout.setTag(null);
    this.rlRefuseLayout.setTag(null);
    this.rlSplit.setTag(null);
    this.tvLineOne.setTag(null);
    this.tvLineTwo.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because this binding has no observable fields that could request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets the dirty flags to 0, which is all a rebind does here, so hasPendingBindings turns
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
