/*
 * Fills the forty-six view fields of ItemDetailTopViewBinding from an array of root views.
 * mapBindings walks every root once and puts views into a 46-slot array: slot 0 is left for a
 * root, and slots 1 to 45 come from the id table. The private constructor then casts each slot
 * into the superclass's argument order. Only roots[0] becomes the binding's root. The layout has
 * no variables or expressions, so the dirty flag only moves from all bits set to 1 and then to 0.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixtarex.buenovela.view.BookImageView;
import com.ixtarex.buenovela.view.CountDownTimeView2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sobot.chat.R;

public class ItemDetailTopViewBindingImpl extends ItemDetailTopViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362240, 1);
        sViewsWithIds.put(2131362696, 2);
        sViewsWithIds.put(2131363626, 3);
        sViewsWithIds.put(2131362021, 4);
        sViewsWithIds.put(2131362508, 5);
        sViewsWithIds.put(2131362740, 6);
        sViewsWithIds.put(2131362027, 7);
        sViewsWithIds.put(2131362032, 8);
        sViewsWithIds.put(2131361947, 9);
        sViewsWithIds.put(2131361950, 10);
        sViewsWithIds.put(2131362026, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(2131362902, 13);
        sViewsWithIds.put(2131364938, 14);
        sViewsWithIds.put(2131365211, 15);
        sViewsWithIds.put(2131364916, 16);
        sViewsWithIds.put(2131363826, 17);
        sViewsWithIds.put(2131362961, 18);
        sViewsWithIds.put(2131363598, 19);
        sViewsWithIds.put(2131362257, 20);
        sViewsWithIds.put(2131363641, 21);
        sViewsWithIds.put(2131362711, 22);
        sViewsWithIds.put(2131365027, 23);
        sViewsWithIds.put(2131363550, 24);
        sViewsWithIds.put(2131365028, 25);
        sViewsWithIds.put(2131364974, 26);
        sViewsWithIds.put(2131363721, 27);
        sViewsWithIds.put(2131365159, 28);
        sViewsWithIds.put(2131365160, 29);
        sViewsWithIds.put(2131365196, 30);
        sViewsWithIds.put(2131365197, 31);
        sViewsWithIds.put(2131361954, 32);
        sViewsWithIds.put(2131363617, 33);
        sViewsWithIds.put(2131364886, 34);
        sViewsWithIds.put(2131362738, 35);
        sViewsWithIds.put(2131362303, 36);
        sViewsWithIds.put(2131364506, 37);
        sViewsWithIds.put(2131363627, 38);
        sViewsWithIds.put(2131362304, 39);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 40);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.back, 41);
        sViewsWithIds.put(2131364471, 42);
        sViewsWithIds.put(2131364474, 43);
        sViewsWithIds.put(2131362621, 44);
        sViewsWithIds.put(2131362622, 45);
    }

    public ItemDetailTopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 46 is the array size: slot 0 plus the 45 id-mapped slots. Every root in the array is
        // walked, not just the first.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 46, sIncludes, sViewsWithIds));
    }
    private ItemDetailTopViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast is paired by position with a superclass parameter. For example, bindings[9]
        // becomes author, bindings[0] becomes collapsingToolbarLayout, bindings[41] becomes back
        // and bindings[15] becomes writeStatus. A slot holding a view of another type would fail
        // the cast here at construction.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[9]
            , (ImageView) bindings[32]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[41]
            , (BookImageView) bindings[4]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (CollapsingToolbarLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (CountDownTimeView2) bindings[20]
            , (ShimmerFrameLayout) bindings[36]
            , (ShimmerFrameLayout) bindings[39]
            , (TextView) bindings[5]
            , (ImageView) bindings[44]
            , (ImageView) bindings[45]
            , (ImageView) bindings[2]
            , (ImageView) bindings[22]
            , (ImageView) bindings[35]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[18]
            , (AppCompatRatingBar) bindings[24]
            , (TextView) bindings[19]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[38]
            , (RelativeLayout) bindings[21]
            , (View) bindings[27]
            , (CardView) bindings[17]
            , (BookImageView) bindings[42]
            , (TextView) bindings[43]
            , (Toolbar) bindings[40]
            , (ImageView) bindings[37]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[34]
            , (View) bindings[12]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[15]
            );
        // Clears the tag on the slot-0 view after mapBindings has used it. No other view's tag is
        // touched.
        this.collapsingToolbarLayout.setTag(null);
        // Stores this binding on each root view, so the library can recover it from any of them.
        setRootTag(roots);
        // Starts the first pass. hasPendingBindings reports true until executeBindings clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags in this class happens under this lock, because
        // executeBindings can run later than the call that scheduled it.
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
        // No variables are declared, so nothing is stored, and every variableId is answered with
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only resets the flags; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
