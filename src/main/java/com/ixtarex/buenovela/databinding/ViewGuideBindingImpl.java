/*
 * Concrete binding for the guide layout built from its top-level views. mapBindings fills nine
 * slots, some found by binding tags and some by id. Eight slots become the parent's public fields,
 * and one LinearLayout is kept privately. A single dirty-flag word marks a pending rebind, which
 * changes no view.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

public class ViewGuideBindingImpl extends ViewGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are found by id, in slots 4 to 8. Slots 0 to 3 are found by binding
        // tags, so the count is 9.
        sViewsWithIds.put(R.id.tv_jump, 4);
        sViewsWithIds.put(R.id.guide_select_gril, 5);
        sViewsWithIds.put(R.id.tv_woman, 6);
        sViewsWithIds.put(R.id.guide_select_man, 7);
        sViewsWithIds.put(R.id.tv_man, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ViewGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0, reJump, is also the root passed up. The slots are chooseYour 1,
        // youCanAlsoChooseLater 2, tvJump 4, guideSelectGril 5, tvWoman 6, guideSelectMan 7 and
        // tvMan 8.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.chooseYour.setTag(null);
        // Slot 3 is a LinearLayout with no public field, so it is kept only here.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.reJump.setTag(null);
        // Only the views found by tag, slots 0 to 3, have their tags cleared. The id-mapped views
        // keep theirs.
        this.youCanAlsoChooseLater.setTag(null);
        setRootTag(roots);
        // Sets the dirty flag and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used.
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
            // Every id is accepted and the value is dropped.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Rebinding only resets the flag, so hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
