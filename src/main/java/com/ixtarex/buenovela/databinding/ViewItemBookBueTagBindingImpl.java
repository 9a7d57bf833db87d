/*
 * Concrete binding for the book tag item. It has no id table, so mapBindings finds all three views
 * purely through their binding tags. Each of those tags is then cleared, the roots are tagged with
 * this binding and the flags are invalidated. The dirty-flag methods keep the usual request-rebind
 * cycle, but executeBindings only zeroes the flag.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.AdapterImageView;

public class ViewItemBookBueTagBindingImpl extends ViewItemBookBueTagBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ViewItemBookBueTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(this.mDirtyFlags == 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ViewItemBookBueTagBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0, (CardView)bindings[1], (AdapterImageView)bindings[0], (TextView)bindings[2]);
        // All three slots were found by tag, so every tag is cleared, unlike the bindings that
        // clear only their tag-found views.
        this.cvBg.setTag(null);
        this.storeTopicCover.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
