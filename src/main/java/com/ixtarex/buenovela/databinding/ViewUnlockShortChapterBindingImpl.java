/*
 * Locates the views of one layout and passes them, in the superclass constructor's order, to
 * ViewUnlockShortChapterBinding. It also supplies the minimal rebinding contract for a binding
 * that holds no data. mapBindings fills a thirty-seven-slot array: the root goes into slot 0 and
 * each id from sViewsWithIds goes into its listed slot. The private constructor reads that array
 * by index, casts each entry and forwards it. mDirtyFlags, guarded by the instance lock, tracks
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewUnlockShortChapterBindingImpl extends ViewUnlockShortChapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view ids paired with their index in the mapped bindings array
    static {
        sViewsWithIds.put(2131362481, 1);
        sViewsWithIds.put(2131364870, 2);
        sViewsWithIds.put(2131364850, 3);
        sViewsWithIds.put(2131362797, 4);
        sViewsWithIds.put(2131362154, 5);
        sViewsWithIds.put(2131363001, 6);
        sViewsWithIds.put(2131362999, 7);
        sViewsWithIds.put(2131363000, 8);
        sViewsWithIds.put(2131363710, 9);
        sViewsWithIds.put(2131363019, 10);
        sViewsWithIds.put(2131364814, 11);
        sViewsWithIds.put(2131363018, 12);
        sViewsWithIds.put(2131362991, 13);
        sViewsWithIds.put(2131362805, 14);
        sViewsWithIds.put(2131364679, 15);
        sViewsWithIds.put(2131364676, 16);
        sViewsWithIds.put(2131362992, 17);
        sViewsWithIds.put(2131364677, 18);
        sViewsWithIds.put(2131362993, 19);
        sViewsWithIds.put(2131364678, 20);
        sViewsWithIds.put(2131363013, 21);
        sViewsWithIds.put(2131364784, 22);
        sViewsWithIds.put(2131364786, 23);
        sViewsWithIds.put(2131364785, 24);
        sViewsWithIds.put(2131362153, 25);
        sViewsWithIds.put(2131364783, 26);
        sViewsWithIds.put(2131362997, 27);
        sViewsWithIds.put(2131363010, 28);
        sViewsWithIds.put(2131363009, 29);
        sViewsWithIds.put(2131363681, 30);
        sViewsWithIds.put(2131363014, 31);
        sViewsWithIds.put(2131363016, 32);
        sViewsWithIds.put(2131363015, 33);
        sViewsWithIds.put(2131364707, 34);
        sViewsWithIds.put(2131364808, 35);
        sViewsWithIds.put(2131362068, 36);
    }
    /**
     * Starts at -1 so the binding reports pending bindings from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ViewUnlockShortChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots cover indexes 0 to 36; the highest index in sViewsWithIds is 36, so the array
        // must be at least this long.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ViewUnlockShortChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, so each index is chosen to match a parameter.
        // For example, 2131362068 maps to 36, and bindings[36] is passed first as bottomView.
        // 2131362481 maps to 1, and bindings[1] is passed fourth as flTopBar. A view whose class
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (com.lihang.ShadowLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixtarex.buenovela.view.GnHorizontalRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (com.ixtarex.buenovela.view.recharge.GradientShortMemberStatusTitleView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is slot 0, reached by its tag rather than an id; the tag is cleared after
        // mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Must run after super has set the fields, since it schedules executeBindings against a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No expressions are evaluated; clearing the flags is the whole rebind.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, replacing the initial -1, before scheduling the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run at least once after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable: any id and value are accepted with true, and no view is touched.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never schedules a rebind.
        return false;
    }
}
