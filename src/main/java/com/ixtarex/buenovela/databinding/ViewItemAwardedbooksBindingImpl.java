/*
 * Concrete binding for the awarded-book item. mapBindings fills a ten-slot array from a single
 * root view. Slot 0 holds the root layout and slots 1 to 9 come from the id table in the static
 * block. The constructor hands the slots to the parent class, clears the root's binding tag, tags
 * the root with this binding and calls invalidateAll. From there the dirty flag only moves between
 * 1 (rebind requested) and 0 (executeBindings ran), because no variable or observable field feeds
 * any view.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

public class ViewItemAwardedbooksBindingImpl extends ViewItemAwardedbooksBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The root RelativeLayout taken from slot 0. The parent class has no field for it, so its tag
     * is the only thing touched here.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewItemAwardedbooksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is found by its binding tag, and indices 1 to 9 by the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
        // Returns true for any id and keeps nothing, so setting a variable never changes what the
        // views show.
        return true;
    }

    private ViewItemAwardedbooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order. For example, slot 1 (award name) goes first, slot 7
        // (rating bar) second and slot 2 (cover) third, matching the static id table.
        super(bindingComponent, root, 0, (TextView)bindings[1], (AppCompatRatingBar)bindings[7], (BookImageView)bindings[2], (LinearLayout)bindings[6], (TextView)bindings[8], (TipFlowLayout)bindings[5], (View)bindings[9], (TextView)bindings[4], (TextView)bindings[3]);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.award_name, 1);
        sViewsWithIds.put(R.id.bookViewCover, 2);
        sViewsWithIds.put(R.id.tv_bookName, 3);
        sViewsWithIds.put(R.id.tv_author, 4);
        sViewsWithIds.put(R.id.tipFlowLayout, 5);
        sViewsWithIds.put(R.id.ratingbar_parent, 6);
        sViewsWithIds.put(R.id.bookRatingbar, 7);
        sViewsWithIds.put(R.id.score, 8);
        sViewsWithIds.put(R.id.topLine, 9);
    }
}
