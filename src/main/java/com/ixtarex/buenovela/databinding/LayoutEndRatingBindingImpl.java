/*
 * Holds the views of a FrameLayout-rooted layout and runs a binding lifecycle with no variables,
 * so a rebind only clears a dirty flag. The public constructor calls mapBindings on the root with
 * the static id table to fill a 24-slot array. The private constructor casts each slot into the
 * base class's view fields, clears the root's tag, stores this binding on the root and schedules a
 * first rebind. After that, invalidateAll, hasPendingBindings and executeBindings only move
 * mDirtyFlags between set and zero, under the instance lock.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class LayoutEndRatingBindingImpl extends LayoutEndRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is absent because
        // mapBindings fills it with the root FrameLayout, so this table supplies slots 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363698, 1);
        // This id is read from the com.lihang R class instead of a literal; its slot, 2, becomes
        // the last view argument of the base constructor.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131362287, 3);
        sViewsWithIds.put(2131362127, 4);
        sViewsWithIds.put(2131362383, 5);
        sViewsWithIds.put(2131362373, 6);
        sViewsWithIds.put(2131362374, 7);
        sViewsWithIds.put(2131362375, 8);
        sViewsWithIds.put(2131362376, 9);
        sViewsWithIds.put(2131362377, 10);
        sViewsWithIds.put(2131362378, 11);
        sViewsWithIds.put(2131362379, 12);
        sViewsWithIds.put(2131362380, 13);
        sViewsWithIds.put(2131362381, 14);
        sViewsWithIds.put(2131362382, 15);
        sViewsWithIds.put(2131364327, 16);
        sViewsWithIds.put(2131364322, 17);
        sViewsWithIds.put(2131364323, 18);
        sViewsWithIds.put(2131364324, 19);
        sViewsWithIds.put(2131364325, 20);
        sViewsWithIds.put(2131364326, 21);
        sViewsWithIds.put(2131363435, 22);
        sViewsWithIds.put(2131361990, 23);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public LayoutEndRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 must be one more than the highest slot in sViewsWithIds; with 23, the cast of
        // bindings[23] below would throw an index error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutEndRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The view arguments follow the
        // base constructor's parameter order, not slot order, so bindings[23] comes first and
        // bindings[2] last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on the view so DataBindingUtil can look it up later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses. The lock keeps this write ordered with the
                // read in hasPendingBindings and the reset in executeBindings.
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
        // Returns true for any variable id and stores nothing, since this class keeps no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so every change report
        // returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated, so a pass only resets the flag. hasPendingBindings then stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
