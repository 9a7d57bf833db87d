/*
 * Concrete binding that looks up the followers layout's views by id and hands them to the base
 * class. It tracks pending work in a dirty-flag long. Rebinding only clears that flag, because no
 * view is written from the view model.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ActivityFollowersListBindingImpl extends ActivityFollowersListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each layout id to a slot in the bindings array. Slot 0 is the root, so five ids fill
    // slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_title, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.pullLoadMoreRecyclerView, 4);
    sViewsWithIds.put(R.id.statusView, 5);
  }

  // views
  private final android.widget.RelativeLayout mboundView0;

  public ActivityFollowersListBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Asks mapBindings for 6 slots, one for the root plus the five ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityFollowersListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index comes from the table above, for example slot 2 (R.id.back) becomes backButton. A
    // local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[4]
        , (com.ixtarex.buenovela.view.StatusView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings resets it
        // to 0. The field's all-ones start value is overwritten here during construction.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 9 must equal the value FollowersListActivity.getVariableId returns. Any other id is
    // refused with false.
    if (9 == variableId) {
      setFollowListViewModel((com.ixtarex.buenovela.viewmodels.FollowListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFollowListViewModel(com.ixtarex.buenovela.viewmodels.FollowListViewModel FollowListViewModel) {
    // Only keeps the reference. It sets no dirty bit and requests no rebind.
    mFollowListViewModel = FollowListViewModel;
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
