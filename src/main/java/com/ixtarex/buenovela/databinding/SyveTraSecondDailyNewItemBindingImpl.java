/*
 * Concrete binding for short_store_second_daily_new_item. The public constructor has mapBindings
 * walk the views into an eleven-slot array; sViewsWithIds places slots 1 to 10, and slot 0 is the
 * root LinearLayout kept as rootLayout. The private constructor casts each slot into a parent
 * field. With no variables or observed fields, the dirty flag only marks a pending pass, and
 * executeBindings clears it.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SyveTraSecondDailyNewItemBindingImpl extends SyveTraSecondDailyNewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363624, 1);
        sViewsWithIds.put(2131364932, 2);
        sViewsWithIds.put(2131362709, 3);
        sViewsWithIds.put(2131362960, 4);
        sViewsWithIds.put(2131364969, 5);
        sViewsWithIds.put(2131364970, 6);
        sViewsWithIds.put(2131364449, 7);
        sViewsWithIds.put(2131364953, 8);
        sViewsWithIds.put(2131362707, 9);
        sViewsWithIds.put(2131365002, 10);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reads as pending from construction.
     */
    private long mDirtyFlags = -1;

    public SyveTraSecondDailyNewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eleven slots: slot 0 for the root LinearLayout and slots 1 to 10 from the id map;
        // roots[0] becomes the binding root, so roots must not be empty.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }

    private SyveTraSecondDailyNewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Example of the out-of-order mapping: slot 9 becomes imgContentLine, the first field,
        // while slot 1 becomes relContentAll, the fourth.
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[9]
                , (com.ixtarex.buenovela.view.BookImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.ixtarex.buenovela.view.TipFlowLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[10]
        );
        // The root is not a parent field; it is held here so its binding tag can be cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because requestRebind may run executeBindings later, possibly on another thread,
        // and both touch mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because both the starting
            // value and invalidateAll leave bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is kept, and any id and value is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag without updating any view; every view's content is left to code outside
        // this class.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
