/*
 * Concrete binding for the selection layout. At construction it maps the inflated tree into a
 * ten-slot array, hands nine slots to the parent as its public view fields, and keeps slot 0, the
 * root LinearLayout, privately. The layout binds no variables or expressions, so the dirty-flag
 * cycle only records that a rebind was requested. invalidateAll sets the flag, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ViewComponentMasRomSelectBindingImpl extends ViewComponentMasRomSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. For example,
     * R.id.book_big_cover maps to slot 4, which the constructor casts to BookImageView and passes
     * as bookBigCover.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
        sViewsWithIds.put(R.id.layout_select, 3);
        sViewsWithIds.put(R.id.book_big_cover, 4);
        sViewsWithIds.put(R.id.tv_book_name, 5);
        sViewsWithIds.put(R.id.tv_book_intro, 6);
        sViewsWithIds.put(R.id.book_views, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.img_line, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewComponentMasRomSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: slot 0 for the root plus the id-mapped slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewComponentMasRomSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtarex.buenovela.view.BookImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ixtarex.buenovela.view.GnHorizontalRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root sits in slot 0 because it is located by its binding tag rather than by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that inflation left on the root so that setRootTag can mark the root with
        // this binding, which is what the bind lookups later find.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the binding's lock, because invalidation and
        // execution may happen on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with every bit set and the constructor sets it to 1, so the binding
        // reads as pending until executeBindings first runs.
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing only resets the flags to 0, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
