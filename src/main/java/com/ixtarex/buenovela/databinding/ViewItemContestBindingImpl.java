/*
 * Concrete binding for the contest item. A static table gives eight view ids the slots 1 to 8, and
 * mapBindings fills a 9-slot array with slot 0 holding the root LinearLayout. The private
 * constructor casts each slot into its superclass argument. Nothing is bound to data, so
 * executeBindings only clears the single dirty flag that invalidateAll sets. setVariable accepts
 * any id without storing anything.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.ui.writer.view.ContestBookListView;
import com.ixtarex.buenovela.ui.writer.view.ContestInfoView;
import com.lihang.ShadowLayout;
import com.sobot.chat.R;

public class ViewItemContestBindingImpl extends ViewItemContestBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers are the objArr indexes used in the private constructor. For example, slot 1
        // becomes spaceTop and slot 3 becomes contestInfo.
        sparseIntArray.put(2131364292, 1);
        sViewsWithIds.put(2131363810, 2);
        sViewsWithIds.put(2131362243, 3);
        sViewsWithIds.put(2131363807, 4);
        sViewsWithIds.put(2131361970, 5);
        sViewsWithIds.put(2131363811, 6);
        sViewsWithIds.put(2131362396, 7);
        // The divider id comes from an imported library R class rather than a numeric constant, so
        // the layout must use that same id.
        sViewsWithIds.put(R.id.line, 8);
    }

    public ViewItemContestBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Takes a single root view, and 9 is the slot count: eight mapped views plus the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ViewItemContestBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[5] is awardedBooks and objArr[7] is entryBooks. Both are ContestBookListView, so
        // exchanging the indexes would pass the cast silently.
        super(dataBindingComponent, view, 0, (ContestBookListView) objArr[5], (ContestInfoView) objArr[3], (ContestBookListView) objArr[7], (View) objArr[8], (ShadowLayout) objArr[4], (ShadowLayout) objArr[2], (ShadowLayout) objArr[6], (Space) objArr[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root.
        linearLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with flag 1 and schedules a rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a rebind only clears the flag and hasPendingBindings
            // then reports false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
