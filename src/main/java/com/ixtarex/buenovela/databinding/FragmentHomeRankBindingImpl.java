/*
 * Concrete rank binding. It collects the inflated tree's views into a 14-slot array, passes the
 * named ones to the base constructor, and keeps the CoordinatorLayout root in a private field. The
 * view model is only stored: no expression reads it, onFieldChange never reports a change, and
 * executeBindings only clears the dirty flags that invalidateAll sets during construction.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.privonor.protection.R;

import app.viewmodel.RankViewModel;

public class FragmentHomeRankBindingImpl extends FragmentHomeRankBinding {

  /**
   * Null because there are no included layouts for mapBindings to bind separately.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to array slot; slot 0 is the root and has no entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Entries fill slots 1 through 13, which with root slot 0 gives the 14 passed to mapBindings;
    // a new view needs an entry and a larger count.
    sViewsWithIds.put(2131362830, 1);
    sViewsWithIds.put(2131361921, 2);
    sViewsWithIds.put(2131364465, 3);
    sViewsWithIds.put(2131362791, 4);
    sViewsWithIds.put(2131364346, 5);
    sViewsWithIds.put(2131362882, 6);
    sViewsWithIds.put(2131364950, 7);
    sViewsWithIds.put(2131364981, 8);
    sViewsWithIds.put(R.id.contentLayout, 9);
    sViewsWithIds.put(2131364376, 10);
    sViewsWithIds.put(2131365158, 11);
    sViewsWithIds.put(2131364337, 12);
    sViewsWithIds.put(2131364336, 13);
  }
  /**
   * The root slot is not one of the base class fields, so it is held here.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentHomeRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and returns 14 slots ordered by the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentHomeRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks its table slot, for example contentLayout from bindings[9] via
    // R.id.contentLayout; the order must follow the base constructor.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (com.ixtarex.buenovela.view.StatusView) bindings[13]
        , (android.view.View) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.viewpager2.widget.ViewPager2) bindings[11]
        );
    // bindings[0] is the root, cast to CoordinatorLayout.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the first rebind only runs once every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1, value 2; any nonzero value marks pending work.
        mDirtyFlags = 0x2L;
    }
    // Asks the base class to schedule executeBindings, outside the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings zeroes the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this variable id is accepted; any other id returns false and nothing changes.
    if (39 == variableId) {
      // A value of another type makes the cast throw ClassCastException.
      setRankViewModel((RankViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRankViewModel(@Nullable RankViewModel RankViewModel) {
    // Stores the reference only; no flag is set and no rebind is requested.
    this.mRankViewModel = RankViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since 0 observed local fields were registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears pending state without touching any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
