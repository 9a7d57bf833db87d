/*
 * Concrete binding for a dialog layout that declares no variables. It maps the inflated view tree
 * into a 17-slot array and hands the sixteen views listed in the id table to the superclass
 * constructor as typed fields. The root ConstraintLayout in slot 0 is kept privately. The binding
 * cycle rests on one dirty flag: construction calls invalidateAll, which sets the flag and
 * requests a rebind, and executeBindings only clears it because there are no expressions to
 * evaluate.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.lihang.R;
import com.lihang.ShadowLayout;

public class DialogShortRetentionRecommendBindingImpl
    extends DialogShortRetentionRecommendBinding {

  /**
   * No included layouts exist here, so mapBindings receives null for them.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    // Each put maps a view id to its slot in the bindings array, and the private constructor casts
    // from those same slots, so an entry and its cast must change together. For example, the view
    // registered at slot 2 is cast to FrameLayout and passed as the last superclass argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363697, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(2131362113, 3);
    sViewsWithIds.put(2131362012, 4);
    sViewsWithIds.put(2131363695, 5);
    sViewsWithIds.put(2131362032, 6);
    sViewsWithIds.put(2131362036, 7);
    sViewsWithIds.put(2131363720, 8);
    sViewsWithIds.put(2131362008, 9);
    sViewsWithIds.put(2131362327, 10);
    sViewsWithIds.put(2131363515, 11);
    sViewsWithIds.put(com.facebook.R.id.button, 12);
    sViewsWithIds.put(2131362133, 13);
    sViewsWithIds.put(2131362218, 14);
    sViewsWithIds.put(2131362219, 15);
    sViewsWithIds.put(2131364445, 16);
  }

  /**
   * Holds slot 0 of the bindings array, which is the layout root and has no entry in the id table.
   */
  @NonNull private final ConstraintLayout rootLayout;

  public DialogShortRetentionRecommendBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 17 sizes the bindings array and must exceed the highest slot in the table, 16,
    // since slot 0 is reserved for the root.
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DialogShortRetentionRecommendBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. The 0 is the number of
    // observed local fields, as none are declared.
    super(
        bindingComponent,
        root,
        0,
        (TextView) bindings[9],
        (BookImageView) bindings[4],
        (TextView) bindings[6],
        (AppCompatRatingBar) bindings[7],
        (LinearLayout) bindings[12],
        (ImageView) bindings[3],
        (TextView) bindings[13],
        (ShadowLayout) bindings[14],
        (TextView) bindings[15],
        (View) bindings[10],
        (TextView) bindings[11],
        (ConstraintLayout) bindings[5],
        (ConstraintLayout) bindings[1],
        (TextView) bindings[8],
        (TextView) bindings[16],
        (FrameLayout) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the root's tag lets setRootTag store this binding on the root view, so a later bind
    // on the same view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts dirty so the first scheduled pass runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the same monitor that executeBindings and hasPendingBindings use,
    // so the three stay consistent across threads.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Schedules executeBindings for a later frame instead of running it at once.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // With nothing to evaluate, a pass only clears the flag, after which hasPendingBindings
    // reports false.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value without storing them, and still reports the variable as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change callback never asks for a rebind.
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
