/*
 * A concrete binding that fills a 29-slot array from the layout's view tree and casts each slot
 * into the parent's long constructor. It accepts one variable, an EndRecommendViewModel, which is
 * stored without setting a dirty bit or requesting a rebind. executeBindings only clears the flag,
 * so no view ever changes from the model. hasPendingBindings is true from construction until the
 * first scheduled rebind runs.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.TipFlowLayout;
import com.sobot.chat.R;

import app.viewmodel.EndRecommendViewModel;

public class ActivityReaderEndRecommendBindingImpl extends ActivityReaderEndRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 28 come from this table, and slot 0 is the root. The ids come from several R
    // classes, but each is an int key, so the keys must be distinct or a later put replaces an
    // earlier slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362897, 1);
    sViewsWithIds.put(2131362917, 2);
    sViewsWithIds.put(2131362731, 3);
    sViewsWithIds.put(2131364939, 4);
    sViewsWithIds.put(2131363545, 5);
    sViewsWithIds.put(2131363592, 6);
    sViewsWithIds.put(2131364351, 7);
    sViewsWithIds.put(2131362241, 8);
    sViewsWithIds.put(2131364953, 9);
    sViewsWithIds.put(2131362715, 10);
    sViewsWithIds.put(2131364983, 11);
    sViewsWithIds.put(2131365137, 12);
    sViewsWithIds.put(2131362021, 13);
    sViewsWithIds.put(2131364999, 14);
    sViewsWithIds.put(2131364449, 15);
    sViewsWithIds.put(2131364476, 16);
    sViewsWithIds.put(2131363547, 17);
    sViewsWithIds.put(2131365076, 18);
    sViewsWithIds.put(R.id.view_line, 19);
    sViewsWithIds.put(2131364949, 20);
    sViewsWithIds.put(2131364958, 21);
    sViewsWithIds.put(2131365020, 22);
    sViewsWithIds.put(2131364922, 23);
    sViewsWithIds.put(2131364472, 24);
    sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.back, 25);
    sViewsWithIds.put(com.lihang.R.id.title, 26);
    sViewsWithIds.put(2131362236, 27);
    sViewsWithIds.put(2131364336, 28);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public ActivityReaderEndRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 is one more than the highest slot, 28, so every mapped index fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private ActivityReaderEndRecommendBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
      Object[] bindings) {
    // Slots are taken out of order to match the parent's parameters. For example, slot 25 becomes
    // back, slot 13 becomes bookImage and slot 28 becomes the StatusView; a wrong index causes a
    // ClassCastException or a silently wrong view.
    super(bindingComponent, root, 0
        , (ImageView) bindings[25]
            , (BookImageView) bindings[13]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[27]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (ScrollView) bindings[1]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (Button) bindings[5]
            , (TextView) bindings[17]
            , (RecyclerView) bindings[6]
            , (StatusView) bindings[28]
            , (Button) bindings[7]
            , (TipFlowLayout) bindings[15]
            , (TextView) bindings[26]
            , (RelativeLayout) bindings[24]
            , (AppCompatRatingBar) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (View) bindings[12]
            , (View) bindings[19]
            );
    // Clears the layout tag that mapping relied on, then records this binding on root.
    layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A nonzero value marks a pending rebind, which requestRebind schedules and executeBindings
      // clears.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use, so it sees
    // their latest write.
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
    // Only variable id 41 is taken. Other ids return false, and a value of the wrong type under id
    // 41 throws on the cast.
    if (41 == variableId) {
      setReaderEndViewModel((EndRecommendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReaderEndViewModel(@Nullable EndRecommendViewModel ReaderEndViewModel) {
    // Stores the model only, so views do not update when it changes.
    this.mReaderEndViewModel = ReaderEndViewModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view expression reads the model, so resetting the flag is the entire rebind.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always reports no change.
    return false;
  }
}
