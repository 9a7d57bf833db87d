/*
 * Maps the inflated pie-chart layout onto the fields of ViewWritingPieBinding in one pass, using
 * slot numbers from sViewsWithIds. The root view is kept in a private field because the parent
 * type does not declare it. There are no variables or observable fields, so binding only sets and
 * clears mDirtyFlags. The constructor schedules one rebind, and executeBindings clears the flag
 * without writing to any view.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ViewWritingPieBindingImpl extends ViewWritingPieBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 12; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131363500, 2);
        sViewsWithIds.put(2131365115, 3);
        sViewsWithIds.put(2131362298, 4);
        sViewsWithIds.put(com.sobot.chat.R.id.view1, 5);
        sViewsWithIds.put(2131364810, 6);
        sViewsWithIds.put(2131365123, 7);
        sViewsWithIds.put(2131364811, 8);
        sViewsWithIds.put(2131365124, 9);
        sViewsWithIds.put(2131364812, 10);
        sViewsWithIds.put(2131364813, 11);
        // This is the same id constant that ViewWritingNormalBindingImpl maps for its statusView;
        // here it fills slot 12 and is cast to LinearLayout.
        sViewsWithIds.put(2131364336, 12);
    }
    /**
     * Root of the tree, taken from slot 0; it is private because the parent exposes no root field.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * 13 is the array size: 12 mapped slots plus the root in slot 0.
     */
    public ViewWritingPieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewWritingPieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot into the parent's argument order. For example, slot 2 becomes pieLayout
        // as a PieChart, and the separators view1 to view3 come from slots 5, 7 and 9, while
        // tvPie1 to tvPie3 come from slots 6, 8 and 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ixtarex.buenovela.ui.writer.view.PieChart) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixtarex.buenovela.ui.writer.view.StatisticsTitle) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read from the root while matching the tree.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root under a keyed tag so DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero flag means pending; the lock covers only the write, and requestRebind runs after
     * it is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because the flag starts as all ones
     * and is then set to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * No observables are registered with 0 local fields, so this requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, this only clears the dirty flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
