/*
 * Concrete binding for the subscription item layout. It looks up the sixteen views once, at
 * construction, and declares no variables or expressions, so a rebind only resets a dirty flag.
 * The static table tells ViewDataBinding.mapBindings which slot of the bindings array each view id
 * fills, and the private constructor casts those slots into the typed fields. mDirtyFlags is
 * guarded by synchronizing on this: invalidateAll raises it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewItemSubscriptionLayoutBindingImpl extends ViewItemSubscriptionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots of the bindings array. Slot 0 is left for the root, so the fifteen
     * entries use slots 1 to 15, each exactly once.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362771, 1);
        sViewsWithIds.put(2131362883, 2);
        sViewsWithIds.put(2131364706, 3);
        sViewsWithIds.put(2131364680, 4);
        sViewsWithIds.put(2131364923, 5);
        sViewsWithIds.put(2131364924, 6);
        sViewsWithIds.put(2131364750, 7);
        sViewsWithIds.put(2131362884, 8);
        sViewsWithIds.put(2131365018, 9);
        sViewsWithIds.put(2131365056, 10);
        sViewsWithIds.put(2131363008, 11);
        sViewsWithIds.put(2131365013, 12);
        sViewsWithIds.put(2131365014, 13);
        sViewsWithIds.put(2131363569, 14);
        sViewsWithIds.put(2131364733, 15);
    }

    private long mDirtyFlags = -1L;

    public ViewItemSubscriptionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // 16 is the size of the bindings array: the root in slot 0 plus the fifteen mapped ids.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }

    private ViewItemSubscriptionLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        // Slots are read in constructor parameter order, not slot order. For example, slot 8
        // becomes layoutRight, slot 3 becomes tvCoins, and slot 0, the root, becomes clRoot.
        // roots[0] serves as the root view, and the 0 means no observable fields.
        super(bindingComponent, roots[0], 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[1],
                (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[14],
                (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10]);
        // Clears the root's plain view tag; setRootTag then records this binding on each root view
        // so the library can find the binding from its root.
        this.clRoot.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough, because with no variables there is nothing to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1L, but the constructor's invalidateAll sets it to 1 at once.
            // Either value counts as pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is not stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; with no expressions to evaluate, the views keep their
            // inflated state.
            mDirtyFlags = 0;
        }
    }
}
