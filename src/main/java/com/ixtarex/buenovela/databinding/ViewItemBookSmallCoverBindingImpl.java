/*
 * Maps the four views of the small cover layout into slots and keeps one dirty bit, with no
 * variable or observer handling. The root in slot 0 becomes the bookViewCover field. Only slot 3
 * is looked up by id, while slots 1 and 2 are placed by their binding tags, which the constructor
 * then clears.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public class ViewItemBookSmallCoverBindingImpl extends ViewItemBookSmallCoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        // Only slot 3 needs an id. The other slots are filled by the root and by tags, so the
        // array size is 4.
        viewsWithIds.put(2131362043, 3);
    }
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Any non-zero value makes hasPendingBindings report true; the constructor's invalidateAll
     * sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewItemBookSmallCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, includes, viewsWithIds));
    }
    private ViewItemBookSmallCoverBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (BookImageView) bindings[0]
        );
        // Tags used to place views are cleared once mapped: slot 0 here, then slot 2 below. The
        // id-keyed view in slot 3 keeps its tag.
        this.bookName.setTag(null);
        this.bookViewCover.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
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
            // Only resets the flag; no view is written, so the fields keep whatever values the
            // layout gave them.
            mDirtyFlags = 0;
        }
    }
}
