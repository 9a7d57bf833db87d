/*
 * Wires the views of an inflated layout into the typed fields of ActivityPushManagerBinding and
 * keeps data binding's dirty-flag bookkeeping. The public constructor has mapBindings collect the
 * root and seven id-tagged views into an eight-slot array. The private constructor casts that
 * array into the superclass fields, then tags the root and schedules a first bind. A
 * LaunchViewModel can be supplied through setVariable or setPushViewModel, but executeBindings
 * only clears the flags, so no view is updated from it.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

import app.viewmodel.LaunchViewModel;

public class ActivityPushManagerBindingImpl extends ActivityPushManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // layout view ids and their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is an index into the bindings array that the private constructor casts, so
        // index 3 becomes the first Switch argument. Changing a value here without changing the
        // matching cast pairs a field with the wrong view.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131362914, 2);
        sViewsWithIds.put(2131364372, 3);
        sViewsWithIds.put(2131362916, 4);
        sViewsWithIds.put(2131364374, 5);
        sViewsWithIds.put(2131362915, 6);
        sViewsWithIds.put(2131364373, 7);
    }

    public ActivityPushManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: index 0 for the root and 1 to 7 for the ids above, so 8 is
        // the smallest size that fits index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPushManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[5]
            , (com.ixtarex.buenovela.view.TitleCommonView) bindings[1]
            );
        // rootLayout is bindings[0], the root view. Its tag is cleared before setRootTag stores
        // this binding on the root, where DataBindingUtil can later find it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is nonzero, so hasPendingBindings reports true until executeBindings resets
                // the flags.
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
        if (37 == variableId) {
            setPushViewModel((LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPushViewModel(@Nullable LaunchViewModel PushViewModel) {
        // This only stores the reference. No dirty bit is set and no rebind is requested, so the
        // views do not react.
        this.mPushViewModel = PushViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is registered and there is
        // never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass; no view is read or written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
