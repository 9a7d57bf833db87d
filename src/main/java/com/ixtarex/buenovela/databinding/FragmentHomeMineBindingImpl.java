/*
 * Concrete binding for the mine layout. It walks the inflated tree once to collect its views into
 * an array, passes them to the base constructor, and tracks pending work in a dirty-flag word. No
 * expression in this layout reads the view model, so setting it only stores the reference,
 * onFieldChange never reports a change, and executeBindings only clears the flags. The constructor
 * ends with invalidateAll, which marks the binding dirty and asks the base class for a rebind.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.privonor.protection.R;

import app.viewmodel.UserInfoViewModel;

public class FragmentHomeMineBindingImpl extends FragmentHomeMineBinding {

  /**
   * Null because the layout has no included layouts that need their own bindings, so mapBindings
   * has nothing extra to process.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root view and
   * needs no entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 through 26 are filled here; with root slot 0 that makes the 27 passed to
    // mapBindings, so adding a view needs both a new entry and a larger count.
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(2131364496, 2);
    sViewsWithIds.put(2131363115, 3);
    sViewsWithIds.put(2131363113, 4);
    sViewsWithIds.put(2131365165, 5);
    sViewsWithIds.put(2131363368, 6);
    sViewsWithIds.put(2131365174, 7);
    sViewsWithIds.put(2131365175, 8);
    sViewsWithIds.put(2131365173, 9);
    sViewsWithIds.put(2131365172, 10);
    sViewsWithIds.put(2131363357, 11);
    sViewsWithIds.put(2131362172, 12);
    sViewsWithIds.put(2131365185, 13);
    sViewsWithIds.put(2131364946, 14);
    sViewsWithIds.put(2131362007, 15);
    sViewsWithIds.put(2131365184, 16);
    sViewsWithIds.put(2131364922, 17);
    sViewsWithIds.put(2131365181, 18);
    sViewsWithIds.put(2131363114, 19);
    sViewsWithIds.put(2131365157, 20);
    sViewsWithIds.put(2131365212, 21);
    sViewsWithIds.put(2131363660, 22);
    sViewsWithIds.put(2131365156, 23);
    sViewsWithIds.put(2131363366, 24);
    sViewsWithIds.put(2131362462, 25);
    sViewsWithIds.put(2131362750, 26);
  }

  /**
   * mapBindings walks root once and returns an Object array of 27 slots, indexed by the table
   * above.
   */
  public FragmentHomeMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast reads the slot assigned in the table, for example scrollview from bindings[0], the
   * root, and contentLayout from bindings[1]. The argument order must follow the base
   * constructor's parameters.
   */
  private FragmentHomeMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.ixtarex.buenovela.ui.home.mine.view.MineBottomLayoutView) bindings[25]
        , (com.ixtarex.buenovela.ui.home.mine.view.MineBottomLayoutView) bindings[26]
        , (com.ixtarex.buenovela.ui.home.mine.view.MineFansView) bindings[4]
        , (com.ixtarex.buenovela.view.SubscriptionV2) bindings[19]
        , (com.ixtarex.buenovela.ui.home.mine.view.MineTopView) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (com.ixtarex.buenovela.ui.home.mine.view.MineBottomLayoutView) bindings[24]
        , (android.widget.FrameLayout) bindings[6]
        , (com.ixtarex.buenovela.ui.home.mine.view.MineBottomLayoutView) bindings[22]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (com.ixtarex.buenovela.ui.home.mine.view.MineBottomLayoutView) bindings[20]
        , (com.ixtarex.buenovela.ui.home.mine.view.MineBottomLayoutView) bindings[23]
        , (com.ixtarex.buenovela.ui.home.mine.view.MineVipView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (com.ixtarex.buenovela.ui.home.mine.view.MineBottomLayoutView) bindings[21]
        );
    // Clears the root view's tag before setRootTag records this binding on it.
    this.scrollview.setTag(null);
    setRootTag(root);
    // Runs last so the binding starts dirty and its first rebind happens only after every field is
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1, value 2; since no expression is bound, any nonzero value just means a
        // rebind is pending.
        mDirtyFlags = 0x2L;
    }
    // Outside the lock, this asks the base class to schedule executeBindings instead of running it
    // right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings resets the flags, for example 2 right after
      // the constructor.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this variable id is accepted; any other id leaves the binding unchanged and returns
    // false, so the caller knows the value was not used.
    if (27 == variableId) {
      // A value of any other type makes the cast throw ClassCastException.
      setMineViewModel((UserInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMineViewModel(@Nullable UserInfoViewModel MineViewModel) {
    // Only stores the reference; it neither sets a dirty flag nor requests a rebind, so no view
    // changes here.
    this.mMineViewModel = MineViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, because the constructor passed 0 observed local fields.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flags so hasPendingBindings turns false; no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
