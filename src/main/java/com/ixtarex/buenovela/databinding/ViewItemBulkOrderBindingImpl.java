/*
 * Maps six views of the bulk order layout, with the root in slot 0, reSelect in slot 1 and four
 * text views found by id in slots 2 to 5. It keeps a single dirty bit that is set by invalidateAll
 * and cleared by executeBindings. No variable is stored and no field change triggers a rebind.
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

public class ViewItemBulkOrderBindingImpl extends ViewItemBulkOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364738, 2);
        viewsWithIds.put(2131364722, 3);
        viewsWithIds.put(2131364709, 4);
        viewsWithIds.put(2131364706, 5);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ViewItemBulkOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Six slots cover the root, one tag-placed view and the four id-keyed views.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 6, includes, viewsWithIds));
    }
    private ViewItemBulkOrderBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The text views are passed in reverse slot order, e.g. tvCoins gets slot 5 and tvEpisodes
        // slot 2, to match the parent's field order.
        super(bindingComponent, views[0], 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // reSelect was placed by its tag rather than by id, so that tag is cleared along with the
        // root's.
        this.reSelect.setTag(null);
        setRootTag(views);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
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
            mDirtyFlags = 0;
        }
    }
}
