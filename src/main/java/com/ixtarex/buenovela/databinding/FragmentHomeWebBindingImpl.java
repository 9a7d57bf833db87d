/*
 * Implements the seven-view binding in three steps. It maps views by id into an array, casts the
 * slots into the base constructor, and tracks pending rebinds in a dirty-flag long. Setting the
 * OtherResultViewModel only stores it, and executeBindings only clears the flags.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.StatusView;
import com.ironsource.sdk.mediation.R;

import app.viewmodel.OtherResultViewModel;

public class FragmentHomeWebBindingImpl extends FragmentHomeWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363688, 1);
    sViewsWithIds.put(2131362803, 2);
    sViewsWithIds.put(2131364765, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(io.privonor.protection.R.id.contentLayout, 5);
    sViewsWithIds.put(2131364336, 6);
  }

  public FragmentHomeWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 covers the root plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentHomeWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow parameter order; for example, slot 5 becomes contentLayout and slot 0 becomes
    // rootLayout. A mismatched view type fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[2]
        , (ProgressBar) bindings[4]
        , (RelativeLayout) bindings[1]
        , (FrameLayout) bindings[0]
        , (StatusView) bindings[6]
        , (TextView) bindings[3]
        );
    // Clears the root's own tag before this binding is attached to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true.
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
    // Only variable id 63 selects the view model. Other ids return false.
    if (63 == variableId) {
      setWebViewModel((OtherResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWebViewModel(@Nullable OtherResultViewModel WebViewModel) {
    // Does not mark the binding dirty or request a rebind.
    this.mWebViewModel = WebViewModel;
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
   * invalidateAll overwrites this with 0x2 in the constructor. A new binding therefore reports
   * pending work until executeBindings sets it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
