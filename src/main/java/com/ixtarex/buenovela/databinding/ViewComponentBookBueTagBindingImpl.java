/*
 * Concrete bue-tag binding that locates five views and keeps a one-bit dirty flag. There are no
 * variables and no observed fields, so a rebind only clears that flag. The constructor maps the
 * tree into a five-slot array, hands the slots to the parent's fields and clears binding tags. It
 * then calls invalidateAll so that one executeBindings pass is scheduled.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewComponentBookBueTagBindingImpl extends ViewComponentBookBueTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Only slots 3 and 4 are found by id, and
        // the constructor casts them to tvTitle and storeTopicMore.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364870, 3);
        sViewsWithIds.put(2131364355, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewComponentBookBueTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five is the slot count: 0 is the root LinearLayout, 1 the recycler, 2 the image line,
        // and 3 and 4 the two id-found text views. roots[0] becomes the binding root. A local
        // field count of 0 means no observable fields are watched.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewComponentBookBueTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.ixtarex.buenovela.view.GnHorizontalRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slots 0 to 2 were located through tags that mapBindings reads. Clearing them leaves each
        // view's tag free for other code.
        this.imgLine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeTopicRec.setTag(null);
        // Tags the root views with this binding, so a later lookup on those views returns this
        // instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single bit this layout uses.
                // requestRebind then schedules executeBindings, which resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because invalidateAll leaves the
            // flag at 1.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flag is the only effect, and after it
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
