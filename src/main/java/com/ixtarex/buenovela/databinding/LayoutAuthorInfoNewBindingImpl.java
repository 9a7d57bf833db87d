/*
 * Holds the view references for the author info layout and tracks only a dirty flag, because the
 * layout declares no variables. The public constructor lets mapBindings scan the root views into a
 * 13-slot array. The private constructor passes ten of those slots up to the superclass fields and
 * keeps three containers privately. invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings later clears the flag, and hasPendingBindings reports whether that has happened
 * yet.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

public class LayoutAuthorInfoNewBindingImpl extends LayoutAuthorInfoNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id (R.id.name is one of them) and each value is that view's slot in
        // the bindings array. This map fills slots 3 to 12, and slots 0 to 2 go to the root
        // FrameLayout and the two private containers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363356, 3);
        sViewsWithIds.put(2131364448, 4);
        sViewsWithIds.put(2131361953, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(2131363812, 7);
        sViewsWithIds.put(2131365195, 8);
        sViewsWithIds.put(2131364744, 9);
        sViewsWithIds.put(2131362053, 10);
        sViewsWithIds.put(2131364747, 11);
        sViewsWithIds.put(2131364939, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public LayoutAuthorInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array is built here and handed on through this() because a constructor must call
        // super first, and the super call already needs views taken out of that array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private LayoutAuthorInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.ixtarex.buenovela.view.SuperConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(roots);
        // This leaves mDirtyFlags at 1, so the executeBindings reached through requestRebind
        // starts with work pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because with no variables there is nothing to write into
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
