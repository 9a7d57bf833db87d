/*
 * Concrete binding for the book list item. It finds the thirteen views once, at construction, and
 * has no variables, so rebinding only sets and clears a dirty flag under a lock on this. The
 * static table gives mapBindings the slot for each view id, and the private constructor casts
 * those slots into the parent's typed fields.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ViewListItemBookBindingImpl extends ViewListItemBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 12 are keyed by view id, and slot 0 is the root. Two keys are read from other
     * libraries' R classes instead of being written as numbers, so they follow those classes'
     * values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363556, 1);
        sViewsWithIds.put(2131362799, 2);
        sViewsWithIds.put(2131363555, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(2131362259, 5);
        sViewsWithIds.put(2131362049, 6);
        sViewsWithIds.put(2131363576, 7);
        sViewsWithIds.put(2131364687, 8);
        sViewsWithIds.put(2131364670, 9);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.progressBar, 10);
        sViewsWithIds.put(2131363072, 11);
        sViewsWithIds.put(2131365023, 12);
    }

    private long mDirtyFlags = -1L;

    public ViewListItemBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ViewListItemBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map out of order. For example, slot 6 becomes bookViewCover, slot 1 becomes
        // reDelete, and slot 0, the root, becomes swipeItemLayout. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0, (com.ixtarex.buenovela.view.BookImageView) bindings[6], (android.widget.CheckBox) bindings[4],
                (android.widget.FrameLayout) bindings[5], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[11],
                (android.widget.ProgressBar) bindings[10], (android.widget.RelativeLayout) bindings[3], (android.widget.RelativeLayout) bindings[1],
                (android.widget.ImageView) bindings[7], (com.ixtarex.buenovela.view.swipe.SwipeItemLayout) bindings[0], (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[12]
        );
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.swipeItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit is enough when there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts at -1L, but the constructor's invalidateAll sets it to 1; both
            // values count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is dropped and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and the views keep their inflated state.
            mDirtyFlags = 0;
        }
    }
}
