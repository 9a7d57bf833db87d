/*
 * Concrete binding that resolves six child views through mapBindings and keeps its FrameLayout
 * root privately. It takes a single root view, not an array. With no variables, executeBindings
 * only clears the dirty flag. Construction maps the views, clears the root's tag, registers this
 * binding on the root and calls invalidateAll to schedule the first rebind.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.RelativeLayoutShape;

public class ViewAddBookBindingImpl extends ViewAddBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps six view ids to slots 1 to 6. For example, this id goes to slot 1, which the
        // constructor casts to RelativeLayoutShape and passes as relativeLayoutShapeSmall; the id
        // mapped to slot 4 becomes relativeLayoutShapeLarge.
        sViewsWithIds.put(2131363644, 1);
        sViewsWithIds.put(2131362785, 2);
        sViewsWithIds.put(2131364658, 3);
        sViewsWithIds.put(2131363643, 4);
        sViewsWithIds.put(2131362784, 5);
        sViewsWithIds.put(2131364657, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Begins at -1, so every bit reads dirty until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ViewAddBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the FrameLayout root and 1 to 6 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewAddBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are used out of order: 5 and 2 are the large and small ImageViews, 4 and 1 the
        // shapes, 6 and 3 the TextViews.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[2],
                (RelativeLayoutShape) bindings[4], (RelativeLayoutShape) bindings[1], (TextView) bindings[6], (TextView) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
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
            // Any non-zero flag, including the starting -1, reports that bindings are pending.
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
}
