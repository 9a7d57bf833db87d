/*
 * Builds the detail page comment binding from an array of root views. A static table assigns the
 * sixteen view ids slots 1 to 16, and mapBindings fills a seventeen-slot array across all roots.
 * The private constructor casts the slots into the base fields and keeps slot 0, the root
 * LinearLayout, privately. One dirty bit is set when the binding is built and by invalidateAll,
 * and cleared by executeBindings, which writes no values to the views. hasPendingBindings reads
 * that bit under the same lock.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ItemDetailCommentShareBindingImpl extends ItemDetailCommentShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag; the views with ids take slots 1 on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_layout, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.img_pendant, 3);
        sViewsWithIds.put(R.id.tv_head_name, 4);
        sViewsWithIds.put(R.id.tv_head_name2, 5);
        sViewsWithIds.put(R.id.author_img, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.image_view_report, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.content2, 11);
        sViewsWithIds.put(R.id.comment_img, 12);
        sViewsWithIds.put(R.id.comment_num, 13);
        sViewsWithIds.put(R.id.like_img, 14);
        sViewsWithIds.put(R.id.likes_num, 15);
        sViewsWithIds.put(R.id.img_line, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps every view in the roots array; the array must hold at least one view, since roots[0]
     * becomes the binding's root.
     */
    public ItemDetailCommentShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 17 slots: slot 0 for the root plus the sixteen ids in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private ItemDetailCommentShareBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are passed in the base constructor's order: 6 for authorImg, 1 for consLayout and
        // 16 for imgLine. A new view needs a table entry, a larger count and an argument here, all
        // kept in step.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root LinearLayout, which has no public field, so it is kept in this
        // private one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag ties the binding to
        // the roots.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // The initializer left mDirtyFlags at all ones; this sets it to 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized like the writers, so a reset made on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores no value; there is no variable field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the empty switch makes every change return false and
        // marks nothing dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists of this reset only; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
