/*
 * Concrete binding for activity_wait_unlock that maps 14 view slots. These are the FrameLayout
 * root at 0, an unnamed LinearLayout at 1, and the twelve id-bearing views at slots 2 to 13 taken
 * from sViewsWithIds, which the private constructor hands to the superclass in its parameter
 * order. No binding expression updates the views: setVariable accepts one id and stores the view
 * model, and executeBindings only clears the dirty flag.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.ixtarex.buenovela.viewmodels.WaitUnlockListViewModel;

public class ActivityWaitUnlockBindingImpl extends ActivityWaitUnlockBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityWaitUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the highest index in sViewsWithIds, here 13, so
        // every mapped view fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityWaitUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the static block, for example unlockRecycler is slot 4 and
        // layoutEmpty is slot 13.
        super(bindingComponent, root, 0, (ImageView) bindings[8], (ImageView) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[5], (RelativeLayout) bindings[7], (RelativeLayout) bindings[10], (View) bindings[2], (TitleCommonView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[11], (RecyclerView) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The two views without ids, slots 0 and 1, get their tags cleared after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings resets it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (54 == variableId) {
            this.setWaitUnlockListViewModel((WaitUnlockListViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setWaitUnlockListViewModel(@Nullable WaitUnlockListViewModel WaitUnlockListViewModel) {
        // Only stores the model; no rebind is requested here.
        this.mWaitUnlockListViewModel = WaitUnlockListViewModel;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Runs once at class load, before any constructor calls mapBindings, binding each view id
        // to its slot.
        sViewsWithIds.put(R.id.statusView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.unlockRecycler, 4);
        sViewsWithIds.put(R.id.layout_tip, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.llViewsTipsLayout, 7);
        sViewsWithIds.put(R.id.imgArrow, 8);
        sViewsWithIds.put(R.id.tvViewsTipsText, 9);
        sViewsWithIds.put(R.id.llViewsTipsLayout2, 10);
        sViewsWithIds.put(R.id.tvViewsTipsText2, 11);
        sViewsWithIds.put(R.id.imgArrow2, 12);
        sViewsWithIds.put(R.id.layout_empty, 13);
    }
}
