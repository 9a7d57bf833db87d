/*
 * Concrete author header binding built from a layout that may have several root views. It maps
 * fourteen ids to binding slots and keeps slot 0 as the CollapsingToolbarLayout root. Its
 * dirty-flag handling only records and clears pending state, because the binding holds no
 * variables.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class LayoutAuthorInfoBindingImpl extends LayoutAuthorInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 14 of the bindings array. Slot 0 is reserved for the root, which is the
    // collapsing toolbar.
    sViewsWithIds.put(R.id.mine_avatar, 1);
    sViewsWithIds.put(R.id.tip, 2);
    sViewsWithIds.put(R.id.authorTip, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.shadowLayout, 5);
    sViewsWithIds.put(R.id.followers, 6);
    sViewsWithIds.put(R.id.word_count, 7);
    sViewsWithIds.put(R.id.following, 8);
    sViewsWithIds.put(R.id.book_count, 9);
    sViewsWithIds.put(R.id.bookCountTip, 10);
    sViewsWithIds.put(R.id.tool_bar, 11);
    sViewsWithIds.put(R.id.back, 12);
    sViewsWithIds.put(R.id.author_name, 13);
    sViewsWithIds.put(R.id.setting, 14);
  }

  public LayoutAuthorInfoBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // Fifteen slots cover the fourteen ids plus the root. The bindings are gathered from every
    // view in roots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
  }
  private LayoutAuthorInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Only roots[0] is handed to the base class as the root view. The casts follow the slot table,
    // for example bindings[13] (R.id.author_name) becomes authorName and bindings[0] becomes
    // collapsingToolbar.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[14]
        , (com.lihang.ShadowLayout) bindings[5]
        , (com.ixtarex.buenovela.view.SuperConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[11]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the root's tag after mapping. setRootTag then registers this binding on every view in
    // roots.
    this.collapsingToolbar.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x1 so hasPendingBindings returns true until executeBindings clears it.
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
  public boolean setVariable(int variableId, Object variable)  {
      // Returns true for any id and value, and stores nothing.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
