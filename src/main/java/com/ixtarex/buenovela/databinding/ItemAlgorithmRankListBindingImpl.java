/*
 * Resolves sixteen view slots with mapBindings. Slot 0 is the root ConstraintLayout, found by its
 * tag, and slots 1 to 15 come from the id table filled in the static block. The private
 * constructor casts each slot to its type and hands the views to the base class in field order,
 * which differs from slot order. There are no variables, so setVariable, onFieldChange and
 * executeBindings touch no view; only the dirty flag changes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.TipFlowLayout;

public class ItemAlgorithmRankListBindingImpl extends ItemAlgorithmRankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Each entry maps a view id to a slot; this one maps to slot 1, which the constructor
        // passes as bookCoverRank.
        sViewsWithIds.put(2131362015, 1);
        sViewsWithIds.put(2131363021, 2);
        sViewsWithIds.put(2131362816, 3);
        sViewsWithIds.put(2131364818, 4);
        sViewsWithIds.put(2131365133, 5);
        sViewsWithIds.put(2131364825, 6);
        sViewsWithIds.put(2131364824, 7);
        sViewsWithIds.put(2131364892, 8);
        sViewsWithIds.put(2131364893, 9);
        sViewsWithIds.put(2131364449, 10);
        sViewsWithIds.put(2131362479, 11);
        sViewsWithIds.put(2131364826, 12);
        sViewsWithIds.put(2131363025, 13);
        sViewsWithIds.put(2131364857, 14);
        sViewsWithIds.put(2131364854, 15);
    }

    public ItemAlgorithmRankListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 16 slots: the root in slot 0 plus the fifteen id entries.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private ItemAlgorithmRankListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order is not field order: slot 11 becomes flRankTip and slot 5 becomes
        // viewRankNoBg, for example. A new id entry must use a slot that this call reads at the
        // matching parameter.
        super(dataBindingComponent, view, 0, (BookImageView) objArr[1], (FrameLayout) objArr[11], (ImageView) objArr[3], (LinearLayout) objArr[2], (LinearLayout) objArr[13], (TipFlowLayout) objArr[10], (TextView) objArr[4], (TextView) objArr[7], (TextView) objArr[6], (TextView) objArr[12], (TextView) objArr[15], (TextView) objArr[14], (TextView) objArr[8], (TextView) objArr[9], (View) objArr[5]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clears the root's marker tag once the lookup is done.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks a rebind as pending; executeBindings sets it back to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as accepted, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, because the constructor passes a local field count of 0, so no observable
        // fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
