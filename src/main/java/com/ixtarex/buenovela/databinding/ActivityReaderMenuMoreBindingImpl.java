/*
 * Concrete binding for the reader menu layout. It finds the 22 id-bearing views and the root in
 * one walk of the tree, passes them to the parent constructor, and tracks pending work in a single
 * dirty-flag word. No variables or observable fields are bound, so a rebind only clears the flags
 * and never touches a view.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.lihang.R;

public class ActivityReaderMenuMoreBindingImpl extends ActivityReaderMenuMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is
        // left for the root. For example, R.id.image maps to slot 6, and slot 6 is later cast to
        // BookImageView and stored as image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362959, 1);
        sViewsWithIds.put(2131363619, 2);
        sViewsWithIds.put(2131363623, 3);
        sViewsWithIds.put(2131362703, 4);
        sViewsWithIds.put(2131363621, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(2131364917, 8);
        sViewsWithIds.put(2131362691, 9);
        sViewsWithIds.put(2131362908, 10);
        sViewsWithIds.put(2131362722, 11);
        sViewsWithIds.put(2131364987, 12);
        sViewsWithIds.put(2131362922, 13);
        sViewsWithIds.put(2131362730, 14);
        sViewsWithIds.put(2131365035, 15);
        sViewsWithIds.put(2131362911, 16);
        sViewsWithIds.put(2131362726, 17);
        sViewsWithIds.put(2131365012, 18);
        sViewsWithIds.put(2131364371, 19);
        sViewsWithIds.put(2131362918, 20);
        sViewsWithIds.put(2131362729, 21);
        sViewsWithIds.put(2131365026, 22);
    }
    /**
     * Starts at -1L with all bits set, so the binding counts as pending even before invalidateAll
     * runs. Reads and writes are guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityReaderMenuMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 23 slots: the 22 mapped ids plus the root in slot 0. Every index in
        // sViewsWithIds must be smaller than this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityReaderMenuMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its field expects, so a view at a mapped id that has
        // another class throws ClassCastException here. The local field count of 0 means nothing
        // is observed.
        super(bindingComponent, root, 0
                , (BookImageView) bindings[6]
                , (ImageView) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[11]
                , (ImageView) bindings[17]
                , (ImageView) bindings[21]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (Switch) bindings[19]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[18]
                , (TextView) bindings[22]
                , (TextView) bindings[15]);
        // Clears the root view's plain tag. setRootTag then records this binding on the root so
        // that later lookups by view return it, and invalidateAll schedules the first pass.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only bit this binding uses; any nonzero value counts as dirty.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it on this call.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every id reports false and no rebind is
        // requested from this path.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock. After this, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
