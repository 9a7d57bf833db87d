/*
 * Concrete binding for sign_pushauthorize_dialog_layout, built from a single root view.
 * mapBindings fills a seven-slot array: sViewsWithIds places six views in slots 1 to 6, and slot 0
 * holds the root RelativeLayout, which is kept privately as rootLayout. With no variables or
 * observed fields, the dirty flag only marks a pending pass, and executeBindings clears it without
 * touching any view.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SignPushauthorizeDialogLayoutBindingImpl extends SignPushauthorizeDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362703, 1);
        sViewsWithIds.put(2131365070, 2);
        sViewsWithIds.put(2131363818, 3);
        sViewsWithIds.put(2131362893, 4);
        sViewsWithIds.put(2131364925, 5);
        sViewsWithIds.put(2131364926, 6);
    }

    /**
     * The parent has no field for this view; it is held here so its binding tag can be cleared in
     * the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public SignPushauthorizeDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private SignPushauthorizeDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View roots, Object[] bindings) {
        // Slots map to parameters out of order: layoutBtn reads slot 4 and tvTitle slot 2, so the
        // id map and these casts must change together.
        super(bindingComponent, roots, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (com.lihang.ShadowLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 was located through its binding tag rather than an id; clearing that tag leaves
        // the root's plain tag free for other code.
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because requestRebind may run executeBindings later, possibly on another thread,
        // and both touch mDirtyFlags.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent got a count of 0, so no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
