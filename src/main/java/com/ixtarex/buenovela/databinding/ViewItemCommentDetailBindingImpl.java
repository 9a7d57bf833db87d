/*
 * Maps all seventeen views of the comment detail layout, with the root in slot 0 and every other
 * view found by id in slots 1 to 16. The views are handed to the parent in field order, and the
 * object keeps only a dirty bit guarded by the instance lock. No variable is kept, field changes
 * are ignored, and executeBindings writes no view.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.AdapterImageView;

public class ViewItemCommentDetailBindingImpl extends ViewItemCommentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // view ids mapped to their slot in the bindings array
    static {
        // Sixteen ids fill slots 1 to 16, so with the root the array holds 17 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362903, 1);
        viewsWithIds.put(2131362195, 2);
        viewsWithIds.put(2131362727, 3);
        viewsWithIds.put(2131362621, 4);
        viewsWithIds.put(2131362211, 5);
        viewsWithIds.put(2131362212, 6);
        viewsWithIds.put(2131361949, 7);
        viewsWithIds.put(2131362193, 8);
        viewsWithIds.put(2131362194, 9);
        viewsWithIds.put(2131362205, 10);
        viewsWithIds.put(2131362210, 11);
        viewsWithIds.put(2131362202, 12);
        viewsWithIds.put(2131362203, 13);
        viewsWithIds.put(2131362201, 14);
        viewsWithIds.put(2131362199, 15);
        viewsWithIds.put(2131362198, 16);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ViewItemCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 17, includes, viewsWithIds));
    }
    private ViewItemCommentDetailBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot order and field order differ: authorImg takes slot 7, while layoutHeader, the last
        // field, takes slot 1. Each cast must match the view type in the layout.
        super(bindingComponent, views[0], 0
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (AdapterImageView) bindings[2]
            , (ImageView) bindings[16]
            , (TextView) bindings[15]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root tag is cleared, since every other view was found by id rather than by tag.
        this.rootLayout.setTag(null);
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
        // The value is ignored and true is returned for any id, null value included.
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
            // Clearing to 0 makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
