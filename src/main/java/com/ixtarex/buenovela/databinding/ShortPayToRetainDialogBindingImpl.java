/*
 * Concrete binding for the dialog: mapBindings reads sixteen slots, with the root RelativeLayout
 * in slot 0 and the fifteen views that have ids in layout order. The private constructor reorders
 * them into the alphabetical parameter list of ShortPayToRetainDialogBinding. The exchange view
 * model arrives either through setExchangeViewModel or through setVariable with its numeric id,
 * and is stored in the inherited field. Two dirty flags are tracked: bit 0x1 for the model and bit
 * 0x2 for the rest. No view reads the model, so executeBindings only clears them.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

public class ShortPayToRetainDialogBindingImpl extends ShortPayToRetainDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag; the views with ids take slots 1 on.
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, not field order. For example, rel_top is slot 1 but is the
        // fifth view argument, relTop, below.
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_off, 6);
        sViewsWithIds.put(R.id.lin_price, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_old_price, 9);
        sViewsWithIds.put(R.id.tv_new_price, 10);
        sViewsWithIds.put(R.id.tv_old_price2, 11);
        sViewsWithIds.put(R.id.rel_sub, 12);
        sViewsWithIds.put(R.id.tv_subs, 13);
        sViewsWithIds.put(R.id.tv_bottom1, 14);
        sViewsWithIds.put(R.id.tv_bottom2, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShortPayToRetainDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ShortPayToRetainDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot of the field in that position: imgClose is slot 2, imgIcon
        // slot 3, linPrice slot 7, relSub slot 12, relTop slot 1, and so on down to tvTitle in
        // slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, flag 1 in the mapping below; any nonzero word makes
                // hasPendingBindings return true.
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
        // Only variable id 14 is handled, and a value that is not a ReaderViewModel makes the cast
        // throw ClassCastException. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (14 == variableId) {
            setExchangeViewModel((app.viewmodel.ReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangeViewModel(@Nullable app.viewmodel.ReaderViewModel ExchangeViewModel) {
        // Stores the model, which may be null, in the inherited field that getExchangeViewModel
        // returns.
        this.mExchangeViewModel = ExchangeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the model, so clearing both flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exchangeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
