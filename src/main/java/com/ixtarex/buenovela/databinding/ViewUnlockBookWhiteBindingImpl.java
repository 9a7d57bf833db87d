/*
 * Builds the concrete binding by mapping view ids to slots of an array, casting each slot into the
 * superclass constructor, and tracking a single dirty flag. The public constructor has mapBindings
 * walk the root and fill an 18-slot array using the static id table, and the private constructor
 * then hands those slots over by position. No variables or observed fields are wired up, so
 * executeBindings only clears the flag and a rebind never changes a view.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewUnlockBookWhiteBindingImpl extends ViewUnlockBookWhiteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365098, 1);
        sViewsWithIds.put(2131362045, 2);
        sViewsWithIds.put(2131362010, 3);
        sViewsWithIds.put(2131362833, 4);
        sViewsWithIds.put(2131362044, 5);
        sViewsWithIds.put(2131362225, 6);
        sViewsWithIds.put(2131362033, 7);
        sViewsWithIds.put(2131362034, 8);
        sViewsWithIds.put(2131362011, 9);
        sViewsWithIds.put(2131362046, 10);
        sViewsWithIds.put(2131365082, 11);
        sViewsWithIds.put(2131365222, 12);
        sViewsWithIds.put(2131364706, 13);
        sViewsWithIds.put(2131362530, 14);
        sViewsWithIds.put(2131364680, 15);
        sViewsWithIds.put(2131362006, 16);
        sViewsWithIds.put(2131362068, 17);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 1; 0 means nothing
     * is pending.
     */
    private long mDirtyFlags = -1L;

    public ViewUnlockBookWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewUnlockBookWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parameter. For example, bindings[0] is the
        // root and becomes bookUnlockView, and bindings[16] becomes bonusKey. A wrong slot number
        // either throws ClassCastException or wires the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // The root's layout tag is cleared first, then setRootTag stores this binding on the root
        // so a later lookup from that view can find it.
        this.bookUnlockView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is a long, so reads and writes share the lock on this object to keep
        // hasPendingBindings from seeing a torn value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so the initial -1 and the value 1 set by
            // invalidateAll both report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only marks the state clean, and hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
