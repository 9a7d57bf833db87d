/*
 * Builds the concrete binding for the left view item. It takes the layout's top-level views, finds
 * three children by resource id and keeps the outer LinearLayout privately. No variables are
 * declared, so the dirty flags only track whether a rebind is pending.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemZaldeDexListLeftViewBindingImpl extends ItemZaldeDexListLeftViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding reports pending work until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  /**
   * The outer LinearLayout from slot 0. It is distinct from llRootView, which is slot 1.
   */
  @NonNull
  private final LinearLayout mboundView0;

  static {
    sIncludes = null;
    // Children found by id fill slots 1 to 3, so only slot 0 relies on a tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363028, 1);
    sViewsWithIds.put(2131363542, 2);
    sViewsWithIds.put(2131362068, 3);
  }

  public ItemZaldeDexListLeftViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] views) {
    // Four slots: the tagged root plus three children found by id.
    this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flags, since no view depends on a variable.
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
    return true;
  }

  private ItemZaldeDexListLeftViewBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // bindings[3] becomes bottomView and bindings[1] llRootView. The slot numbers come from the id
    // table, not the parameter order.
    super(bindingComponent, views[0], 0, (android.view.View) bindings[3], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(views);
    // Requests the first rebind after the fields are set, so the flags are cleared by the first
    // executeBindings pass.
    invalidateAll();
  }
}
