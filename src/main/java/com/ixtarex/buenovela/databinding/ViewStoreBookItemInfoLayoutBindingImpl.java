/*
 * Finds the twenty views of the info layout once, at construction, and hands them to the parent
 * constructor. There are no binding variables and no observed fields, so the rebind cycle only
 * tracks one dirty bit. The constructor maps the views, clears their binding tags, tags the root
 * and then calls invalidateAll. invalidateAll sets mDirtyFlags and requests a rebind, and
 * executeBindings later clears the flags without touching any view.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.BookImageView;

public class ViewStoreBookItemInfoLayoutBindingImpl extends ViewStoreBookItemInfoLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tv_pay_label is the only view found by resource id, and it lands in slot 19. Slots 0 to 18
    // are filled from binding tags in the layout, so slot 19 is what reaches the tvPayLabel
    // parameter in the super call.
    sViewsWithIds.put(R.id.tv_pay_label, 19);
  }

  /**
   * Starts at -1, with all bits set, so hasPendingBindings already reports true before the
   * constructor reaches invalidateAll. Every read and write is guarded by synchronized(this).
   */
  private long mDirtyFlags = -1;

  public ViewStoreBookItemInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 20 is the length of the bindings array, one slot per referenced view, and it must exceed the
    // highest index used below, which is 19.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 20, sIncludes, sViewsWithIds));
  }

  private  ViewStoreBookItemInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (BookImageView) bindings[0]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[14]
        , (TextView) bindings[15]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[11]
        , (TextView) bindings[12]
        , (ImageView) bindings[17]
        , (TextView) bindings[18]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[19]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[16]
        );
    // Clearing the tags removes the binding markers the library placed on tagged views. tvPayLabel
    // is not cleared because it was found by id.
    this.imgBook.setTag(null);
    this.imgBookTypeTips.setTag(null);
    this.imgBookTypeTipsClick.setTag(null);
    this.imgChapterTips.setTag(null);
    this.imgChaptersTipsClick.setTag(null);
    this.imgSubscribersTips.setTag(null);
    this.imgSubscribersTipsClick.setTag(null);
    this.imgViewsTips.setTag(null);
    this.imgViewsTipsClick.setTag(null);
    this.imgWordsTips.setTag(null);
    this.imgWordsTipsClick.setTag(null);
    this.rlPayLabelLayout.setTag(null);
    this.rlSignLabelLayout.setTag(null);
    this.tvBookName.setTag(null);
    this.tvBookType.setTag(null);
    this.tvChaptersValue.setTag(null);
    this.tvSubscribersValue.setTag(null);
    this.tvViewsValue.setTag(null);
    this.tvWordsValue.setTag(null);
    setRootTag(roots);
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
      // Returns true from construction until executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and returns true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever marks this binding dirty, because it observes
    // nothing.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
