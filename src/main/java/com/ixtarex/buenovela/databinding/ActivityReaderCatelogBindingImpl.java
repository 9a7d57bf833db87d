/*
 * Builds a view binding for one layout by finding eleven views with ids, plus the root
 * FrameLayout, and passing them to the parent binding as typed fields. The static id table sets
 * each view's slot in the array that mapBindings fills. The private constructor then casts those
 * slots into the parent's parameter order. No data is bound: construction sets the dirty flag, and
 * executeBindings clears it, so hasPendingBindings is true only until the first rebind runs.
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
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.GdViewpager;
import com.google.android.material.tabs.TabLayout;
import com.lihang.R;

public class ActivityReaderCatelogBindingImpl extends ActivityReaderCatelogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the layout root,
        // so these slots start at 1 and must stay below the 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363619, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131362518, 4);
        sViewsWithIds.put(2131364955, 5);
        sViewsWithIds.put(2131362691, 6);
        sViewsWithIds.put(2131362703, 7);
        sViewsWithIds.put(2131365158, 8);
        sViewsWithIds.put(2131362718, 9);
        sViewsWithIds.put(2131364376, 10);
        sViewsWithIds.put(2131362068, 11);
    }

    public ActivityReaderCatelogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 12-entry array, with the tagged root at index 0
        // and each listed view at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReaderCatelogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local observable fields means no field listeners are registered. Each cast must
        // match both the slot table and the parent's parameter order; for example, slot 11 becomes
        // the first ImageView argument and slot 0 becomes the FrameLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[4]
            , (BookImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TabLayout) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (GdViewpager) bindings[8]
            );
        // Clears the layout tag that mapBindings used to recognise the root, then setRootTag
        // stores this binding on root so it can be found from the view later.
        layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. requestRebind schedules
                // executeBindings, which resets the flag to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change can mark this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
