/*
 * Finds the views of the layout declared by ViewWritingNormalBinding in one pass over the inflated
 * tree and hands them to the parent constructor. mapBindings fills an array indexed by the slots
 * in sViewsWithIds, and the private constructor casts each slot into its argument position. The
 * layout has no variables or observable fields, so the rebind cycle only moves mDirtyFlags between
 * set and clear. The constructor marks the binding dirty and schedules a rebind, and
 * executeBindings clears the flag without writing to any view.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ViewWritingNormalBindingImpl extends ViewWritingNormalBinding {

    /**
     * Null means the layout contains no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slots 1 to 27 are used here, and slot
        // 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with R.id.title lands in slot 1, is cast to StatisticsTitle and ends
        // up in the field title.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131362876, 2);
        sViewsWithIds.put(2131364872, 3);
        sViewsWithIds.put(2131364725, 4);
        sViewsWithIds.put(2131364694, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(2131364873, 7);
        sViewsWithIds.put(2131364726, 8);
        sViewsWithIds.put(2131364695, 9);
        sViewsWithIds.put(2131362969, 10);
        sViewsWithIds.put(2131364874, 11);
        sViewsWithIds.put(2131364727, 12);
        sViewsWithIds.put(2131364696, 13);
        sViewsWithIds.put(R.id.line3, 14);
        sViewsWithIds.put(2131364875, 15);
        sViewsWithIds.put(2131364728, 16);
        sViewsWithIds.put(2131362877, 17);
        sViewsWithIds.put(2131362878, 18);
        sViewsWithIds.put(2131364336, 19);
        sViewsWithIds.put(2131362880, 20);
        sViewsWithIds.put(2131362879, 21);
        sViewsWithIds.put(2131364881, 22);
        sViewsWithIds.put(2131364730, 23);
        sViewsWithIds.put(2131364877, 24);
        sViewsWithIds.put(2131364729, 25);
        // Slot 26 is the last plain View argument and becomes viewLine.
        sViewsWithIds.put(com.sobot.chat.R.id.view_line, 26);
        sViewsWithIds.put(2131364997, 27);
    }

    /**
     * 28 is the array length, made up of the 27 mapped slots plus slot 0 for the root; adding an
     * id slot means raising this count too.
     */
    public ViewWritingNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ViewWritingNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds, and the argument order comes from the parent
        // constructor. For example, slot 19 is cast to StatusView as the tenth view argument and
        // becomes statusView. A cast that does not match the actual view throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtarex.buenovela.view.StatusView) bindings[19]
            , (com.ixtarex.buenovela.ui.writer.view.StatisticsTitle) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[26]
            );
        // Clears the root's plain view tag, which mapBindings read while matching the tree.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under a keyed tag, which is how
        // DataBindingUtil.getBinding finds it from the view later.
        setRootTag(root);
        // The first rebind is scheduled as soon as construction ends.
        invalidateAll();
    }

    /**
     * Any nonzero value counts as pending, so the single bit 1 is enough. Only the flag write is
     * inside the lock; requestRebind schedules executeBindings after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts as all ones, so this reports true even before the constructor's
     * invalidateAll. After executeBindings it reports false until the next invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * The parent was given 0 local fields, so no observable is registered here; returning false
     * requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expression writes to the views, so running the bindings only clears the dirty flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
