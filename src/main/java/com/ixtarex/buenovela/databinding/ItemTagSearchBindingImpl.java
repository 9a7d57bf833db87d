/*
 * Concrete binding for the search item, built from an array of root views rather than one root.
 * mapBindings fills an eight-slot array from all of them: slots 2 to 7 come from the id table,
 * while slots 0 and 1 are views the library finds by tag. The private constructor passes root[0]
 * to the parent as its root, clears the tags on the two tag-found views, tags the roots with this
 * binding and schedules a first bind.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.FlowLayout;
import com.lihang.R;

public class ItemTagSearchBindingImpl extends ItemTagSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        // The entries start at slot 2 because slots 0 and 1 belong to tagged views.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(2131362032, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(2131361947, 5);
        sViewsWithIds.put(2131364449, 6);
        sViewsWithIds.put(2131365159, 7);
    }

    private long mDirtyFlags = -1;

    /**
     * Needs at least one root, since root[0] is what the parent keeps as the binding's root.
     */
    public ItemTagSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTagSearchBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The casts follow the parent's constructor order, not slot order: for example slot 5
        // becomes author and slot 1 becomes tvNoMoreData.
        super(bindingComponent, root[0], 0
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (BookImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (FlowLayout) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
        );
        // Only the two tag-found views have a binding tag to clear; views found by id carry none.
        this.relItem.setTag(null);
        this.tvNoMoreData.setTag(null);
        // Tags every root in the array with this binding, so a lookup from any of them finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single dirty bit; executeBindings resets it to 0.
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
        // No variable is kept, so any id is reported as set and then ignored.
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
}
