/*
 * Builds the concrete binding for the daily new item layout by locating its views once and handing
 * them to the parent constructor. The static table gives each view id a slot, and mapBindings
 * fills an array of that size from the inflated tree. The private constructor then casts the slots
 * into the parent's parameter order. There are no variables or observed fields, so the dirty flag
 * only goes from set after invalidateAll to cleared after executeBindings, and no view is updated
 * along the way.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class SyveTraDailyNewItemBindingImpl extends SyveTraDailyNewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Slot 0 is the root, found by its tag; the views with ids take slots 1 on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_month, 1);
        sViewsWithIds.put(R.id.tv_month_lin, 2);
        sViewsWithIds.put(R.id.tv_day, 3);
        sViewsWithIds.put(R.id.tv_year, 4);
        sViewsWithIds.put(R.id.tv_book_name, 5);
        sViewsWithIds.put(R.id.tv_fl, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.tv_all_listing, 8);
        sViewsWithIds.put(R.id.tv_no_more_data, 9);
        sViewsWithIds.put(R.id.rel_time, 10);
        sViewsWithIds.put(R.id.rel_content_all, 11);
        sViewsWithIds.put(R.id.img_cover, 12);
        sViewsWithIds.put(R.id.tv_fl_line, 13);
        sViewsWithIds.put(R.id.tip_flow_layout, 14);
        sViewsWithIds.put(R.id.img_content_line, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyveTraDailyNewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 16 slots are the root plus the 15 ids in sViewsWithIds. The array form accepts several
        // root views, and roots[0] becomes the binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private SyveTraDailyNewItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: imgContentLine from slot 15
        // comes first, and tvMonth from slot 1 is passed twelfth.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[15]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.ixtarex.buenovela.view.TipFlowLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed by mapBindings to find it, so it is cleared before
        // setRootTag stores this binding on the roots for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag, so hasPendingBindings
                // stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind rather than running it right away.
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
            // There are no variable fields, so nothing is stored and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field is observed (the parent is given a count of 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
