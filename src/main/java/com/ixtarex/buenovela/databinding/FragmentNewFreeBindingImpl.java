/*
 * Implements the two-view binding. The public constructor maps views by id into a three-slot
 * array, and the private one casts the slots into the base class and keeps the root itself. A
 * dirty-flag long records pending rebinds. The NewFreeViewModel setter only stores the model, and
 * executeBindings only clears the flags.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import com.ixtarex.buenovela.viewmodels.NewFreeViewModel;

public class FragmentNewFreeBindingImpl extends FragmentNewFreeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362037, 1);
    sViewsWithIds.put(2131364336, 2);
  }
  /**
   * The root ConstraintLayout, kept only here because the base class exposes no field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentNewFreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the root slot plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentNewFreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PullLoadMoreRecyclerView) bindings[1]
        , (StatusView) bindings[2]
        );
    // Slot 0 must be a ConstraintLayout or the cast throws. Its tag is cleared before setRootTag
    // attaches this binding to it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only variable id 31 is accepted; any other id returns false.
    if (31 == variableId) {
      setNewFreeViewModel((NewFreeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNewFreeViewModel(@Nullable NewFreeViewModel NewFreeViewModel) {
    // Stores the model only; no rebind is requested.
    this.mNewFreeViewModel = NewFreeViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Replaced by 0x2 when the constructor calls invalidateAll, then cleared to 0 by
   * executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
