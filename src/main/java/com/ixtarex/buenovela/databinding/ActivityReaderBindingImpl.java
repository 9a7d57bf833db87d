/*
 * Concrete reader-screen binding. mapBindings fills an eight-slot array with the FrameLayout root
 * at index 0 and seven id-tagged views at indexes 1 to 7. The private constructor casts those
 * slots into the superclass fields and keeps the root in a private field, since the superclass has
 * none for it. A ReaderViewModel2 is accepted under variable id 42, but each binding pass only
 * clears the dirty flags.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ReaderViewModel2;

public class ActivityReaderBindingImpl extends ActivityReaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // layout view ids and their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value must match its cast below: slot 1 becomes dzReader and slot 2 becomes
        // bannerAd.
        sViewsWithIds.put(2131362340, 1);
        sViewsWithIds.put(2131361976, 2);
        sViewsWithIds.put(2131363838, 3);
        sViewsWithIds.put(2131362612, 4);
        sViewsWithIds.put(2131363565, 5);
        sViewsWithIds.put(2131362923, 6);
        sViewsWithIds.put(2131365036, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtarex.buenovela.view.reader.ReaderBottomBanner) bindings[2]
            , (reader.xo.widget.XoReaderLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.ixtarex.buenovela.view.reader.ReaderNewPanel) bindings[5]
            , (com.ixtarex.buenovela.view.reader.ReaderSignView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks pending work, so hasPendingBindings stays true until executeBindings
                // resets the flags to 0.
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
        // Only id 42 is accepted; any other id returns false. Under id 42, a value of another type
        // throws a ClassCastException at the cast.
        if (42 == variableId) {
            setReaderViewModel((ReaderViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReaderViewModel(@Nullable ReaderViewModel2 ReaderViewModel) {
        // Stores the reference with no dirty bit and no rebind request.
        this.mReaderViewModel = ReaderViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
