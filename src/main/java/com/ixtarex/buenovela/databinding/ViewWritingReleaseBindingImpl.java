/*
 * Binds the release dialog layout to the fields of ViewWritingReleaseBinding. mapBindings collects
 * the id-tagged views into slots given by sViewsWithIds, and the private constructor casts each
 * slot into the parent's argument order. The layout has no variables or observable fields, so only
 * mDirtyFlags changes during binding. It is set when the constructor schedules a rebind and
 * cleared by executeBindings.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewWritingReleaseBindingImpl extends ViewWritingReleaseBinding {

    /**
     * Null because no layouts are included, so no child bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 map the views that have ids; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362593, 1);
        sViewsWithIds.put(2131363447, 2);
        sViewsWithIds.put(2131362032, 3);
        sViewsWithIds.put(2131362139, 4);
        sViewsWithIds.put(2131362140, 5);
        sViewsWithIds.put(2131365194, 6);
        sViewsWithIds.put(2131361961, 7);
        sViewsWithIds.put(2131361962, 8);
        sViewsWithIds.put(2131363528, 9);
        sViewsWithIds.put(2131363529, 10);
        sViewsWithIds.put(2131363527, 11);
        sViewsWithIds.put(2131363659, 12);
        sViewsWithIds.put(2131362113, 13);
        sViewsWithIds.put(2131362218, 14);
    }

    /**
     * 15 is the array size: 14 mapped slots plus the root.
     */
    public ViewWritingReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewWritingReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 8 is cast to Switch as the second argument and becomes autoSwitch, and
        // slot 0 becomes rootLayout as the fourteenth argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.ixtarex.buenovela.view.SuperButton) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ixtarex.buenovela.view.SuperButton) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's plain tag, which mapBindings used while matching the tree.
        this.rootLayout.setTag(null);
        // Records this binding on the root under a keyed tag for later lookup by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Setting the flag to 1 is enough, since any nonzero value counts as pending; requestRebind
     * runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flag starts as all ones and is only cleared by executeBindings, so this stays true until
     * the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * With 0 local fields no observable is watched, so no field change asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions, so this only resets the dirty flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
