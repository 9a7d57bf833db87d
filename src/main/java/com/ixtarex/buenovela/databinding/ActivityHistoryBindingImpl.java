/*
 * Concrete binding for activity_history. The public constructor collects the root and the twelve
 * id-mapped views into a thirteen-slot array. The private constructor casts those slots into the
 * base fields, clears the root tag and starts an initial rebind. Dirty flags follow the usual
 * cycle: invalidateAll sets them and requests a rebind, executeBindings resets them, and
 * hasPendingBindings reports nonzero. No expression reads the view model.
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

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.lihang.ShadowLayout;

import app.viewmodel.UserRecordViewModel;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 follow the ids listed, and slot 0 is the root RelativeLayout. For example,
     * R.id.recyclerView maps to 7, so bindings[7] becomes the recyclerView field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout_container, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.right_img, 5);
        sViewsWithIds.put(R.id.statusView, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.img_line_top, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.btn_more_bonus, 10);
        sViewsWithIds.put(R.id.layout_post, 11);
        sViewsWithIds.put(R.id.send_comment, 12);
    }

    public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed for changes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ShadowLayout) bindings[10]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (PullLoadMoreRecyclerView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[5]
            , (TextView) bindings[12]
            , (StatusView) bindings[6]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        // relAll holds slot 0, the root. Its tag is cleared and the binding is linked to the root
        // before the first invalidation.
        this.relAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is treated as pending until executeBindings runs.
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
        // Only the single id compared below is accepted. Other ids return false and change
        // nothing.
        boolean variableSet = true;
        if (19 == variableId) {
            setHistoryVieModel((UserRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryVieModel(@Nullable UserRecordViewModel HistoryVieModel) {
        // Keeps the reference only. It does not mark the binding dirty.
        this.mHistoryVieModel = HistoryVieModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a pass does, since no view reads a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
