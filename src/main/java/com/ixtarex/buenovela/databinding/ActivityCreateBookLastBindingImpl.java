/*
 * Concrete binding for the create-book layout: it maps view ids to array slots, lets
 * ViewDataBinding find the views, and passes them in a fixed order to the abstract constructor.
 * State is a single dirty-flag word guarded by this object's lock. Binding is one pass:
 * executeBindings only clears the flags, and the stored model is never read to update a view.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WriterViewModel;

public class ActivityCreateBookLastBindingImpl extends ActivityCreateBookLastBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is left for the
        // root, so ids fill slots 1 to 9 and the array needs 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364504, 1);
        sViewsWithIds.put(2131364466, 2);
        sViewsWithIds.put(2131364472, 3);
        sViewsWithIds.put(2131363017, 4);
        sViewsWithIds.put(2131363036, 5);
        sViewsWithIds.put(2131363034, 6);
        sViewsWithIds.put(2131362655, 7);
        sViewsWithIds.put(2131364675, 8);
        sViewsWithIds.put(2131364710, 9);
    }

    /**
     * Starts as -1 (all bits set), becomes 0x2 when the constructor calls invalidateAll, and 0
     * after executeBindings; any nonzero value means bindings are pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateBookLastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 10-slot array; for example the view
        // whose id maps to 7 lands in bindings[7] and becomes imgBookCover.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityCreateBookLastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixtarex.buenovela.view.BookImageView) bindings[7]
                , (com.ixtarex.buenovela.ui.writer.view.CreateLastBookAgeView) bindings[4]
                , (com.ixtarex.buenovela.ui.writer.view.CreateLastBookSynopsisView) bindings[6]
                , (com.ixtarex.buenovela.ui.writer.view.CreateLastBookSexView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.ixtarex.buenovela.view.TitleCommonView) bindings[2]
                , (com.ixtarex.buenovela.ui.writer.view.CreateLastBookTitleView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the root layout's tag, then setRootTag stores this binding on the root so it can
        // be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so earlier flags are replaced by 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (10 == variableId) {
            setCreateBookLastModel((WriterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCreateBookLastModel(@Nullable WriterViewModel createBookLastModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mCreateBookLastModel = createBookLastModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and there is no
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Done under the same lock as invalidateAll so hasPendingBindings sees a consistent
            // value.
            mDirtyFlags = 0;
        }
    }
}
