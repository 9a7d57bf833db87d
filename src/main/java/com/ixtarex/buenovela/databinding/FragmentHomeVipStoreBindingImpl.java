/*
 * Implements the store layout binding in three parts. The public constructor collects the layout's
 * views into an array by id, the private constructor casts each slot into the base constructor,
 * and a dirty-flag long tracks whether a rebind is pending. The view model setter only stores its
 * argument and executeBindings only clears the flags, so this code updates no view from the model.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.NoScrollViewPager;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.common.PendantView;
import com.google.android.material.tabs.TabLayout;

import io.privonor.protection.R;

import app.viewmodel.StoreNavViewModel;

public class FragmentHomeVipStoreBindingImpl extends FragmentHomeVipStoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364345, 1);
    sViewsWithIds.put(R.id.contentLayout, 2);
    sViewsWithIds.put(2131365158, 3);
    sViewsWithIds.put(2131364378, 4);
    sViewsWithIds.put(2131364376, 5);
    sViewsWithIds.put(2131364353, 6);
    sViewsWithIds.put(2131363734, 7);
    sViewsWithIds.put(2131363733, 8);
    sViewsWithIds.put(2131362905, 9);
    sViewsWithIds.put(2131362713, 10);
    sViewsWithIds.put(2131364981, 11);
    sViewsWithIds.put(com.sobot.chat.R.id.line, 12);
    sViewsWithIds.put(2131364336, 13);
    sViewsWithIds.put(2131365146, 14);
  }

  public FragmentHomeVipStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 sizes the array: one slot for the root plus the fourteen mapped ids, whose highest slot
    // is 14. Adding an id with a higher slot means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentHomeVipStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the base constructor's parameter order, not in index order; for example,
    // slot 2 becomes contentLayout and slot 1 becomes storeBgMask. A slot that holds another view
    // type throws ClassCastException here. The 0 is the number of observed fields.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[9]
        , (View) bindings[12]
        , (TextView) bindings[8]
        , (ImageView) bindings[7]
        , (StatusView) bindings[13]
        , (FrameLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (TabLayout) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[11]
        , (PendantView) bindings[14]
        , (NoScrollViewPager) bindings[3]
        );
    // Clears the root's own tag, then attaches this binding to the root view.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding marked dirty, so hasPendingBindings returns true until the first
    // executeBindings.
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
    // Only variable id 61 is accepted. Any other id returns false, so the caller can tell that the
    // variable is not part of this layout.
    if (61 == variableId) {
      setVipStoreViewModel((StoreNavViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVipStoreViewModel(@Nullable StoreNavViewModel VipStoreViewModel) {
    // Stores the model without marking the binding dirty or requesting a rebind.
    this.mVipStoreViewModel = VipStoreViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, as the 0 field count passed to the base shows, so nothing here can
    // request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * The all-ones initializer runs after super returns, and the constructor's invalidateAll then
   * replaces it with 0x2. Later reads and writes all go through synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
