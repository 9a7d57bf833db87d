/*
 * Concrete binding for view_writing_setting that binds no variables or expressions. The
 * constructor maps the layout's views into an array indexed by the slots in sViewsWithIds and
 * passes them to the base constructor, then marks the binding dirty. mDirtyFlags only records
 * whether a rebind is pending. executeBindings clears it and updates no views.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.view.GdSwtich;

public class ViewWritingSettingBindingImpl extends ViewWritingSettingBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.noteSwitch, 2);
        sViewsWithIds.put(R.id.chapter_end_note, 3);
        sViewsWithIds.put(R.id.createNote, 4);
        sViewsWithIds.put(R.id.deleteChapter, 5);
    }

    public ViewWritingSettingBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array size of 6 covers the five id-mapped views plus the root in slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Reports every variable as accepted but stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ViewWritingSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These array indexes must match the slots in sViewsWithIds; for example, index 1 is
        // ic_close and index 0 is the root layout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[1], (GdSwtich) bindings[2], (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so a pending binding exists right after
        // construction.
        invalidateAll();
    }
}
