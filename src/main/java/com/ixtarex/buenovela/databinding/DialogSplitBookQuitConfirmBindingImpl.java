/*
 * Concrete binding for the DialogSplitBookQuitConfirmBinding layout. It maps the view tree into
 * seven slots and passes six of them, in superclass order, to the parent constructor. With no
 * variables declared, binding reduces to one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogSplitBookQuitConfirmBindingImpl extends DialogSplitBookQuitConfirmBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each put gives a view id its slot. For example, slot 6 is later cast to the cancel TextView
    // and slot 1 to dialogView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362314, 1);
    sViewsWithIds.put(2131362313, 2);
    sViewsWithIds.put(2131362306, 3);
    sViewsWithIds.put(2131362307, 4);
    sViewsWithIds.put(2131362218, 5);
    sViewsWithIds.put(2131362113, 6);
  }

  @NonNull private final ConstraintLayout rootLayout;

  public DialogSplitBookQuitConfirmBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots hold the root at 0 plus the six table entries at 1 to 6.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogSplitBookQuitConfirmBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed local fields. The casts reorder the slots to match the superclass
    // parameters.
    super(
        bindingComponent,
        root,
        0,
        (TextView) bindings[6],
        (TextView) bindings[5],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[2],
        (ConstraintLayout) bindings[1]);
    // Slot 0 is the root, which the table never lists.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts dirty so one pass is scheduled after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Written under the monitor shared with executeBindings and hasPendingBindings.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions exist, so a pass only clears the flag.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True until the first executeBindings after an invalidation.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable without storing it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever requests a rebind.
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
