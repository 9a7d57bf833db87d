/*
 * Concrete binding for the settings layout, which has no layout variables. The constructor maps
 * the inflated tree into a six-slot array, casts each slot to its field type and hands the views
 * to the abstract parent. A single dirty-flag word, guarded by synchronizing on the instance,
 * records whether a rebind is pending: invalidateAll sets it, and executeBindings clears it
 * without touching any view.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

public class ActivitySettingSecondaryBindingImpl extends ActivitySettingSecondaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final @Nullable SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so hasPendingBindings reports work even before the constructor's invalidateAll
   * call replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the array from mapBindings; for example, the back
    // id lands in slot 1, which the constructor casts to ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(com.lihang.R.id.title, 2);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.terms_layout, 3);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.policy_layout, 4);
    sViewsWithIds.put(com.ixtarex.buenovela.R.id.dmca_layout, 5);
  }

  public ActivitySettingSecondaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: slot 0 is absent from sViewsWithIds and becomes rootLayout, while slots 1 to 5
    // come from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySettingSecondaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[2]
        );
    // Clearing the root's tag and then calling setRootTag stores this binding on the root view, so
    // later lookups of the binding from that view find it. invalidateAll then schedules the first
    // pass.
    this.rootLayout.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
