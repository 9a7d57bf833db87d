/*
 * Supplies the concrete chapter list binding, which locates four views at construction, accepts
 * one variable and updates no view itself. Variable id 7 is routed to setChapterListViewModel,
 * which stores the model. The constructor calls invalidateAll, which sets the dirty flag and
 * requests a rebind. executeBindings only clears that flag again.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ironsource.sdk.mediation.R;

import app.viewmodel.ChapterListViewModel2;

public class ActivityChapterListBindingImpl extends ActivityChapterListBinding {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids, two taken from the imported resource classes and one written as a
     * literal. Values 1 to 3 are slots in the bindings array, with slot 0 taken by the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(com.lihang.R.id.title, 2);
        sViewsWithIds.put(2131363592, 3);
    }
    
    public ActivityChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // bindings[0] was passed as rootLayout, so this clears the tag on the root view before
        // setRootTag marks it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set; hasPendingBindings and executeBindings look only
                // at whether the value is zero.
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
        // Only id 7 is accepted; other ids return false without touching the stored model.
        if (7 == variableId) {
            setChapterListViewModel((ChapterListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setChapterListViewModel(@Nullable ChapterListViewModel2 ChapterListViewModel) {
        // Stores the reference only; no rebind is requested and executeBindings never reads it.
        this.mChapterListViewModel = ChapterListViewModel;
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
