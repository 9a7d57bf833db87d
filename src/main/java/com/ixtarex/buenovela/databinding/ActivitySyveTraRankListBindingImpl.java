/*
 * Concrete binding for the ranking list layout. The constructor maps the inflated tree into a
 * 22-slot array through the static id table, casts each slot into the matching parent field, then
 * tags the root and requests a first pass. setVariable routes one variable id to the model setter,
 * which only stores the reference. executeBindings clears the dirty word without writing to any
 * view, so views change only through code that uses the fields directly.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ironsource.sdk.mediation.R;

import app.viewmodel.RankListViewModel2;

public class ActivitySyveTraRankListBindingImpl extends ActivitySyveTraRankListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final @Nullable SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps 21 view ids to slots 1 through 21; slot 0 is left for the root, which the constructor
    // passes as coordinator.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.appBarLayout, 1);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.collapsingToolbarLayout, 2);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.topBg, 3);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.llTopContent, 4);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.tvTopFirstTitle, 5);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.tvTopSecondTitle, 6);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.llCategoryTitle, 7);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.iv_left_icon, 8);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.tvCategoryTitle, 9);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.iv_right_icon, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.back, 12);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.titleName, 13);
    sViewsWithIds.put(io.privonor.protection.R.id.contentLayout, 14);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.tabLayoutContainer, 15);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.tabLayout, 16);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.llRankList, 17);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.rankLeftRecycler, 18);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.bookListRecycler, 19);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.bookListStatusView, 20);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.statusView, 21);
  }

  /**
   * Initialised to -1 so the binding counts as pending from construction; invalidateAll then
   * narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivitySyveTraRankListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 22 covers slot 0 for the root plus the 21 slots listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivitySyveTraRankListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not the table order. For example, slot 12,
    // the back id, is passed second as back, and slot 19 becomes bookListRecycler. Renumbering the
    // table means changing these indexes to match.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (ImageView) bindings[12]
        , (PullLoadMoreRecyclerView) bindings[19]
        , (StatusView) bindings[20]
        , (CollapsingToolbarLayout) bindings[2]
        , (LinearLayout) bindings[14]
        , (CoordinatorLayout) bindings[0]
        , (ImageView) bindings[8]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[18]
        , (StatusView) bindings[21]
        , (TabLayout) bindings[16]
        , (FrameLayout) bindings[15]
        , (TextView) bindings[13]
        , (Toolbar) bindings[11]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // Clearing the coordinator's tag and then calling setRootTag(root) stores this binding on the
    // root view for later lookup.
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locks on the instance because the rebind that requestRebind schedules may run on a different
    // thread from the caller.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false and leaves the model untouched, telling generic binding code that
    // the variable does not belong to this binding.
    if (51 == variableId) {
      setSyveTraRankListViewModel((RankListViewModel2) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSyveTraRankListViewModel(
      @Nullable RankListViewModel2 SyveTraRankListViewModel) {
    // Only assigns the field: it neither sets a dirty bit nor calls requestRebind, so no view
    // update follows from this call.
    this.mSyveTraRankListViewModel = SyveTraRankListViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears every flag; since no views are written here, this pass only ends the pending state
    // that hasPendingBindings reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
