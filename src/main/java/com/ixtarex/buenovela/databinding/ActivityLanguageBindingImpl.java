/*
 * Wires the language screen's views into the binding base class and keeps a dirty-state flag, but
 * binds no model values to any view. The constructor collects views by id through mapBindings,
 * hands them to the superclass, tags the root and calls invalidateAll, which sets the flag and
 * asks for a rebind. executeBindings later only clears the flag. setVariable routes the single
 * known variable id to setLanguageModel, which only stores the model.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ironsource.sdk.mediation.R;

import app.viewmodel.StateViewModel2;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so seven ids
        // plus the root give the array size of 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364481, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(com.lihang.R.id.title, 3);
        sViewsWithIds.put(2131362091, 4);
        sViewsWithIds.put(2131362084, 5);
        sViewsWithIds.put(2131362082, 6);
        sViewsWithIds.put(2131362218, 7);
    }

    public ActivityLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Removes the layout tag that mapBindings reads, and setRootTag then records this binding
        // on root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and any nonzero value makes hasPendingBindings report true
                // until executeBindings resets it.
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
        // Any other id returns false without touching state. A value of the wrong type fails the
        // cast with ClassCastException.
        if (com.ixtarex.buenovela.BR.languageModel == variableId) {
            setLanguageModel((StateViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageModel(@Nullable StateViewModel2 LanguageModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // do not change.
        this.mLanguageModel = LanguageModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before
     * construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
