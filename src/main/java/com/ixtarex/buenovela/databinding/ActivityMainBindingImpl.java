/*
 * Concrete main screen binding that finds sixteen views by id, passes them with the root to
 * ActivityMainBinding, and tracks only whether a rebind is pending. The constructor fills a
 * 17-slot array through mapBindings, clears the root's tag, records the binding on the root and
 * calls invalidateAll. executeBindings only resets the dirty flag, so the main view model is
 * stored but never applied to the views.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.R;

import app.viewmodel.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot that selects a constructor argument. For example, R.id.home goes
        // to slot 15, which is cast to BottomBarItem and passed as home, and slot 16 becomes
        // shelfManagerBottomView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362542, 1);
        sViewsWithIds.put(2131362972, 2);
        sViewsWithIds.put(2131363128, 3);
        sViewsWithIds.put(2131362249, 4);
        sViewsWithIds.put(2131362247, 5);
        sViewsWithIds.put(2131362245, 6);
        sViewsWithIds.put(2131362246, 7);
        sViewsWithIds.put(2131362248, 8);
        sViewsWithIds.put(2131362541, 9);
        sViewsWithIds.put(2131362942, 10);
        sViewsWithIds.put(2131364344, 11);
        sViewsWithIds.put(2131363450, 12);
        sViewsWithIds.put(2131363540, 13);
        sViewsWithIds.put(2131365163, 14);
        sViewsWithIds.put(R.id.home, 15);
        sViewsWithIds.put(2131363822, 16);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root in slot 0 plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root view, goes to the superclass as rootLayout, so the constructor can
        // reach it through that field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.ixtarex.buenovela.view.BookImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.chaychan.library.BottomBarItem) bindings[15]
            , (com.chaychan.library.BottomBarLayout) bindings[9]
            , (com.ixtarex.buenovela.view.GdViewpager) bindings[1]
            , (com.chaychan.library.BottomBarItem) bindings[10]
            , (android.view.View) bindings[2]
            , (com.to.aboomy.pager2banner.Banner) bindings[3]
            , (com.chaychan.library.BottomBarItem) bindings[12]
            , (com.chaychan.library.BottomBarItem) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixtarex.buenovela.view.ShelfManagerBottomView) bindings[16]
            , (com.chaychan.library.BottomBarItem) bindings[11]
            , (com.chaychan.library.BottomBarItem) bindings[14]
            );
        // Removes the layout tag that mapBindings reads, then setRootTag ties this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and hasPendingBindings stays true until executeBindings
                // clears the flag.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false. A value that is not a MainViewModel fails the cast with
        // ClassCastException.
        if (com.ixtarex.buenovela.BR.mainViewModel == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        // Only stores the reference: no dirty bit and no rebind request follow.
        this.mMainViewModel = MainViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from the model; only the dirty state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set and becomes 0x2 once the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
