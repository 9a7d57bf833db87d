/*
 * Binds a note layout whose root is a RelativeLayout to twelve child views found by id, with no
 * variables or expressions. The public constructor runs mapBindings over the root, which fills a
 * thirteen-slot array using the sViewsWithIds table. The private constructor casts each slot and
 * hands the views to the parent class. Since nothing is observed, the dirty flag only moves
 * between 1 after invalidateAll and 0 after executeBindings, which writes nothing to the views.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutReaderNoteBindingImpl extends LayoutReaderNoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 is kept for the root,
     * so the ids fill slots 1 through 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131365011, 1);
        sViewsWithIds.put(2131365010, 2);
        sViewsWithIds.put(2131363441, 3);
        sViewsWithIds.put(2131361966, 4);
        sViewsWithIds.put(2131363356, 5);
        // A view with this id lands in slot 6 and reaches the parent constructor as the TextView
        // in seventh view position.
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.name, 6);
        sViewsWithIds.put(2131364448, 7);
        sViewsWithIds.put(2131362910, 8);
        sViewsWithIds.put(2131363437, 9);
        sViewsWithIds.put(2131362644, 10);
        sViewsWithIds.put(2131362640, 11);
        sViewsWithIds.put(2131362946, 12);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutReaderNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the highest slot plus one, 12 + 1; with a smaller count the array could
        // not hold slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutReaderNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so no listener ever drives onFieldChange; each
        // cast must match the view type in the layout or a ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.FrameLayout) bindings[8]
                , (com.ixtarex.buenovela.view.animatorView.AnimateLikeView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start does not last, because field initializers run after super returns and
     * before invalidateAll sets the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
