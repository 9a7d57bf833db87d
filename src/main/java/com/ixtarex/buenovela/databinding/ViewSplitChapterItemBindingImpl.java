/*
 * Builds the concrete binding for the chapter item layout. mapBindings walks the inflated tree
 * once and collects the root and eleven id-tagged views into a twelve-slot array, which the
 * constructor casts into the parent's fields. The layout has no variables or observed fields, so
 * rebinding only manages a dirty flag under the object's lock. invalidateAll sets the flag and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

public class ViewSplitChapterItemBindingImpl extends ViewSplitChapterItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids start
   * at slot 1 and the size passed to mapBindings is 12.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.item_root, 1);
    sViewsWithIds.put(R.id.item_note, 2);
    sViewsWithIds.put(R.id.item_name, 3);
    sViewsWithIds.put(R.id.item_words, 4);
    sViewsWithIds.put(R.id.item_words_num, 5);
    sViewsWithIds.put(R.id.item_date, 6);
    sViewsWithIds.put(R.id.resume, 7);
    sViewsWithIds.put(R.id.modify, 8);
    sViewsWithIds.put(R.id.space_layout, 9);
    sViewsWithIds.put(R.id.result_tips, 10);
    sViewsWithIds.put(R.id.result_tips_msz, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewSplitChapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ViewSplitChapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example,
    // itemDate comes from slot 6 but goes first, and itemRoot comes from slot 1 but goes fourth.
    // The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.ixtarex.buenovela.view.SuperButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.ixtarex.buenovela.view.SuperButton) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.ixtarex.buenovela.view.SuperButton) bindings[7]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root. setRootTag then stores this binding
    // on the root view, so the binding can be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
      return variableSet;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
