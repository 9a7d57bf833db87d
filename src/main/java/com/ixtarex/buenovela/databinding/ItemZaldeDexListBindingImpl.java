/*
 * Builds the concrete binding for the ZaldeDex list item. The layout has a single root view, a
 * ConstraintLayout kept privately in slot 0, and its five child views are found by resource id.
 * There are no variables or expressions, so executeBindings only resets the dirty flags set by
 * construction or invalidateAll.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemZaldeDexListBindingImpl extends ItemZaldeDexListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at start, so hasPendingBindings returns true before the first pass.
   */
  private long mDirtyFlags = -1L;

  /**
   * The root container from slot 0. It is not exposed through the parent class.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    // Each child is found by resource id in slots 1 to 5. Only the root at slot 0 is found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364825, 1);
    sViewsWithIds.put(2131364824, 2);
    sViewsWithIds.put(2131362015, 3);
    sViewsWithIds.put(2131364822, 4);
    sViewsWithIds.put(2131364449, 5);
  }

  public ItemZaldeDexListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Unlike the other item bindings here, this one takes one root view instead of an array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing to bind, so the pass only clears the flags.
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
    // Returns true for every id and keeps nothing, since no variable is read.
    return true;
  }

  private ItemZaldeDexListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, bindings[1] becomes tvRankNo and bindings[3] bookCoverRank. The slots follow
    // the id table above, not the parameter order.
    super(bindingComponent, root, 0, (com.ixtarex.buenovela.view.BookImageView) bindings[3], (com.ixtarex.buenovela.view.TipFlowLayout) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root's tag is cleared, because the children were found by id, not by tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first rebind, so the flags set at creation are cleared by executeBindings.
    invalidateAll();
  }
}
