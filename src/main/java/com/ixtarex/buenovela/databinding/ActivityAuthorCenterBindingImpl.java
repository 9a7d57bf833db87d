/*
 * Concrete binding for the author-centre layout. The constructor walks the inflated tree once,
 * collects fifteen views into an array by slot number, and hands them to the parent constructor as
 * typed fields. A long dirty-flag field tracks whether a binding pass is pending: invalidateAll
 * marks it and schedules a pass, executeBindings clears it, and hasPendingBindings reports it. The
 * view model is stored, but executeBindings reads nothing from it, so a binding pass changes
 * nothing on screen.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.GdViewpager;

import app.viewmodel.WriterWordLimitViewModel;

public class ActivityAuthorCenterBindingImpl extends ActivityAuthorCenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, and slots
     * 1 to 14 follow this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_title_layout, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.title_icon, 4);
        sViewsWithIds.put(R.id.title_entrance, 5);
        sViewsWithIds.put(R.id.title_entrance_hot, 6);
        sViewsWithIds.put(R.id.img_right, 7);
        sViewsWithIds.put(R.id.writer_view_page, 8);
        sViewsWithIds.put(R.id.writer_bottom, 9);
        sViewsWithIds.put(R.id.writer_stores, 10);
        sViewsWithIds.put(R.id.writer_discover, 11);
        sViewsWithIds.put(R.id.writer_calendar, 12);
        sViewsWithIds.put(R.id.writer_income, 13);
        sViewsWithIds.put(R.id.profileDot, 14);
    }

    public ActivityAuthorCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root at 0 plus the fourteen ids registered above; no included
        // layouts are mapped because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parameter type at its position. For example, slot 2, filled
        // from img_back, becomes imgBack. A view whose type in the layout differs from the cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (BottomBarLayout) bindings[9]
            , (BottomBarItem) bindings[12]
            , (BottomBarItem) bindings[11]
            , (BottomBarItem) bindings[13]
            , (BottomBarItem) bindings[10]
            , (GdViewpager) bindings[8]
            );
        // Clears the plain tag left on the root element before setRootTag attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
        // Only variable id 2 is recognised; any other id leaves the model untouched and returns
        // false, so the caller can tell the variable was not set.
        if (2 == variableId) {
            setAuthorCenterModel((WriterWordLimitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthorCenterModel(@Nullable WriterWordLimitViewModel AuthorCenterModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mAuthorCenterModel = AuthorCenterModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
