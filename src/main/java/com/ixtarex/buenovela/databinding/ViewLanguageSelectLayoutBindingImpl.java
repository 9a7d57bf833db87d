/*
 * Concrete binding for the language-selection layout. No id table is given, so mapBindings locates
 * all six views through their view tags, and the constructor clears each tag once the view is
 * stored. Five views go to the public fields and the sixth is kept privately. With no variables,
 * the rebind cycle is only a dirty flag set and cleared under a lock on this.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewLanguageSelectLayoutBindingImpl extends ViewLanguageSelectLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The table is null, so every view in this layout is found by its tag rather than by its id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView tvLanguageSubtitle;

    public ViewLanguageSelectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 6 slots: the root in slot 0 plus five tagged views.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private ViewLanguageSelectLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        // Slots map out of order: slot 4 becomes imgArrow, 2 imgBookLanguage, 3 tvLanguage, 1
        // tvLanguageTitle, and 0, the root, tvx.
        super(bindingComponent, roots[0], 0, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[0]
        );
        // The tags that served for lookup are cleared one per view, six in all, the root included.
        this.imgArrow.setTag(null);
        this.imgBookLanguage.setTag(null);
        this.tvLanguageSubtitle = (android.widget.TextView) bindings[5];
        this.tvLanguageSubtitle.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvLanguageTitle.setTag(null);
        this.tvx.setTag(null);
        // After the tags are cleared, setRootTag records this binding on the root views.
        setRootTag(roots);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored.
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
            // There is nothing to evaluate, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
