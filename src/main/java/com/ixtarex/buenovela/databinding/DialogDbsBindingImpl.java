/*
 * Wires the views of the book dialog layout into the fields of its parent binding class, keeping
 * the LinearLayout root in a private field. The constructor runs mapBindings over the tree, casts
 * each slot to its view type, tags the root and requests a first binding pass. Since the layout
 * binds no variables or observed fields, executeBindings only resets the dirty flag.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.view.BookImageView;
import com.ironsource.sdk.mediation.R;

public class DialogDbsBindingImpl extends DialogDbsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot table read by mapBindings. For example, the view with id 2131364448 lands in
        // slot 1 and is passed on as tip, 2131362021 lands in slot 2 and becomes bookImage, and
        // R.id.close from the imported R class fills slot 5 for close.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364448, 1);
        sViewsWithIds.put(2131362021, 2);
        sViewsWithIds.put(2131362032, 3);
        sViewsWithIds.put(2131363562, 4);
        sViewsWithIds.put(R.id.close, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogDbsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDbsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BookImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any variable id is accepted as set, and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
