/*
 * Fills the tags layout's binding from an inflated view tree and keeps a dirty flag for the
 * data-binding rebind cycle. The constructor has mapBindings sort the views into a 13-slot array.
 * Slots 0 to 7 come from binding tags and slots 8 to 12 come through sViewsWithIds; the
 * constructor then casts each slot into the base constructor. The layout declares no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear that flag and
 * write nothing to the views.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.FlowLayout;

/**
 * Concrete binding class for the Writers tag layout. The layout has no variables,
 * so binding only resets the dirty flags.
 */
public class ViewWriterTagsLayoutBindingImpl extends ViewWriterTagsLayoutBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array, for views that have an id but no
        // binding tag. For example, the view with id 2131362995 goes to slot 8 and reaches the
        // base constructor as llBookTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362995, 8);
        sViewsWithIds.put(2131364861, 9);
        sViewsWithIds.put(2131362657, 10);
        sViewsWithIds.put(2131363026, 11);
        sViewsWithIds.put(2131364832, 12);
    }

    /**
     * Starts at -1 so every bit reads dirty until invalidateAll narrows it to the one bit this
     * binding uses; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public ViewWriterTagsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View[] roots) {
        // 13 is the size of the bindings array and must be larger than the highest slot index, 12,
        // used in sViewsWithIds and in the cast list.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }

    private ViewWriterTagsLayoutBindingImpl(DataBindingComponent component, View[] roots, Object[] bindings) {
        super(component, roots[0], 0, (FlowLayout) bindings[3],
                (FlowLayout) bindings[5],
                (FlowLayout) bindings[7],
                (ImageView) bindings[10],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[11],
                (RelativeLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[12],
                (TextView) bindings[1],
                (TextView) bindings[9]
        );
        // Clears the binding tags on the eight tagged views, slots 0 to 7, once they have been
        // mapped, so those tags are not read again as binding markers.
        this.flow1.setTag(null);
        this.flow2.setTag(null);
        this.flow3.setTag(null);
        this.rlLayout.setTag(null);
        this.tvFlow1.setTag(null);
        this.tvFlow2.setTag(null);
        this.tvFlow3.setTag(null);
        this.tvTagHint.setTag(null);
        // setRootTag stores this binding on the root views so DataBindingUtil can find it from a
        // view; invalidateAll then schedules the first pass.
        setRootTag(roots);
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
        // Returning false means no field change ever triggers a rebind; with zero local fields,
        // none is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset because no expression writes to the views, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
