/*
 * Builds the concrete binding for the secondary store book item. It finds nine views by binding
 * tag and five more by resource id in one mapBindings pass, then hands thirteen of them to the
 * parent. It keeps the remaining container to itself. No variables or expressions are declared, so
 * the dirty flags only track whether a rebind is pending.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStoreSecondaryBookBindingImpl extends ItemStoreSecondaryBookBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at all bits set, so a new binding reports pending work until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  /**
   * The RelativeLayout from slot 1. The parent does not expose it, and nothing here reads it after
   * construction.
   */
  @NonNull
  private final RelativeLayout mboundView1;

  static {
    sIncludes = null;
    // Views without binding tags are found by resource id, and each id maps to a slot from 9 to
    // 13, after the tagged slots 0 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365073, 9);
    sViewsWithIds.put(2131361947, 10);
    sViewsWithIds.put(2131362459, 11);
    sViewsWithIds.put(2131362059, 12);
    sViewsWithIds.put(2131363720, 13);
  }

  public ItemStoreSecondaryBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] views) {
    // Fourteen slots: nine found by tag plus five found by id.
    this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 14, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flags, since no view value depends on a variable.
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object vm) {
    // Accepts any variable id and stores nothing, because no binding expression reads a variable.
    return true;
  }

  private ItemStoreSecondaryBookBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // For example, author comes from slot 10 through the id table, while bookName comes from slot
    // 3 through its tag.
    super(bindingComponent, views[0], 0, (android.widget.TextView) bindings[10], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[3], (androidx.appcompat.widget.AppCompatRatingBar) bindings[12], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[11], (com.ixtarex.buenovela.view.BookImageView) bindings[0], (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (com.ixtarex.buenovela.view.TipFlowLayout) bindings[7], (android.widget.TextView) bindings[9]);
    // Only views found by tag have their tags cleared. The five views found by id (author, eyeNum,
    // bookRatingbar, score, tvTopScore) are left as they are.
    this.authorLayout.setTag(null);
    this.bookName.setTag(null);
    this.content.setTag(null);
    this.image.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.ratingbarParent.setTag(null);
    this.signTag.setTag(null);
    this.subName.setTag(null);
    this.tipFlowLayout.setTag(null);
    setRootTag(views);
    // Requests the first rebind once every field is set, so the flags are reset by the first
    // executeBindings pass.
    invalidateAll();
  }
}
