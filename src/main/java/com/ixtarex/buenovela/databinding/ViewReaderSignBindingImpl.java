/*
 * Concrete binding for the reader sign layout. The constructor maps the root views into a
 * five-slot array, with the RelativeLayout root in slot 0 and four id-listed views in slots 1 to
 * 4, and passes them to ViewReaderSignBinding in that class's argument order. No variables are
 * bound, so the only state is a dirty flag that invalidateAll sets to 1 and executeBindings
 * clears, each under the instance lock.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

public class ViewReaderSignBindingImpl extends ViewReaderSignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The order of the put calls does not matter, only the values: chapter text goes to slot
        // 1, inner container to 2, icon to 3 and content text to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sign_chapter, 1);
        sViewsWithIds.put(R.id.ll_sign_root, 2);
        sViewsWithIds.put(R.id.iv_sign_icon, 3);
        sViewsWithIds.put(R.id.tv_sign_content, 4);
    }

    public ViewReaderSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 5 must exceed the highest slot index, 4, or mapBindings could not store the content
        // text.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewReaderSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the marker tag on the slot 0 root after mapBindings has used it.
        this.flSignRoot.setTag(null);
        // Records this binding on the root views for later lookup through DataBindingUtil.
        setRootTag(roots);
        // Sets the flag to 1 and requests a rebind, so the binding reports pending work until
        // executeBindings runs.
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
        boolean variableSet = true;
            // Every call returns true regardless of id or value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does; the views keep whatever callers set directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
