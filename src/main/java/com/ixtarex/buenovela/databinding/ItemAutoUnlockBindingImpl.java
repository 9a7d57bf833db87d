/*
 * Builds the binding from an array of top-level views, and viewArr[0] is the root given to the
 * base class. mapBindings fills five slots: three from binding tags and two from the id table. The
 * constructor clears the tags of the tagged views and registers the binding on the top-level views
 * before asking for a first rebind. No variables exist, so a rebind only resets the dirty flag.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;

public class ItemAutoUnlockBindingImpl extends ItemAutoUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The initializer creates the table before the static block fills it, since Java runs static
     * initializers in source order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        // The view with this id goes to slot 3 and becomes bookName; the next entry's view goes to
        // slot 4 and becomes author.
        sViewsWithIds.put(2131362032, 3);
        sViewsWithIds.put(2131361947, 4);
    }

    public ItemAutoUnlockBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] viewArr) {
        // 5 slots: 0 to 2 are found by tag (bookImage, the LinearLayout, switchAutoLock) and 3 to
        // 4 by id.
        this(dataBindingComponent, viewArr, mapBindings(dataBindingComponent, viewArr, 5, sIncludes, sViewsWithIds));
    }

    private ItemAutoUnlockBindingImpl(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        super(dataBindingComponent, viewArr[0], 0, (TextView) objArr[4], (BookImageView) objArr[0], (TextView) objArr[3], (Switch) objArr[2]);
        this.bookImage.setTag(null);
        // This LinearLayout has no public field; here it is kept so that its tag can be cleared.
        this.mboundView1 = (LinearLayout) objArr[1];
        this.mboundView1.setTag(null);
        this.switchAutoLock.setTag(null);
        // Registers the binding on every top-level view in the array.
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any variable id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
