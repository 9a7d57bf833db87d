/*
 * Concrete binding for the large-cover book item. mapBindings walks the given roots into nine
 * slots. Slot 0 is located by its binding tag and slots 1 to 8 by the ids registered in the static
 * block, some given as raw numbers and some as named resource ids. The constructor converts slots
 * into the parent's typed fields, clears the one binding tag, tags the roots and invalidates.
 * Afterwards executeBindings only resets the dirty flag.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.CountDownTimeFreeBookView;
import com.sobot.chat.R;

public class ViewItemBookBigCoverFreeBindingImpl extends ViewItemBookBigCoverFreeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    public ViewItemBookBigCoverFreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots, indices 0 to 8. The static table covers 1 to 8, leaving 0 to be found by
        // tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(this.mDirtyFlags == 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ViewItemBookBigCoverFreeBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 0 lands in rootLayout and slot 1 in tvTitle; each remaining slot follows the static
        // table, e.g. slot 8 becomes line.
        super(bindingComponent, root[0], 0, (TextView)bindings[7], (CardView)bindings[3], (CountDownTimeFreeBookView)bindings[2], (View)bindings[8], (RelativeLayout)bindings[0], (ImageView)bindings[4], (LinearLayout)bindings[5], (TextView)bindings[6], (TextView)bindings[1]);
        // Only the tag-located root view had a binding tag to clear. The id-located views are left
        // as they are.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(2131365070, 1);
        sViewsWithIds.put(2131362257, 2);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.bottom_layout, 3);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.store_big_cover, 4);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.storeBottomLayout, 5);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.storeName, 6);
        sViewsWithIds.put(2131362060, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
}
