/*
 * Wires the filtering layout's four views into the binding: a LinearLayout root, the flow layout,
 * and the name and description texts. mapBindings finds two of them by binding index and the two
 * texts by resource id through sViewsWithIds. The constructor then clears tags, registers the
 * binding on the roots and schedules one rebind. There are no variables, so executeBindings only
 * clears the dirty flag.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ViewTagFilteringBindingImpl extends ViewTagFilteringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings to put the views with these ids at indexes 2 and 3, which matches the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_name, 2);
        sViewsWithIds.put(R.id.category_desc, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Begins at all bits set; invalidateAll narrows it to 0x1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    public ViewTagFilteringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 slots: 0 is the root LinearLayout, 1 the flow layout, and 2 and 3 the name and
        // description texts mapped by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewTagFilteringBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ixtarex.buenovela.view.FlowLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the two views found by index get their tags cleared; the texts mapped by id are
        // left as they are.
        this.mboundView0.setTag(null);
        this.tipFlowLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
