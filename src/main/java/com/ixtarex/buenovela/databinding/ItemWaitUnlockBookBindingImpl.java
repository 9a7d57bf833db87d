/*
 * Concrete binding for item_wait_unlock_book that walks the inflated tree once, places each view
 * with an id into a fixed slot of an array, and hands those slots to the parent constructor. The
 * layout has no variables or expressions, so its rebind cycle only sets and clears a dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. Reads and writes of the flag happen under this object's lock.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ItemWaitUnlockBookBindingImpl extends ItemWaitUnlockBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
        // LinearLayout, so ids start at 1 and run to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_top_View, 1);
        sViewsWithIds.put(R.id.layoutAll, 2);
        sViewsWithIds.put(R.id.title_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.img_tips, 5);
        sViewsWithIds.put(R.id.img_line, 6);
        sViewsWithIds.put(R.id.rootLayout, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.bookName, 9);
        sViewsWithIds.put(R.id.chapterName, 10);
        sViewsWithIds.put(R.id.tv_start_reading, 11);
        sViewsWithIds.put(R.id.tv_new, 12);
        sViewsWithIds.put(R.id.rootCountdownLayout, 13);
        sViewsWithIds.put(R.id.image2, 14);
        sViewsWithIds.put(R.id.bookName2, 15);
        sViewsWithIds.put(R.id.chapterName2, 16);
        sViewsWithIds.put(R.id.tv_desc, 17);
        sViewsWithIds.put(R.id.img_bottom_line, 18);
        sViewsWithIds.put(R.id.img_bottom_line2, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemWaitUnlockBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slots 0 through 19, one more than the highest index in
        // sViewsWithIds, so adding a view needs both a new map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemWaitUnlockBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds; for example R.id.bookName maps to 9, so
        // bindings[9] becomes the bookName field, and R.id.image2 maps to 14 for image2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[8]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 always holds the outermost view, which the layout declares as a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is used by mapBindings to find it and is cleared once the array is
        // built.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind call on the same view returns this
        // instance instead of creating another.
        setRootTag(root);
        // Starting dirty guarantees the first executeBindings pass runs even though nothing has
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag because the layout has no variables; it stands for a
                // full rebind.
                mDirtyFlags = 0x1L;
            }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
