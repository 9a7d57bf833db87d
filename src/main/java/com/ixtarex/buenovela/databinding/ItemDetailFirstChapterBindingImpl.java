/*
 * Fills the six view fields of ItemDetailFirstChapterBinding from one inflated root. mapBindings
 * walks the tree once and puts each view into a seven-slot array: the root goes in slot 0, and
 * each id-listed child goes in the slot the table assigns. The private constructor then casts each
 * slot into the superclass's argument order. The layout has no variables or expressions, so the
 * dirty flag only moves from all bits set to 1 in invalidateAll and then to 0 when executeBindings
 * runs.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import reader.xo.widget.simpleReader.TextReaderView;

public class ItemDetailFirstChapterBindingImpl extends ItemDetailFirstChapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362139, 1);
        sViewsWithIds.put(2131362505, 2);
        sViewsWithIds.put(2131362136, 3);
        sViewsWithIds.put(2131362137, 4);
        sViewsWithIds.put(2131363809, 5);
        sViewsWithIds.put(2131363563, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemDetailFirstChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus six id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDetailFirstChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because nothing is observed. As a trace, slot 1 becomes
        // chapterName, slot 3 becomes chapterContent and slot 6 becomes readMore.
        super(bindingComponent, root, 0
            , (TextReaderView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[6]
            , (ShadowLayout) bindings[5]
            );
        // The superclass has no field for the root, so it is kept here. Its tag is cleared once
        // mapBindings has used it to place the view in slot 0.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the library can find the binding again from
        // that view.
        setRootTag(root);
        // Starts the first binding pass. Until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that reads or writes mDirtyFlags does so under this lock. requestRebind can
        // lead to executeBindings running later, outside this call.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so nothing is stored, and the method returns true for
        // any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the local field count is 0, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
