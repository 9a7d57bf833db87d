/*
 * Creates the bar layout's binding from a single root view. mapBindings fills a four-slot array in
 * which slot 0 is the root, reached by its binding tag, and slots 1 to 3 are reached through the
 * id table. The constructor casts slots 1 to 3 into the base fields and keeps the root privately.
 * As in the other bindings, the rebind methods only set, check and clear a dirty flag, because the
 * layout has no variables.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.ui.writer.view.BarChartNew;
import com.ixtarex.buenovela.ui.writer.view.StatisticsTitle;
import com.lihang.R;

public class ViewWritingBarBindingImpl extends ViewWritingBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sends the view with this id to slot 1, which becomes the title field; the next two
        // entries fill barLayout and statusView.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131361987, 2);
        sViewsWithIds.put(2131364336, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ViewWritingBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Takes one root view rather than an array; 4 is the slot count, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewWritingBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in the bindings array does not follow argument order: slot 2 is the chart,
        // slot 3 the status view and slot 1 the title.
        super(bindingComponent, root, 0,
                (BarChartNew) bindings[2],
                (LinearLayout) bindings[3],
                (StatisticsTitle) bindings[1]
        );
        // The root LinearLayout has no public field, so it is held here and its binding tag is
        // cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil can return it for that view, before
        // invalidateAll requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending pass; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }

}
