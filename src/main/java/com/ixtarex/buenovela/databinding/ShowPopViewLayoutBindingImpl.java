/*
 * Concrete binding for show_pop_view_layout. The public constructor has mapBindings walk the
 * inflated views into a twelve-slot array, with sViewsWithIds placing slots 4 to 11 and the views'
 * binding tags supplying slots 0 to 3. The private constructor then casts each slot into a parent
 * field. With no variables or observed fields, the dirty flag only marks a pending pass, and
 * executeBindings clears it without touching any view.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShowPopViewLayoutBindingImpl extends ShowPopViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362642, 4);
        sViewsWithIds.put(2131364896, 5);
        sViewsWithIds.put(2131362640, 6);
        sViewsWithIds.put(2131364894, 7);
        sViewsWithIds.put(2131364895, 8);
        sViewsWithIds.put(2131362641, 9);
        sViewsWithIds.put(2131364897, 10);
        sViewsWithIds.put(2131362643, 11);
    }

    /**
     * Starts at -1, every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ShowPopViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array has 12 slots, indices 0 to 11, one per field; roots[0] becomes the binding
        // root below, so roots must hold at least one view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }

    private ShowPopViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order is not field order: imgArrow reads slot 6 and llViewsTipsLayout3 reads slot
        // 0. Changing an index here or an entry in the map alone puts the wrong view in a field or
        // fails a cast.
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
        );
        // Slots 0 to 3 are absent from sViewsWithIds and were located by their binding tags;
        // clearing those tags keeps the markers away from code that reads View.getTag().
        this.llViewsTipsLayout.setTag(null);
        this.llViewsTipsLayout2.setTag(null);
        this.llViewsTipsLayout3.setTag(null);
        this.llViewsTipsLayout4.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // that view can find it.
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
        // No variable fields exist, so nothing is stored, and any id and value, even null, is
        // reported as set.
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
            // Clears the pending flag with no view updates, so hasPendingBindings returns false
            // after the first pass.
            mDirtyFlags = 0;
        }
    }
}
