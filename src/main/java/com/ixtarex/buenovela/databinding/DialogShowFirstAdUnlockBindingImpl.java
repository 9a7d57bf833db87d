/*
 * Concrete binding for the layout of DialogShowFirstAdUnlockBinding. It walks the view tree into a
 * 10-slot array, in which the id table assigns slots 1 to 9 and slot 0 holds the root
 * ConstraintLayout, and passes those nine views to the superclass. No variables are declared, so
 * the binding cycle only sets and clears one dirty flag, set at construction by invalidateAll and
 * cleared by executeBindings.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public class DialogShowFirstAdUnlockBindingImpl extends DialogShowFirstAdUnlockBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots here are the indices the private constructor casts from. Argument order follows the
    // superclass fields instead: slot 5 becomes bg and slot 1 becomes dialogView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362314, 1);
    sViewsWithIds.put(2131362666, 2);
    sViewsWithIds.put(2131362313, 3);
    sViewsWithIds.put(2131362308, 4);
    sViewsWithIds.put(2131361994, 5);
    sViewsWithIds.put(2131362219, 6);
    sViewsWithIds.put(2131363090, 7);
    sViewsWithIds.put(2131362664, 8);
    sViewsWithIds.put(2131362305, 9);
  }

  @NonNull private final ConstraintLayout rootLayout;

  public DialogShowFirstAdUnlockBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 is one more than the highest slot, 9, which leaves index 0 for the root.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogShowFirstAdUnlockBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (ImageView) bindings[5],
        (TextView) bindings[6],
        (ImageView) bindings[9],
        (TextView) bindings[4],
        (TextView) bindings[3],
        (ConstraintLayout) bindings[1],
        (ImageView) bindings[8],
        (BookImageView) bindings[2],
        (ProgressBar) bindings[7]);
    // Slot 0 is the root. Its tag is cleared and this binding is then recorded on it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first scheduled pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Defers executeBindings to a later frame.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to evaluate, so a pass only ends the pending state.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true from construction or invalidateAll until executeBindings runs.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores both arguments and still reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never triggers a rebind.
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
