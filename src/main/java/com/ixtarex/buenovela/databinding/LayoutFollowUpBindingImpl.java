/*
 * Concrete binding for LayoutFollowUpBinding. It resolves the six declared views of a
 * ConstraintLayout-rooted layout and runs a lifecycle with no variables, where a rebind only
 * clears a dirty flag. mapBindings fills a seven-slot array from sViewsWithIds, and the private
 * constructor hands the slots to the base fields and schedules a first rebind. The remaining
 * methods move mDirtyFlags between set and zero under the instance lock.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class LayoutFollowUpBindingImpl extends LayoutFollowUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 come from this table, and slot 0 is the root, which is why mapBindings is
        // asked for 7 entries. For example, slot 1 becomes rootEntrance and slot 5 becomes btnGo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363699, 1);
        // The icon id is read from the com.lihang R class; slot 2 becomes the icon field.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(2131362536, 3);
        sViewsWithIds.put(2131362537, 4);
        sViewsWithIds.put(2131362083, 5);
        sViewsWithIds.put(2131363504, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutFollowUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFollowUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow LayoutFollowUpBinding's parameter order (btnGo, hint1, hint2, icon,
        // pointTips, rootEntrance), which take slots 5, 3, 4, 2, 6 and 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root during mapping, before setRootTag attaches this
        // binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending work; the lock orders this write with
                // hasPendingBindings and executeBindings.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field exists, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
