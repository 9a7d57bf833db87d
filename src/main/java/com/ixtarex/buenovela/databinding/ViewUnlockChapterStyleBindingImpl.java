/*
 * Builds the concrete binding by mapping each view id to a fixed slot, passing the slots by
 * position to the superclass, and tracking one dirty flag. mapBindings walks the root and fills a
 * 25-slot array from the static id table, and the private constructor casts each slot to the type
 * the superclass expects. No variables or observed fields exist, so invalidateAll and
 * executeBindings only set and clear the flag.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ironsource.sdk.mediation.R;

public class ViewUnlockChapterStyleBindingImpl extends ViewUnlockChapterStyleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 24 are given out once each, and slot 0 is kept for the root, so mapBindings
        // gets a size of 25; a new entry must take slot 25 and raise that size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365092, 1);
        sViewsWithIds.put(2131365098, 2);
        // This id, and the one for slot 20, come from R classes of imported libraries rather than
        // numeric constants, but they map to slots exactly like the others.
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(2131362929, 4);
        sViewsWithIds.put(2131362859, 5);
        sViewsWithIds.put(2131362225, 6);
        sViewsWithIds.put(2131362913, 7);
        sViewsWithIds.put(2131364900, 8);
        sViewsWithIds.put(2131364799, 9);
        sViewsWithIds.put(2131364888, 10);
        sViewsWithIds.put(2131362171, 11);
        sViewsWithIds.put(2131362907, 12);
        sViewsWithIds.put(2131364887, 13);
        sViewsWithIds.put(2131365225, 14);
        sViewsWithIds.put(2131365224, 15);
        sViewsWithIds.put(2131364706, 16);
        sViewsWithIds.put(2131362530, 17);
        sViewsWithIds.put(2131364680, 18);
        sViewsWithIds.put(2131362006, 19);
        sViewsWithIds.put(com.sobot.chat.R.id.line, 20);
        sViewsWithIds.put(2131362889, 21);
        sViewsWithIds.put(2131363773, 22);
        sViewsWithIds.put(2131364918, 23);
        sViewsWithIds.put(2131362068, 24);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ViewUnlockChapterStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 must be at least one more than the largest slot in sViewsWithIds, or mapBindings has
        // no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewUnlockChapterStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's alphabetical parameter order, not in slot order. For
        // example, bindings[19] becomes bonusKey, bindings[24] becomes bottomView and bindings[0],
        // the root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            );
        // The root's tag from the layout is cleared, and setRootTag then records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the dirty flag is set and a rebind requested only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The long flag is written under this object's lock so a concurrent
                // hasPendingBindings call never reads half of it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any nonzero value, which covers both the initial -1 and the 1
            // written by invalidateAll.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole effect, and pending bindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
}
