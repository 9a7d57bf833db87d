/*
 * A concrete binding for the comment layout. It fills a 13-slot array from the view tree, passes
 * the slots to the parent as typed views, and accepts a ReaderCommentViewModel through
 * setVariable. The model is stored but executeBindings never reads it, so setting the model
 * changes no view and only the dirty flag moves between pending and clear.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ironsource.sdk.mediation.R;

import com.ixtarex.buenovela.viewmodels.ReaderCommentViewModel;

public class ActivityReaderCommentBindingImpl extends ActivityReaderCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 12 come from this table and slot 0 is the root FrameLayout, which makes 13 in
    // all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(2131362065, 2);
    sViewsWithIds.put(2131362197, 3);
    sViewsWithIds.put(2131362192, 4);
    sViewsWithIds.put(2131364353, 5);
    sViewsWithIds.put(2131362213, 6);
    sViewsWithIds.put(2131362208, 7);
    sViewsWithIds.put(2131362200, 8);
    sViewsWithIds.put(2131362196, 9);
    sViewsWithIds.put(com.sobot.chat.R.id.view_line, 10);
    sViewsWithIds.put(2131362204, 11);
    sViewsWithIds.put(2131362207, 12);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public ActivityReaderCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one more than the highest slot, 12, so every mapped index fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityReaderCommentBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
      Object[] bindings) {
    // Slot order differs from parameter order. For example, slot 2 becomes bottomBg, slot 9
    // becomes the EditText and slot 1 becomes the pull-to-load list.
    super(bindingComponent, root, 0
        , (View) bindings[2]
            , (ImageView) bindings[4]
            , (EditText) bindings[9]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[0]
            , (PullLoadMoreRecyclerView) bindings[1]
            , (LinearLayout) bindings[5]
            , (View) bindings[10]
            );
    // Clears the layout tag used during mapping, then stores this binding on root.
    layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A nonzero value marks a rebind as pending, and requestRebind schedules it. The flag starts
      // as all ones from its initializer and is narrowed here.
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
    // Only variable id 40 is recognised. Any other id returns false, so the caller knows the value
    // was not taken. If id 40 carries another type, the cast throws ClassCastException.
    if (40 == variableId) {
      setReaderCommentModel((ReaderCommentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReaderCommentModel(@Nullable ReaderCommentViewModel ReaderCommentModel) {
    // Stores the model only; it sets no dirty bit and requests no rebind.
    this.mReaderCommentModel = ReaderCommentModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view reads from the model, so resetting the flag completes the rebind.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }
}
