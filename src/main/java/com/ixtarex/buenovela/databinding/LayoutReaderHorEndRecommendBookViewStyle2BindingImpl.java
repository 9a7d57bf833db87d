/*
 * Concrete binding for the first layout. The public constructor runs mapBindings over the root
 * views to collect 27 view slots, and the private constructor casts each slot to the field type
 * the base class expects. The layout declares no variables and no observed fields, so the binding
 * cycle only toggles mDirtyFlags. Construction calls invalidateAll, which sets the flag and
 * requests a rebind; executeBindings then clears it without touching any view. hasPendingBindings
 * reports whether the flag is still set, and every access to the flag happens under the instance
 * lock.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutReaderHorEndRecommendBookViewStyle2BindingImpl extends LayoutReaderHorEndRecommendBookViewStyle2Binding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Slots 0 and 1 are missing, so mapBindings
     * finds those two views through their tags. For example, the entry mapped to 2 places that
     * view at bindings[2], which the private constructor casts to ImageView and passes as
     * imgClose.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362703, 2);
        sViewsWithIds.put(2131364952, 3);
        sViewsWithIds.put(2131362225, 4);
        sViewsWithIds.put(2131363619, 5);
        sViewsWithIds.put(2131362636, 6);
        sViewsWithIds.put(2131362697, 7);
        sViewsWithIds.put(2131362696, 8);
        sViewsWithIds.put(2131362023, 9);
        sViewsWithIds.put(2131362022, 10);
        sViewsWithIds.put(2131362021, 11);
        sViewsWithIds.put(2131362669, 12);
        sViewsWithIds.put(2131362961, 13);
        sViewsWithIds.put(2131364971, 14);
        sViewsWithIds.put(2131364957, 15);
        sViewsWithIds.put(2131364932, 16);
        sViewsWithIds.put(2131362966, 17);
        sViewsWithIds.put(2131365048, 18);
        sViewsWithIds.put(2131365047, 19);
        sViewsWithIds.put(2131365049, 20);
        sViewsWithIds.put(2131364449, 21);
        sViewsWithIds.put(2131364906, 22);
        sViewsWithIds.put(2131362734, 23);
        sViewsWithIds.put(2131362735, 24);
        sViewsWithIds.put(2131365072, 25);
        sViewsWithIds.put(2131365052, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * 27 is the array size: the highest slot used is 26, so indexes 0 to 26 fit. The mapped array
     * goes straight to the private constructor.
     */
    public LayoutReaderHorEndRecommendBookViewStyle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 27, sIncludes, sViewsWithIds));
    }
    private LayoutReaderHorEndRecommendBookViewStyle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes 0 observed fields, then the slots in the base constructor's parameter order. That
        // order is not the slot order: bookImage takes slot 11 and tvBookName slot 16. A cast
        // moved to the wrong position would throw ClassCastException, or bind the wrong view when
        // the types match.
        super(bindingComponent, roots[0], 0
            , (com.ixtarex.buenovela.view.BookImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[6]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[8]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ixtarex.buenovela.view.TipFlowLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 1 has no public field, so it is held privately. Both tag-located views, slot 1 and
        // the root relAll, have their tags cleared once they are held.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.relAll.setTag(null);
        // Records this binding on the root view, so a later bind on the same root returns this
        // instance. invalidateAll then marks the binding dirty and schedules the first rebind.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 1 rather than the all-ones start value still leaves the flag non-zero, and
        // non-zero is all that hasPendingBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use. Without it, a
        // 64-bit long read is not guaranteed to be atomic.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored, and true is returned for any id and
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passed 0), so a field change never
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding step. No view properties are bound, so a rebind
        // only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
