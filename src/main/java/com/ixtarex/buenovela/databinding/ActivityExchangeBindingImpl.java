/*
 * Concrete binding for activity_exchange. It finds the seven id-tagged views in one pass over the
 * inflated tree and hands them to the superclass fields. Construction maps the views, clears the
 * root's tag, registers this binding on the root and schedules a first rebind. The layout has no
 * expressions, so the view model is only stored, no fields are observed, and a rebind just resets
 * the dirty-flag word that every method reads under the object lock.
 */
package com.ixtarex.buenovela.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;
import com.lihang.ShadowLayout;

import app.viewmodel.LoadStateViewModel;

public class ActivityExchangeBindingImpl extends ActivityExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so ids take slots 1 to 7 and the array needs 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.etExchangeCode, 5);
        sViewsWithIds.put(R.id.shadow_ok, 6);
        sViewsWithIds.put(R.id.tvOk, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootContainer;

    public ActivityExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[8] indexed by the slots in
        // sViewsWithIds. A view missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match its slot above. For example, etExchangeCode is read from slot
        // 5 and tvOk from slot 7.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[5]
            , (ImageView) bindings[2]
            , (ShadowLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.rootContainer = (ConstraintLayout) bindings[0];
        // Tags are only needed to find views during mapping, so the root's tag is cleared.
        // setRootTag then stores this binding on the root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever value the flags held with the single bit 0x2. Any nonzero
                // value keeps hasPendingBindings true until executeBindings sets it back to 0.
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
        // 14 is the only variable id this binding accepts. Any other id is ignored, and the method
        // returns false.
        if (14 == variableId) {
            setExchangeViewModel((LoadStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangeViewModel(@Nullable LoadStateViewModel ExchangeViewModel) {
        // Only keeps the reference. It sets no dirty bit and requests no rebind, because nothing
        // in this layout reads the model.
        this.mExchangeViewModel = ExchangeViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no binding expressions, so only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
