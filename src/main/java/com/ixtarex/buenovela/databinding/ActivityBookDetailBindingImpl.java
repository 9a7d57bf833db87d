/*
 * Concrete binding for the book-detail layout. Its constructor collects eleven views from the
 * inflated tree, with the root in slot 0, and passes them typed to the parent. The dirty-flag
 * field records whether a pass is pending: the constructor marks it through invalidateAll, and
 * executeBindings resets it to zero without touching any view. setVariable routes the one accepted
 * variable id to setDetailViewModel, which only stores the reference.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

import app.viewmodel.BookDetailViewModel;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set at construction, so hasPendingBindings is true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Fills slots 1 to 10, with slot 0 kept for the root. The constructor below uses these
        // numbers; for example, add_book at slot 6 becomes addBook.
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.layout_coor, 1);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.top_view, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.detail_panel_view, 4);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.relative_layout, 5);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.add_book, 6);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.read, 7);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.down_book, 8);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.img_loading_view, 9);
        sViewsWithIds.put(com.ixtarex.buenovela.R.id.loading_back, 10);
    }

    public ActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.ixtarex.buenovela.view.detail.DetailPanelView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.ixtarex.buenovela.view.GdCoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.ixtarex.buenovela.view.detail.BookDetailTopView) bindings[2]
            );
        // Removes the root's plain tag, then setRootTag ties this binding to the root view so it
        // can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 12 is the only one handled; for any other id the call returns false and changes
        // nothing.
        if (12 == variableId) {
            setDetailViewModel((BookDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable BookDetailViewModel detailViewModel) {
        // Plain assignment; no rebind is scheduled, so this call does not refresh any view.
        this.mDetailViewModel = detailViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so changes are always ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
