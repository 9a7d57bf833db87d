/*
 * Builds the detail panel binding from an inflated view tree and keeps only a dirty flag, since
 * the layout declares no variables. The public constructor collects 18 slots through mapBindings.
 * The private constructor hands seventeen of them to LayoutDetailPanelBinding in that class's
 * parameter order and keeps the root LinearLayout as mboundView0. invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDetailPanelBindingImpl extends LayoutDetailPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the bindings array: the keys here fill slots 1 to 17, and slot 0 is
        // left for the root. Each slot must hold a view that matches the cast applied to it in the
        // private constructor, or that cast throws when the binding is created.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363611, 1);
        sViewsWithIds.put(2131362300, 2);
        sViewsWithIds.put(2131362649, 3);
        sViewsWithIds.put(2131362650, 4);
        sViewsWithIds.put(2131362958, 5);
        sViewsWithIds.put(2131363106, 6);
        sViewsWithIds.put(2131363612, 7);
        sViewsWithIds.put(2131364391, 8);
        sViewsWithIds.put(2131364407, 9);
        sViewsWithIds.put(2131362142, 10);
        sViewsWithIds.put(2131362143, 11);
        sViewsWithIds.put(2131362048, 12);
        sViewsWithIds.put(2131363662, 13);
        sViewsWithIds.put(2131363105, 14);
        sViewsWithIds.put(2131362302, 15);
        sViewsWithIds.put(2131362301, 16);
        sViewsWithIds.put(2131362467, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDetailPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private LayoutDetailPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The zero is the count of observed local fields, which is why onFieldChange has nothing
        // to handle. Arguments follow the superclass field order, not slot order: bookUpdateTime
        // is taken from slot 12 and detailShimmer from slot 2.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.ixtarex.buenovela.view.detail.BookCommentShareComponent) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.ixtarex.buenovela.view.detail.BookDetailSmallCoverComponent) bindings[15]
            , (com.ixtarex.buenovela.view.detail.DetailFirstChapterView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixtarex.buenovela.view.detail.BookDetailAuthorInfoView) bindings[14]
            , (com.ixtarex.buenovela.view.detail.BookIntroduceView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.ixtarex.buenovela.view.GnHorizontalRecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty, and the single bit 1 is enough
                // because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock its writers use, so a caller off the UI thread
            // and a rebind on it see one consistent value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
