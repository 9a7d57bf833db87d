/*
 * Concrete binding for the book-options layout: a static table maps view ids to slots,
 * ViewDataBinding fills a 12-slot array, and the constructor passes the slots up in the abstract
 * class's parameter order. A single dirty-flag word, guarded by this object's lock, tracks pending
 * work. executeBindings only clears it, and the stored model is never read to update a view.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WriterOptionsViewModel;

public class ActivityCreateBookNextBindingImpl extends ActivityCreateBookNextBinding {

    /**
     * Null because the layout includes no sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 1 to 11; slot 0 is kept for the root, which is why mapBindings is
        // asked for 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364504, 1);
        sViewsWithIds.put(2131364466, 2);
        sViewsWithIds.put(2131363118, 3);
        sViewsWithIds.put(2131363684, 4);
        sViewsWithIds.put(2131363116, 5);
        sViewsWithIds.put(2131363111, 6);
        sViewsWithIds.put(2131363123, 7);
        sViewsWithIds.put(2131363122, 8);
        sViewsWithIds.put(2131363117, 9);
        sViewsWithIds.put(2131364675, 10);
        sViewsWithIds.put(2131364710, 11);
    }

    /**
     * -1 before construction, 0x2 after the constructor's invalidateAll, and 0 after
     * executeBindings; nonzero means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateBookNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array comes from one walk of the view tree; for example the id mapped to 3 fills
        // bindings[3], which becomes mScrollView, and the id mapped to 4 fills bindings[4], which
        // becomes rlRooViewLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityCreateBookNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixtarex.buenovela.ui.writer.view.GenreView) bindings[6]
                , (com.ixtarex.buenovela.ui.writer.view.NovelTypeView) bindings[5]
                , (com.ixtarex.buenovela.ui.writer.view.ParticipateView) bindings[9]
                , (android.widget.ScrollView) bindings[3]
                , (com.ixtarex.buenovela.ui.writer.view.SynopsisView) bindings[8]
                , (com.ixtarex.buenovela.ui.writer.view.TagsView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.ixtarex.buenovela.view.TitleCommonView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the root layout's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier value instead of OR-ing into it.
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
        // Only variable id 11 is handled; other ids change nothing and return false.
        if (11 == variableId) {
            setCreateBookNextModel((WriterOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCreateBookNextModel(@Nullable WriterOptionsViewModel createBookNextModel) {
        // Only keeps the reference: it neither sets a dirty bit nor requests a rebind.
        this.mCreateBookNextModel = createBookNextModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Taken under the same lock as the writers so hasPendingBindings reads a consistent
            // value.
            mDirtyFlags = 0;
        }
    }
}
