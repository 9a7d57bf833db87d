/*
 * Maps the calendar layout's ten id'd views and its FrameLayout root into an eleven-slot array,
 * passes the ten to the base fields and keeps the root. Variable id 6 routes to
 * setCalendarWriterModel, which stores the model without raising a flag, so the model never
 * changes any view here. Dirty state uses two bits: invalidateAll sets 0x2 as the whole-binding
 * bit, and executeBindings clears both.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class FragmentCalendarWriterBindingImpl extends FragmentCalendarWriterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag; the views with ids take slots 1 on.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow this order, but the constructor's casts read them out of order, so
        // an edit here must be matched there.
        sViewsWithIds.put(R.id.layout_bar, 1);
        sViewsWithIds.put(R.id.tv_months, 2);
        sViewsWithIds.put(R.id.tv_books, 3);
        sViewsWithIds.put(R.id.img_book_language, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.tv_sub_tip, 6);
        sViewsWithIds.put(R.id.month, 7);
        sViewsWithIds.put(R.id.layout_tip, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.content, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCalendarWriterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarWriterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the mapping, the base's first parameter, arrow, receives bindings[9],
        // the view registered for R.id.arrow; its fourth, layoutBar, receives bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixtarex.buenovela.ui.writer.view.calendarview.GNMonthView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises bit 1 only. Setting a model never raises bit 0, so after the rebind
                // hasPendingBindings stays false even when a model is set later.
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
        // Any other id leaves variableSet false, telling the caller this layout has no such
        // variable.
        if (6 == variableId) {
            setCalendarWriterModel((app.viewmodel.WritCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarWriterModel(@Nullable app.viewmodel.WritCalendarViewModel CalendarWriterModel) {
        // Stores the reference only: no flag is raised, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mCalendarWriterModel = CalendarWriterModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarWriterModel
        flag 1 (0x2L): null
    flag mapping end*/
}
