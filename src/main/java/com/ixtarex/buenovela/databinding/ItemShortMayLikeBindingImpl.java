/*
 * Builds the concrete binding for the item layout by collecting its seven tagged views in one pass
 * over the layout's top-level views and handing them to the abstract parent. The layout declares
 * no variables or expressions. The dirty flags therefore only record whether a rebind was
 * requested, and executeBindings has nothing to apply except clearing them.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemShortMayLikeBindingImpl extends ItemShortMayLikeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * pass clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemShortMayLikeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] views) {
    // Asks for seven slots, all found by binding tag because there is no id table; views holds the
    // layout's top-level views.
    this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass, since no view value depends on a variable.
    synchronized(this) {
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
        // Marks the binding dirty before asking for a rebind, so hasPendingBindings is true until
        // that rebind runs.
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
    // Returns true for any variable id without storing the value, since executeBindings reads
    // none.
    return true;
  }

  private ItemShortMayLikeBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // Slot order differs from parameter order: for example bindings[2] is the cover and
    // bindings[0] the split line. Each index must match the tag number given to that view in the
    // layout.
    super(bindingComponent, views[0], 0, (com.ixtarex.buenovela.view.BookImageView) bindings[2], (com.ixtarex.buenovela.view.TipFlowLayout) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.view.View) bindings[0]);
    // Clears the tag mapBindings used to locate each view.
    this.bookCoverMayLike.setTag(null);
    this.tipFlowLayout.setTag(null);
    this.tvMayLikeIntro.setTag(null);
    this.tvMayLikeName.setTag(null);
    this.tvMayLikeViews.setTag(null);
    this.tvMayLikeViewsNo.setTag(null);
    this.viewSplit.setTag(null);
    setRootTag(views);
    // Ends construction with a rebind request, so the flags are reset by the first executeBindings
    // pass.
    invalidateAll();
  }
}
